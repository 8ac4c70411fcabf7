/*
 * Serves as a byte sink whose content is cut into parts. write fills a temp file in directory,
 * created on demand, while updating a per-part digest and a whole-stream digest. A part is handed
 * off the moment it holds exactly partLimit bytes, so only the last part can be shorter, and parts
 * are numbered from zero in write order. close must run before getZipHash, because it sends the
 * trailing part and computes the whole-stream hash. Even when close fails, the stream ends up
 * closed and any open temp file is removed.
 */
package app.backup;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.ArraysKt;

// Splits the written stream into temporary part files of at most partLimit bytes, hands each one to
// sendPart with its index and SHA-256, and keeps a SHA-256 of the whole stream.
@SourceDebugExtension({"SMAP\nBackupZipParts.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupZipParts.kt\ncom/example/snychmyfiles/backup/model/BackupZipParts\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,52:1\n1#2:53\n*E\n"})
public final class BackupZipParts extends OutputStream {
   @NotNull
   public final File directory;
   public final long partLimit;
   @NotNull
   public final Function3<File, Integer, String, Unit> sendPart;
   // Non-null only while a part is open. It is created on the first write after a flush, so a
   // stream ending exactly on the limit leaves no empty part behind.
   @Nullable
   public File tempFile;
   @Nullable
   public OutputStream currentStream;
   // Index the next part will carry; it is incremented only after sendPart returns, so after close
   // it equals the number of parts delivered.
   public int partIndex;
   // Byte count of the open part, never above partLimit.
   public long partBytes;
   // Stays null until close has flushed and hashed successfully.
   @Nullable
   public String zipHash;
   public long totalBytes;
   public boolean closed;
   // Replaced by a fresh SHA-256 instance after every delivered part.
   public MessageDigest partDigest;
   public final MessageDigest totalDigest;

    @SuppressWarnings("unchecked")
    public BackupZipParts(@NotNull File directory, long partLimit, @NotNull Function3<? super File, ? super Integer, ? super String, Unit> sendPart) {
        super();
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(sendPart, "send");
        this.directory = directory;
        this.partLimit = partLimit;
        this.sendPart = (Function3<File, Integer, String, Unit>) sendPart;
        // A zero or negative limit is rejected because the chunk size min(len, partLimit -
        // partBytes) could then never be positive and write would loop forever.
        if (partLimit <= 0L) {
          throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
           try {
              MessageDigest digest = MessageDigest.getInstance("SHA-256");
              this.partDigest = digest;
              digest = MessageDigest.getInstance("SHA-256");
              this.totalDigest = digest;
           } catch (Throwable thrown) {
              // NoSuchAlgorithmException is checked; rethrow passes it on without a throws clause.
              throw rethrow(thrown);
           }
        }
    }

    public final int getPartIndex() {
       return this.partIndex;
    }

    public final long getTotalBytes() {
       return this.totalBytes;
    }

    @NotNull
    public final String getZipHash() {
       String hash = this.zipHash;
       if (hash == null) {
          throw new IllegalStateException("ZIP non completato");
       } else {
          return hash;
       }
    }

    @Override
    public void write(int b) throws IOException {
       this.write(new byte[]{(byte)b}, 0, 1);
    }


    @Override
    public void write(@NotNull byte[] b, int off, int len) throws IOException {
       Intrinsics.checkNotNullParameter(b, "bytes");
       // Once closed or aborted, every write fails with IllegalStateException. Writing off <=
       // b.length - len rejects bad ranges without computing off + len, which could overflow.
       if (!this.closed) {
         if (off >= 0 && len >= 0 && off <= b.length - len) {

           byte[] data = b;
           while(len > 0) {
              if (this.currentStream == null) {
                 File partFile = File.createTempFile("backup-phone-", ".part", this.directory);
                 this.tempFile = partFile;
                 Intrinsics.checkNotNull(partFile);

                OutputStream bufferedStream = (OutputStream)(new BufferedOutputStream(new FileOutputStream(partFile), 8192));
                 this.currentStream = bufferedStream;
              }

              // Takes only what still fits: with partLimit 100, partBytes 70 and len 50, chunk is
              // 30 and the part is flushed, and on the next pass the remaining 20 open part two.
              int chunk = (int)Math.min((long)len, this.partLimit - this.partBytes);
              OutputStream stream = this.currentStream;
              Intrinsics.checkNotNull(stream);
              stream.write(data, off, chunk);
              this.partDigest.update(data, off, chunk);
              this.totalDigest.update(data, off, chunk);
              this.partBytes += (long)chunk;
              this.totalBytes += (long)chunk;
              off += chunk;
              len -= chunk;
              // The part is flushed exactly at the limit, so a full part is delivered before any
              // further byte arrives.
              if (this.partBytes == this.partLimit) {
                 this.flushPart();
              }
           }

        } else {
          throw new IllegalArgumentException("Failed requirement.".toString());
        }
     } else {
          throw new IllegalStateException("Check failed.".toString());
       }
    }

    @Override
    public void close() throws IOException {
       if (this.closed) {
          return;
       } else {
          try {
              // Sends the final short part, if one is open. For a stream that received no bytes,
              // no part is sent and the hash is the digest of zero bytes.
              this.flushPart();
              byte[] digest = this.totalDigest.digest();
              Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
              this.zipHash = this.hex(digest);
          } finally {
              // Runs even when flushPart or sendPart throws: the stream is marked closed, abort
              // removes any part file still open, and zipHash stays null.
              this.closed = true;
              this.abort();
          }

       }
    }

   // Closes the open part quietly and deletes its temporary file.
   public final void abort() {
       // Calling this mid-stream discards the open part without sending it. Errors while closing
       // its stream are caught and not rethrown, so the file is still deleted.
       this.closed = true;
       try {
         Result.Companion companion = Result.Companion;
         OutputStream stream = this.currentStream;
         Unit unit;
         if (stream != null) {
           stream.close();
           unit = Unit.INSTANCE;
         } else {
           unit = null;
         }

       } catch (Throwable error) {
          Result.Companion companion = Result.Companion;
          ResultKt.createFailure(error);
       }

       this.currentStream = null;
       File file = this.tempFile;

       if (file != null) {
          file.delete();
       }

       this.tempFile = null;
    }

   // Closes the current part, passes it to sendPart and starts a fresh part digest.
   public final void flushPart() throws IOException {
      try {
        File file = this.tempFile;
        if (file == null) {
          return;
        }

        OutputStream stream = this.currentStream;
        Intrinsics.checkNotNull(stream);
        // Closing the BufferedOutputStream writes out its buffer, so the file holds every byte of
        // the part before sendPart sees it.
        stream.close();
        this.currentStream = null;

        try {
           Function3<File, Integer, String, Unit> send = this.sendPart;
           Integer index = this.partIndex;
           byte[] digest = this.partDigest.digest();
           Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
           send.invoke(file, index, this.hex(digest));
           ++this.partIndex;
        } finally {
           // The part file is deleted whether or not sendPart succeeded, so sendPart must be done
           // with the file before it returns.
           file.delete();
           this.tempFile = null;
        }

        // The counter and digest are reset only after a successful hand-off.
        this.partBytes = 0L;
        this.partDigest = MessageDigest.getInstance("SHA-256");
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

   // Lower-case hex form of a digest.
   public final String hex(byte[] bytes) {

       return ArraysKt.joinToString(bytes, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
    }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       throw (T) thrown;
   }
}
