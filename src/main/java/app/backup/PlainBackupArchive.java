/*
 * Implements ZipArchiveWriter on a java.util.zip.ZipOutputStream that wraps the given output.
 * Checked exceptions from putNextEntry, closeEntry and write are rethrown unchecked, so these
 * methods declare none, while close still declares IOException. finish ends only the current
 * entry, so callers run putNextEntry, write and finish for each entry and then call close once to
 * finish the archive.
 */
package app.backup;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nIsalZipOutputStream.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IsalZipOutputStream.kt\ncom/example/snychmyfiles/backup/model/PlainBackupArchive\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,116:1\n1#2:117\n*E\n"})
public final class PlainBackupArchive implements ZipArchiveWriter {
   @NotNull
   public final ZipOutputStream zip;

   public PlainBackupArchive(@NotNull OutputStream output) {
      Intrinsics.checkNotNullParameter(output, "output");
      ZipOutputStream stream = new ZipOutputStream(output);
      // Level 0: entries are deflated without compression.
      stream.setLevel(0);
      this.zip = stream;
   }

   @Override
   public void putNextEntry(@NotNull ZipEntry entry) {
      try {
         Intrinsics.checkNotNullParameter(entry, "entry");
         // Per ZipOutputStream, starting an entry first closes any entry still open.
         this.zip.putNextEntry(entry);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void finish() {
      try {
         this.zip.closeEntry();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void close() throws IOException {
      // ZipOutputStream.close finishes the archive and also closes the wrapped output stream.
      this.zip.close();
   }

    @Override
    public void write(@NotNull byte[] bytes, int offset, int length) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "bytes");

            zip.write(bytes, offset, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
