/*
 * Describes a closeable writer for zip archives. Callers open an entry with putNextEntry, pass its
 * bytes to write, and call finish. The nested helper fills in the write arguments a caller leaves
 * out.
 */
package app.backup;

import java.io.Closeable;
import java.util.zip.ZipEntry;

import org.jetbrains.annotations.NotNull;

public interface ZipArchiveWriter extends Closeable {

    void putNextEntry(@NotNull ZipEntry entry);

    void write(@NotNull byte[] buffer, int offset, int length);

    void finish();

    // Default-argument bridge for write: offset defaults to 0, length to the buffer size.
    final class DefaultImpls {
        public static void write$default(ZipArchiveWriter writer, byte[] buffer, int offset, int length, int mask, Object marker) {
            // A non-null marker means a super call, which this bridge rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: write");
            }
            // Bit 2 marks an omitted offset and bit 4 an omitted length. For example, mask 6 on a
            // 10-byte buffer writes bytes 0 to 9.
            writer.write(buffer, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? buffer.length : length);
        }
    }
}
