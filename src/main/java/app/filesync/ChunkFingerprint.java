/*
 * Produces a SHA-256 based hex string for a byte range of a file. fingerprintFile checks the
 * file's size, opens it read-only and passes the whole range to fingerprintChannel.
 * fingerprintChannel validates the range and hands SampleHasher.sampleHash four things: a
 * ChannelReader, a DigestUpdater and DigestFinisher that share one MessageDigest, and the check
 * callback. Afterwards fingerprintFile confirms the file still has the same size and modification
 * time.
 */
package app.filesync;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class ChunkFingerprint {
    public static final ChunkFingerprint INSTANCE = new ChunkFingerprint();

    /**
     * Bit 4 of mask sets offset to 0, and bit 8 sets check to FingerprintNoOpCheck.
     */
    public static String fingerprintChannel$default(ChunkFingerprint chunkFingerprint, FileChannel channel, long length, long offset, Function0 check, int mask, Object other) {
        if ((mask & 4) != 0) {
            offset = 0;
        }
        if ((mask & 8) != 0) {
            check = FingerprintNoOpCheck.INSTANCE;
        }
        return chunkFingerprint.fingerprintChannel(channel, length, offset, (Function0<Unit>) check);
    }

    public final String fingerprintChannel(FileChannel channel, long length, long offset, Function0<Unit> check) {
        try {
            // The last test stops offset + length from overflowing a long. For example, length 10
            // with offset Long.MAX_VALUE - 5 is rejected.
            if (length < 0 || offset < 0 || offset > Long.MAX_VALUE - length) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else if (channel.size() >= offset + length) {
                // A new MessageDigest is made per call, because the updater and the finisher both
                // change its state.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                return SampleHasher.INSTANCE.sampleHash(length, new ChannelReader(channel, offset, check), new DigestUpdater(digest), new DigestFinisher(digest), check);
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String fingerprintFile$default(ChunkFingerprint chunkFingerprint, File file, long size, Function0 check, int mask, Object obj) {
        if ((mask & 4) != 0) {
            check = FileNoOpCheck.INSTANCE;
        }
        return chunkFingerprint.fingerprintFile(file, size, (Function0<Unit>) check);
    }

    /* Fails if the file changes in size or modification time while it is read. */
    public final String fingerprintFile(File file, long size, Function0<Unit> check) {
        try {
            // This is read before the file is opened, so edits made while hashing show up in the
            // comparison afterwards.
            long lastModified = file.lastModified();
            boolean sizeMatches = false;
            if (file.isFile() && file.length() == size) {
                sizeMatches = true;
            }
            if (sizeMatches) {
                RandomAccessFile random = new RandomAccessFile(file, "r");
                String digest;
                try {
                    digest = INSTANCE.fingerprintChannel(random.getChannel(), size, 0, check);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(random, th);
                    throw th;
                }
                CloseableKt.closeFinally(random, (Throwable) null);
                check.invoke();
                // A file that is deleted, resized or touched during hashing fails here, even
                // though its digest was already computed.
                if (!file.isFile() || file.length() != size || file.lastModified() != lastModified) {
                    throw new IllegalStateException("File changed during comparison");
                }
                return digest;
            }
            throw new IllegalStateException("Check failed.".toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
