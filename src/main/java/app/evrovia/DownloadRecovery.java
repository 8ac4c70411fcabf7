/*
 * Downloads one file into a target File with at most six tries, resuming a partial copy and
 * checking its SHA-256 hash before returning. Each try calls open with a start offset and the hash
 * seen earlier, checks the DownloadResponse, and streams the body to disk while feeding the digest
 * and reporting progress. IOExceptions accepted by DownloadRecoveryKt.isRetryable lead to retry
 * and another try; anything else ends the download.
 */
package app.evrovia;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.ArraysKt;

public final class DownloadRecovery {
    @NotNull
    public static final DownloadRecovery INSTANCE = new DownloadRecovery();

    /**
     * expectedHash and expectedSize carry the first accepted reply across tries. Example: a
     * 1000-byte file fails after 400 bytes; the next try calls open(400, hash) and needs a 206
     * reply with offset 400, size 1000 and the same hash.
     */
    public final void downloadWithResume(@NotNull File target, @NotNull Function2<? super Long, ? super String, DownloadResponse> open, @NotNull Function1<? super Integer, Unit> retry, @NotNull Function0<Unit> checkActive, @NotNull Function1<? super Long, Unit> progress) {
        try {
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(open, "open");
            Intrinsics.checkNotNullParameter(retry, "retry");
            Intrinsics.checkNotNullParameter(checkActive, "checkActive");
            Intrinsics.checkNotNullParameter(progress, "progress");
            long expectedSize = -1L;
            int attempt = 0;
            String expectedHash = null;
            while (attempt < 6) {
                // checkActive runs before each try, before each buffer read and before a retry is
                // decided, so an exception it throws stops the download at those points.
                checkActive.invoke();
                try {
                    // Once a hash is known an earlier attempt failed, so resume from what is on disk
                    long offset = expectedHash == null ? 0L : target.length();
                    try (DownloadResponse response = open.invoke(offset, expectedHash)) {
                        // Only 200 or 206 passes; other statuses throw IllegalStateException,
                        // which the IOException handler below does not catch, so they are never
                        // retried.
                        if (response.getStatus() != 200 && response.getStatus() != 206) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // The hash must be exactly 64 lowercase hex characters, the length of a
                        // SHA-256 digest written two characters per byte.
                        if (!new Regex("[a-f0-9]{64}").matches(response.getHash())) {
                            throw new IllegalStateException("Checksum mancante");
                        }
                        long size = response.getSize();
                        // Sizes from 0 up to and including 4294967296 bytes pass; a negative or
                        // larger size is refused.
                        if (0L > size || size >= 4294967297L) {
                            throw new IllegalStateException("Dimensione non valida");
                        }
                        boolean resumed = response.getStatus() == 206;
                        if (resumed) {
                            // A partial reply must continue the same file at the requested offset
                            if (response.getOffset() != offset || 0L > offset || offset > response.getSize()
                                    || !Intrinsics.areEqual(expectedHash, response.getHash())
                                    || expectedSize != response.getSize()) {
                                throw new IllegalStateException("Ripresa non valida");
                            }
                        } else if (response.getOffset() != 0L) {
                            throw new IllegalStateException("Check failed.");
                        }
                        expectedHash = response.getHash();
                        expectedSize = response.getSize();
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        byte[] buffer = new byte[65536];
                        if (resumed) {
                            // The part already on disk goes into the digest first
                            try (FileInputStream input = new FileInputStream(target)) {
                                while (true) {
                                    checkActive.invoke();
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    digest.update(buffer, 0, read);
                                }
                            } catch (IOException e) {
                                throw new IllegalStateException("Impossibile scrivere o leggere il file locale", e);
                            }
                        }
                        // When the server answers 200 to a resume request, the count restarts at 0
                        // and the file is rewritten from the start.
                        if (!resumed) {
                            offset = 0L;
                        }
                        FileOutputStream output;
                        try {
                            // Append mode keeps the bytes on disk for a 206 reply; without append,
                            // a 200 reply truncates the file.
                            output = new FileOutputStream(target, resumed);
                        } catch (IOException e) {
                            throw new IllegalStateException("Impossibile scrivere o leggere il file locale", e);
                        }
                        try (FileOutputStream out = output) {
                            // Progress is first reported with the starting offset, then with the
                            // running total after each written chunk.
                            progress.invoke(offset);
                            while (true) {
                                checkActive.invoke();
                                int read = response.getStream().read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                offset += (long) read;
                                // A body that runs past the announced size is refused before the
                                // extra bytes are written.
                                if (offset > response.getSize()) {
                                    throw new IllegalStateException("Risposta troppo grande");
                                }
                                try {
                                    out.write(buffer, 0, read);
                                } catch (IOException e) {
                                    throw new IllegalStateException("Impossibile scrivere o leggere il file locale", e);
                                }
                                digest.update(buffer, 0, read);
                                progress.invoke(offset);
                            }
                        }
                        // A short body throws EOFException, an IOException, so the partial file
                        // stays on disk for the next try to resume.
                        if (offset != response.getSize()) {
                            throw new EOFException("Download interrotto");
                        }
                        byte[] hashBytes = digest.digest();
                        // The digest bytes go to a0_2.ph with ByteToHex, and the result is
                        // compared with the reply's hash as UTF-8 bytes.
                        String actualHash = ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", ByteToHex.INSTANCE);
                        Charset charset = Charsets.UTF_8;
                        byte[] actualBytes = actualHash.getBytes(charset);
                        byte[] expectedBytes = response.getHash().getBytes(charset);
                        if (!MessageDigest.isEqual(actualBytes, expectedBytes)) {
                            throw new IllegalStateException("Checksum non valido: file non salvato");
                        }
                    }
                    return;
                } catch (IOException e) {
                    checkActive.invoke();
                    // A non-retryable error, or a failure on the sixth try (attempt 5), is
                    // rethrown; otherwise retry receives the new count, 1 to 5.
                    if (!DownloadRecoveryKt.isRetryable(e) || attempt == 5) {
                        throw e;
                    }
                    attempt++;
                    retry.invoke(attempt);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked IOException included, leaves unchanged although the method
            // declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Turns an IOException from block into IllegalStateException with the local-file message,
     * keeping it as cause; other exceptions pass through unchanged.
     */
    public final <T> T callWrappingIo(Function0<? extends T> block) {
        try {
            return block.invoke();
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw new IllegalStateException("Impossibile scrivere o leggere il file locale", e);
            }
            throw e;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; nothing is
        // returned, and the return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Formats one byte as two lowercase hex digits; for a Byte, %02x treats negative values as
     * unsigned, so -1 gives ff and 10 gives 0a.
     */
    public static final class ByteToHex extends Lambda<CharSequence> implements Function1<Byte, CharSequence> {
        public static final ByteToHex INSTANCE = new ByteToHex();

        public ByteToHex() {
            super(1);
        }

        @NotNull
        public final CharSequence formatHex(byte value) {
            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            return format;
        }

        @Override
        public CharSequence invoke(Byte value) {
            return formatHex(value.byteValue());
        }
    }
}
