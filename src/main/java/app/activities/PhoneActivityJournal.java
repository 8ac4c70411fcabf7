/*
 * Keeps a list of transfer activities in a JSON file under the app's files directory and exposes
 * it through a TransferActivityLedger. The constructor first looks up the id of a running backup,
 * then loads the saved entries, then builds the ledger. It gives the ledger a predicate that marks
 * the running backup's entry and a callback that rewrites the file. Recording, progress, status
 * and clearing calls all pass through to the ledger, and buildJsonObject defines the file layout
 * that loading reads back. Companion.getInstance provides one shared instance held in a static
 * field.
 */
package app.activities;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import lf.m0_2;
import lf.o0_2;
import lf.x_2;

import app.device.SecureDeviceStore;

import app.filesync.TransferActivity;
import app.filesync.TransferActivityLedger;

import mh.l_2;
import mh.m_2;

import ne.k1_2;
import ne.l1_2;
import ne.y2_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pe.f1_2;
import pe.h0_2;
import pe.i0_2;

import uf.u_2;

import zf.g_2;

public final class PhoneActivityJournal {
    @l_2
    public final TransferActivityLedger store;
    @l_2
    public final AtomicFile file;
    /**
     * This id is read once in the constructor and is final, so the running-backup predicate always
     * compares against the id seen at that moment.
     */
    @m_2
    public final String runningBackupId;
    /**
     * Volatile, so a journal published by Companion.getInstance is seen fully built by threads
     * that read it without taking the lock.
     */
    @m_2
    public static volatile PhoneActivityJournal instance;
    @l_2
    public static final Companion Companion = new Companion((x_2) null);

