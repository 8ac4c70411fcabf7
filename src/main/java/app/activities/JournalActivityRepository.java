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

import mh.l_2;
import mh.m_2;

import ne.y2_2;

import zf.g_2;

public final class JournalActivityRepository implements ActivityRepository {
    @l_2
    public final PhoneActivityJournal journal;
    public final ContentResolver contentResolver;

    public JournalActivityRepository(@l_2 Context context, @l_2 PhoneActivityJournal journal) {
        this.journal = journal;
        // Takes the resolver from the application context, so the repository keeps no reference to
        // the context passed in.
        this.contentResolver = context.getApplicationContext().getContentResolver();
    }

    @Override
    @m_2
    public Object clear(@l_2 Continuation<? super y2_2> continuation) {
        this.journal.clear();
        return y2_2.a;
    }

    @Override
    @m_2
    public Object getActivities(@l_2 Continuation<? super List<TransferActivity>> continuation) {
        return this.journal.getActivities();
    }

    @Override
    @m_2
    public Object exportToUri(@l_2 String uri, @l_2 Continuation<? super y2_2> continuation) {
        try {
            // Mode "wt" opens the target for writing and truncates it, so an existing document is
            // replaced rather than partly overwritten.
            OutputStream stream = this.contentResolver.openOutputStream(Uri.parse(uri), "wt");
            if (stream == null) {
                throw new IllegalStateException("Required value was null.");
            }

            y2_2 result;
            try {
                String json = this.journal.exportJson();
                byte[] bytes = json.getBytes(g_2.b);
                stream.write(bytes);
                result = y2_2.a;
            } catch (Throwable failure) {
                // Close the stream with the failure attached, then rethrow it.
                try {
                    throw failure;
                } finally {
                    df.c_2.a(stream, failure);
                }
            }

            // Reached only when the write succeeded; any failure goes through the catch above and
            // never reaches this line.
            df.c_2.a(stream, null);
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
