/*
 * Computes a fingerprint for a file given by Uri and returns null when it cannot be trusted or
 * read. file: URIs go straight to ChunkFingerprint.fingerprintFile. Content URIs must match the
 * expected length and must not be directories; they are then read through a descriptor channel
 * from its start offset. The file's size, mtime and ctime are compared before and after reading,
 * and length and last-modified are rechecked afterwards. checkActive is called at the start, is
 * passed into the fingerprinting and is called again after reading.
 */
package app.transfers;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.system.Os;
import android.system.StructStat;

import app.filesync.ChunkFingerprint;

import java.io.File;
import java.io.FileInputStream;
import java.nio.channels.FileChannel;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.documentfile.provider.DocumentFile;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileHasher {
    /**
     * Bit 8 of i means the caller left out checkActive, so NoOpCheck is used. For example, i = 8
     * gives the no-op check, while i = 0 keeps the caller's.
     */
    public static String hashUri$default(Context context, Uri uri, long length, Function0 checkActive, int i, Object obj) {
        if ((i & 8) != 0) {
            checkActive = NoOpCheck.INSTANCE;
        }
        return hashUri(context, uri, length, checkActive);
    }

    @Nullable
    public static final String hashUri(@NotNull Context context, @NotNull Uri uri, long length, @NotNull Function0<Unit> checkActive) {
        String fingerprintChannel;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        try {
            // checkActive runs before any I/O, so a cancelled caller stops before the file is
            // opened.
            checkActive.invoke();
            int i = 1;
            int i8 = 0;
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                ChunkFingerprint chunkFingerprint = ChunkFingerprint.INSTANCE;
                String path = uri.getPath();
                Intrinsics.checkNotNull(path);
                return chunkFingerprint.fingerprintFile(new File(path), length, checkActive);
            }
            DocumentFile fromSingleUri = DocumentFile.fromSingleUri(context, uri);
            if (fromSingleUri == null) {
                return null;
            }
            long lastModified = fromSingleUri.lastModified();
            String type = context.getContentResolver().getType(uri);
            // Directories and any length mismatch with the caller's value return null without
            // reading, so stale metadata never produces a fingerprint.
            if ((!Intrinsics.areEqual(type, "vnd.android.document/directory")) && fromSingleUri.length() == length) {
                AssetFileDescriptor openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor != null) {
                    AssetFileDescriptor assetFileDescriptor = openAssetFileDescriptor;
                    Throwable descriptorError = null;
                    try {
                        // The first fstat is taken before the stream is created and the second
                        // after fingerprinting; both use the same descriptor, so they describe the
                        // same open file.
                        StructStat fstat = Os.fstat(assetFileDescriptor.getFileDescriptor());
                        FileInputStream createInputStream = assetFileDescriptor.createInputStream();
                        Throwable streamError = null;
                        try {
                            FileInputStream fileInputStream = createInputStream;
                            ChunkFingerprint chunkFingerprint2 = ChunkFingerprint.INSTANCE;
                            FileChannel channel = fileInputStream.getChannel();
                            Intrinsics.checkNotNullExpressionValue(channel, "getChannel(...)");
                            fingerprintChannel = chunkFingerprint2.fingerprintChannel(channel, length, assetFileDescriptor.getStartOffset(), checkActive);
                            // Il file non deve essere cambiato durante la lettura
                            StructStat fstat2 = Os.fstat(assetFileDescriptor.getFileDescriptor());
                            // i starts at 1 and is cleared only when size, mtime and ctime all
                            // match; any change during the read throws, and the outer catch turns
                            // that into null.
                            if (fstat.st_size == fstat2.st_size && fstat.st_mtime == fstat2.st_mtime && fstat.st_ctime == fstat2.st_ctime) {
                                i = 0;
                            }
                            if (i != 0) {
                                throw new IllegalStateException("Check failed.".toString());
                            }
                        } catch (Throwable streamThrowable) {
                            streamError = streamThrowable;
                            throw streamThrowable;
                        } finally {
                            CloseableKt.closeFinally(createInputStream, streamError);
                        }
                    } catch (Throwable descriptorThrowable) {
                        descriptorError = descriptorThrowable;
                        throw descriptorThrowable;
                    } finally {
                        CloseableKt.closeFinally(assetFileDescriptor, descriptorError);
                    }
                    // A null fingerprint from the channel is passed through as null before the
                    // second checks run.
                    if (fingerprintChannel == null) {
                        return null;
                    }
                    checkActive.invoke();
                    if (fromSingleUri.length() == length) {
                        i8 = 1;
                    }
                    // The length and last-modified value must be unchanged since the start;
                    // otherwise the exception is caught below and null is returned.
                    if (i8 == 0 || fromSingleUri.lastModified() != lastModified) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    return fingerprintChannel;
                }
                return null;
            }
            return null;
        } catch (CancellationException e11) {
            throw e11;
        } catch (Exception unused) {
            return null;
        }
    }
}