    public PhoneActivityJournal(@l_2 Context context, @l_2 String fileName) {
        File filesDir = context.getFilesDir();
        // AtomicFile means readers see either the previous content or the new content, never a
        // half-written file, because writes go through startWrite and finishWrite.
        this.file = new AtomicFile(new File(filesDir, fileName));

        // Id of the backup that the monitor store reports as running, or null.
        Object backupIdResult;
        try {
            JSONObject monitor = new SecureDeviceStore(context, "pc_backup_monitor").loadEncrypted();
            if (!m0_2.g(monitor.optString("status"), "running")) {
                monitor = null;
            }

            backupIdResult = k1_2.b(monitor != null ? monitor.optString("id") : null);
        } catch (Throwable failure) {
            // Any failure while loading the monitor store is caught here instead of failing
            // construction, and the check below turns that outcome into a null id.
            backupIdResult = k1_2.b(l1_2.a(failure));
        }

        this.runningBackupId = (String) (k1_2.i(backupIdResult) ? null : backupIdResult);

        // Entries saved in the journal file; empty when the file is missing or unreadable.
        Object loadResult;
        try {
            FileInputStream stream = this.file.openRead();
            JSONObject root;
            try {
                byte[] content = df.b_2.p(stream);
                Charset charset = g_2.b;
                root = new JSONObject(new String(content, charset));
            } catch (Throwable failure) {
                try {
                    throw failure;
                } finally {
                    df.c_2.a(stream, failure);
                }
            }

            df.c_2.a(stream, null);
            JSONArray array = root.optJSONArray("activities");
            // A file without an "activities" array loads as zero entries rather than failing.
            if (array == null) {
                array = new JSONArray();
            }

            Iterable indices = u_2.W1(0, array.length());
            Collection<TransferActivity> loaded = new ArrayList<>(i0_2.d0(indices, 10));
            Iterator iterator = indices.iterator();

            while (iterator.hasNext()) {
                JSONObject item = array.getJSONObject(((f1_2) iterator).nextInt());
                // Id, kind, name, source, destination, started and status are required. A missing
                // one throws JSONException, which discards every entry loaded so far, not only
                // this item.
                String id = item.getString("id");
                String kind = item.getString("kind");
                String name = item.getString("name");
                String source = item.getString("source");
                String destination = item.getString("destination");
                long started = item.getLong("started");
                // isNull is true both for a missing key and for JSON null, so either case gives a
                // null ended time. Total below is read the same way.
                Long ended = item.isNull("ended") ? null : Long.valueOf(item.getLong("ended"));
                String status = item.getString("status");
                // Bytes and message are optional: a missing bytes value reads as 0 and a missing
                // message as an empty string.
                long bytes = item.optLong("bytes");
                Long total = item.isNull("total") ? null : Long.valueOf(item.getLong("total"));
                String message = item.optString("message");
                loaded.add(new TransferActivity(id, kind, name, source, destination, started, ended, status, bytes, total, message));
            }

            loadResult = k1_2.b(loaded);
        } catch (Throwable failure) {
            loadResult = k1_2.b(l1_2.a(failure));
        }

        List empty = h0_2.J();
        List activities = (List) (k1_2.i(loadResult) ? empty : loadResult);

        // Tells whether an entry is the backup entry of the running backup.
        final class IsRunningBackupEntry extends o0_2<Boolean> implements kf.l_2<TransferActivity, Boolean> {
            public IsRunningBackupEntry() {
                super(1);
            }

            @Override
            @l_2
            public final Boolean e(@l_2 TransferActivity it) {
                // For example, with runningBackupId "42" only a backup entry whose id is
                // "backup-42" matches; entries of any other kind never match.
                return m0_2.g(it.getKind(), "backup") && m0_2.g(it.getId(), "backup-" + access$getRunningBackupId(PhoneActivityJournal.this));
            }
        }
        IsRunningBackupEntry isRunningBackupEntry = new IsRunningBackupEntry();

        // Writes the entries to the journal file atomically.
        final class PersistEntries extends o0_2 implements kf.l_2 {
            public PersistEntries() {
                super(1);
            }

            public final void persist(@l_2 List<TransferActivity> entries) {
                try {
                    // startWrite begins a new copy of the file. finishWrite commits it in place of
                    // the old one, while failWrite discards it and leaves the previous content
                    // intact.
                    FileOutputStream stream = access$getFile$p(PhoneActivityJournal.this).startWrite();
                    try {
                        String json = access$toJsonObject(PhoneActivityJournal.this, entries).toString();
                        byte[] bytes = json.getBytes(g_2.b);
                        stream.write(bytes);
                        access$getFile$p(PhoneActivityJournal.this).finishWrite(stream);
                        return;
                    } catch (Exception failure) {
                        access$getFile$p(PhoneActivityJournal.this).failWrite(stream);
                        // The failure is rethrown after failWrite, so whoever invoked the persist
                        // callback still sees it.
                        throw failure;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public Object e(Object o) {
                persist((List) o);
                return y2_2.a;
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        PersistEntries persistEntries = new PersistEntries();

        // Hands the ledger the loaded entries together with the running-backup predicate and the
        // persist callback.
        this.store = new TransferActivityLedger(activities, 0, null, isRunningBackupEntry, persistEntries, 6, null);
    }

    public PhoneActivityJournal(Context context, String fileName, int mask, x_2 marker) {
        // Bit 2 of mask replaces fileName with the default name "transfer-activity.json".
        // Companion.getInstance relies on this by passing mask 2 and a null name.
        this(context, (mask & 2) != 0 ? "transfer-activity.json" : fileName);
    }

    /**
     * These static accessors are used by the local classes in the constructor to reach the file,
     * the running backup id and buildJsonObject.
     */
    public static final JSONObject access$toJsonObject(PhoneActivityJournal journal, List entries) throws JSONException {
        return journal.buildJsonObject(entries);
    }

    public static final AtomicFile access$getFile$p(PhoneActivityJournal journal) {
        return journal.file;
    }

    public static final PhoneActivityJournal getInstance() {
        return instance;
    }

    public static final void setInstance(PhoneActivityJournal journal) {
        instance = journal;
    }

    public static final String access$getRunningBackupId(PhoneActivityJournal journal) {
        return journal.runningBackupId;
    }

    // Bit 16 of mask leaves total unset, bit 32 generates a random id.
    public static String recordActivity$default(PhoneActivityJournal journal, String kind, String name, String source, String destination, Long total, String id, int mask, Object unused) {
        // Mask bits follow argument order with kind as bit 1, so 16 is total and 32 is id. With
        // mask 48 the entry gets no total and a fresh random UUID as its id.
        if ((mask & 16) != 0) {
            total = null;
        }

        if ((mask & 32) != 0) {
            id = UUID.randomUUID().toString();
        }

        return journal.recordActivity(kind, name, source, destination, total, id);
    }

    public static void updateStatus$default(PhoneActivityJournal journal, String id, String status, String message, String backupId, int mask, Object unused) {
        if ((mask & 8) != 0) {
            backupId = null;
        }

        journal.updateStatus(id, status, message, backupId);
    }

    public static void updateProgress$default(PhoneActivityJournal journal, String id, long bytes, Long total, String message, int mask, Object unused) {
        // Bit 4 is total and bit 8 is message, the third and fourth arguments after id and bytes.
        if ((mask & 4) != 0) {
            total = null;
        }

        if ((mask & 8) != 0) {
            message = null;
        }

        journal.updateProgress(id, bytes, total, message);
    }

    // Adds a new entry unless one with the same id is already recorded; returns the id.
    @l_2
    public final synchronized String recordActivity(@l_2 String kind, @l_2 String name, @l_2 String source, @l_2 String destination, @m_2 Long total, @l_2 String id) {
        // Synchronized so the duplicate check and the add run under one lock; otherwise two calls
        // with the same id could both pass the check and add two entries.
        List<TransferActivity> activities = this.store.snapshot();

        if (!activities.isEmpty()) {
            for (TransferActivity it : activities) {
                if (m0_2.g(it.getId(), id)) {
                    return id;
                }
            }
        }

        TransferActivity activity = new TransferActivity(id, kind, name, source, destination, 0L, null, null, 0L, total, null, 1504, null);
        this.store.add(activity);
        return id;
    }


    public final void clear() {
        this.store.removeFinished();
    }

    @l_2
    public final List<TransferActivity> getActivities() {
        return this.store.snapshot();
    }

    public final void updateProgress(@l_2 String id, long bytes, @m_2 Long total, @m_2 String message) {
        this.store.updateProgress(id, bytes, total, message);
    }

    public final void updateStatus(@l_2 String id, @l_2 String status, @l_2 String message, @m_2 String backupId) {
        // Maps the status text to two flags. "complete" passes true as the second argument and
        // "cancelled" passes true as the fourth; any other text, such as "failed", passes false
        // for both.
        this.store.finish(id, m0_2.g(status, "complete"), message, m0_2.g(status, "cancelled"), backupId);
    }

    public final String exportJson() throws JSONException {
        // Adds an "exportedAt" timestamp in milliseconds and indents by two spaces. The loader
        // never reads this key, so an exported file keeps the entry layout the constructor
        // expects.
        return this.buildJsonObject(this.getActivities()).put("exportedAt", System.currentTimeMillis()).toString(2);
    }

    public final JSONObject buildJsonObject(List<TransferActivity> entries) throws JSONException {
        JSONObject root = (new JSONObject()).put("format", "SynchMyFiles activities v1").put("retentionDays", 90);
        JSONArray array = new JSONArray();

        for (TransferActivity e : entries) {
            JSONObject row = (new JSONObject()).put("id", e.getId()).put("kind", e.getKind())
                    .put("name", e.getName()).put("source", e.getSource())
                    .put("destination", e.getDestinationAddress()).put("started", e.getStartTime());
            Object ended = e.getEndedTime();
            if (ended == null) {
                // JSONObject.put with a null value removes the key, so JSONObject.NULL keeps
                // "ended" present. The loader's isNull check turns it back into null.
                ended = JSONObject.NULL;
            }
            row = row.put("ended", ended).put("status", e.getStatusText()).put("bytes", e.getTransferredBytes());
            Object total = e.getTotalSize();
            if (total == null) {
                total = JSONObject.NULL;
            }
            array.put(row.put("total", total).put("message", e.getErrorText()));
        }

        return root.put("activities", array);
    }

    public static final class Companion {
        public Companion() {
        }

        // Returns the shared journal, creating it once for the application context.
        @l_2
        public final PhoneActivityJournal getInstance(@l_2 Context context) {
            // Double-checked locking: the unlocked read serves the common case, and the second
            // read under the lock stops two threads from each creating a journal.
            PhoneActivityJournal current = PhoneActivityJournal.getInstance();
            if (current == null) {
                PhoneActivityJournal created;
                synchronized (this) {
                    created = PhoneActivityJournal.getInstance();
                    if (created == null) {
                        // The application context is used so the shared journal never holds on to
                        // an Activity passed in.
                        Context applicationContext = context.getApplicationContext();
                        created = new PhoneActivityJournal(applicationContext, null, 2, null);
                        PhoneActivityJournal.setInstance(created);
                    }
                }

                return created;
            }

            return current;
        }

        public Companion(x_2 marker) {
            this();
        }
    }
}
