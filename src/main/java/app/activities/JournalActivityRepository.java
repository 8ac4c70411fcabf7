/*
 * Connects the ActivityRepository interface to a PhoneActivityJournal and the app's
 * ContentResolver. Clearing and listing call the journal directly and return without suspending;
 * the Continuation is never used. Export writes the journal's JSON text to a content URI.
 */
package app.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.filesync.TransferActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.text.Charsets;

public final class JournalActivityRepository implements ActivityRepository {
    @NotNull
    public final PhoneActivityJournal journal;
    public final ContentResolver contentResolver;

    public JournalActivityRepository(@NotNull Context context, @NotNull PhoneActivityJournal journal) {
        this.journal = journal;
        // Takes the resolver from the application context, so the repository keeps no reference to
        // the context passed in.
        this.contentResolver = context.getApplicationContext().getContentResolver();
    }

    @Override
    @Nullable
    public Object clear(@NotNull Continuation<? super Unit> continuation) {
        this.journal.clear();
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object getActivities(@NotNull Continuation<? super List<TransferActivity>> continuation) {
        return this.journal.getActivities();
    }

    @Override
    @Nullable
    public Object exportToUri(@NotNull String uri, @NotNull Continuation<? super Unit> continuation) {
        try {
            // Mode "wt" opens the target for writing and truncates it, so an existing document is
            // replaced rather than partly overwritten.
            OutputStream stream = this.contentResolver.openOutputStream(Uri.parse(uri), "wt");
            if (stream == null) {
                throw new IllegalStateException("Required value was null.");
            }

            Unit result;
            try {
                String json = this.journal.exportJson();
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                stream.write(bytes);
                result = Unit.INSTANCE;
            } catch (Throwable failure) {
                // Close the stream with the failure attached, then rethrow it.
                try {
                    throw failure;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(stream, failure);
                }
            }

            // Reached only when the write succeeded; any failure goes through the catch above and
            // never reaches this line.
            kotlin.io.CloseableKt.closeFinally(stream, null);
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from opening or writing, reaches the
            // caller unchanged even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
