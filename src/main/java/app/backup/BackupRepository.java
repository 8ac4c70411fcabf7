/*
 * Stores backup plans as one JSON array in an app-private file written through AtomicFile, and
 * loads them back as BackupPlan objects sorted newest run first. Every change (save, update,
 * fingerprint change, removal) is a full read-modify-write: readPlans parses the whole file, the
 * method builds a new list, and writeAll serializes it back. One static LOCK guards all of these.
 * The mutating methods call readPlans while already holding it, which works because Java monitors
 * are reentrant. planToJson and readPlans must use the same keys, since a key that is absent on
 * read falls back to a default.
 */
package app.backup;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.comparisons.ComparisonsKt;

import kotlin.ranges.RangesKt;

import kotlin.text.Charsets;

@SourceDebugExtension("SMAP\nBackupRepository.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupRepository.kt\ncom/example/snychmyfiles/backup/model/BackupRepository\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt\n*L\n1#1,45:1\n1#2:46\n1549#3:47\n1620#3,3:48\n1054#3:51\n1549#3:52\n1620#3,3:53\n288#3,2:56\n766#3:58\n857#3,2:59\n1549#3:61\n1620#3,3:62\n766#3:65\n857#3,2:66\n1855#3,2:68\n*S KotlinDebug\n*F\n+ 1 BackupRepository.kt\ncom/example/snychmyfiles/backup/model/BackupRepository\n*L\n28#1:47\n28#1:48,3\n29#1:51\n32#1:52\n32#1:53,3\n34#1:56,2\n35#1:58\n35#1:59,2\n36#1:61\n36#1:62,3\n37#1:65\n37#1:66,2\n40#1:68,2\n*E\n")
public final class BackupRepository {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so every instance in the process takes the same monitor, whatever its file name.
     */
    @NotNull
    public static final Object LOCK = new Object();

    /**
     * Reads see the last committed content, while writes go to a separate file until finishWrite
     * commits them.
     */
    @NotNull
    public final AtomicFile file;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    // Orders plans by last run, newest first
    @SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt$compareByDescending$1\n+ 2 BackupRepository.kt\ncom/example/snychmyfiles/backup/model/BackupRepository\n*L\n1#1,328:1\n29#2:329\n*E\n")
    public static final class LastRunComparator<T> implements Comparator {
        @Override
        public final int compare(Object o, Object o2) {
            // The arguments are swapped, so a plan with lastRun 200 sorts before one with lastRun
            // 100, and two plans with equal lastRun compare as 0.
            return ComparisonsKt.compareValues(Long.valueOf(((BackupPlan) o2).getLastRun()), Long.valueOf(((BackupPlan) o).getLastRun()));
        }
    }

    /**
     * Default-argument entry: when bit 2 of i is set, str is ignored and the file name becomes
     * saved-backups.json. Callers in this package pass (context, null, 2, null) to get that
     * default.
     */
    public BackupRepository(Context context, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? "saved-backups.json" : str);
    }

    public BackupRepository(@NotNull Context context, @NotNull String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "fileName");
        // The name is resolved relative to context.getFilesDir().
        this.file = new AtomicFile(new File(context.getFilesDir(), str));
    }

    @NotNull
    public final List<BackupPlan> readPlans() {
        List sortedWith;
        // Held for the whole parse and sort, so no writer in this process can replace the file
        // midway.
        synchronized (LOCK) {
            List plans;
            try {
                FileInputStream fileInputStream = this.file.openRead();
                JSONArray jSONArray;
                try {
                    // Reads the entire file into memory and decodes it as UTF-8, matching the
                    // encoding writeAll uses. Content that is not a JSON array throws and lands in
                    // the outer catch.
                    jSONArray = new JSONArray(new String(ByteStreamsKt.readBytes(fileInputStream), Charsets.UTF_8));
                } catch (Throwable th) {
                    // Closes the stream while keeping the original exception as the one rethrown.
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileInputStream, null);
                // Walks indices from 0 up to length, so an empty array yields an empty list.
                Iterable indices = RangesKt.until(0, jSONArray.length());
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    JSONObject jSONObject = jSONArray.getJSONObject(((IntIterator) iterator).nextInt());
                    // id, kind and fingerprint use getString, which throws when the key is
                    // missing. A single such entry sends control to the outer catch, and the whole
                    // read returns no plans rather than skipping only that entry.
                    String id = jSONObject.getString("id");
                    // Optional keys use optString, which gives an empty string when the key is
                    // absent, so entries lacking these fields still load.
                    String name = jSONObject.optString("name");
                    String kind = jSONObject.getString("kind");
                    String source = jSONObject.optString("source");
                    String sourceLabel = jSONObject.optString("sourceLabel");
                    String fingerprint = jSONObject.getString("fingerprint");
                    String pcName = jSONObject.optString("pcName");
                    String destination = jSONObject.optString("destination");
                    String destinationLabel = jSONObject.optString("destinationLabel");
                    // A missing pcSources array becomes an empty list rather than null.
                    JSONArray pcSourcesArray = jSONObject.optJSONArray("pcSources");
                    List<String> pcSources;
                    if (pcSourcesArray != null) {
                        Iterable pcSourceIndices = RangesKt.until(0, pcSourcesArray.length());
                        pcSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pcSourceIndices, 10));
                        Iterator pcSourceIterator = pcSourceIndices.iterator();
                        while (pcSourceIterator.hasNext()) {
                            pcSources.add(pcSourcesArray.getString(((IntIterator) pcSourceIterator).nextInt()));
                        }
                    } else {
                        pcSources = CollectionsKt.emptyList();
                    }
                    boolean saved = jSONObject.optBoolean("saved");
                    // confirm defaults to true when absent, while the other flags default to
                    // false.
                    boolean confirm = jSONObject.optBoolean("confirm", true);
                    boolean notify = jSONObject.optBoolean("notify");
                    long lastRun = jSONObject.optLong("lastRun");
                    String lastStatus = jSONObject.optString("lastStatus");
                    String lastMessage = jSONObject.optString("lastMessage");
                    String lastSignature = jSONObject.optString("lastSignature");
                    long lastNotified = jSONObject.optLong("lastNotified");
                    String wrapFolder = jSONObject.optString("wrapFolder");
                    JSONArray sourcesArray = jSONObject.optJSONArray("sources");
                    List<String> sources;
                    if (sourcesArray != null) {
                        Iterable sourceIndices = RangesKt.until(0, sourcesArray.length());
                        sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceIndices, 10));
                        Iterator sourceIterator = sourceIndices.iterator();
                        while (sourceIterator.hasNext()) {
                            sources.add(sourcesArray.getString(((IntIterator) sourceIterator).nextInt()));
                        }
                    } else {
                        sources = CollectionsKt.emptyList();
                    }
                    String transferMode = jSONObject.optString("transferMode");
                    boolean checkForUpdates = jSONObject.optBoolean("checkForUpdates");
                    // The defaults 15 and minutes apply only when these keys are absent or
                    // unusable.
                    int checkInterval = jSONObject.optInt("checkInterval", 15);
                    String checkUnit = jSONObject.optString("checkUnit", "minutes");
                    long lastChecked = jSONObject.optLong("lastChecked");
                    String zipName = jSONObject.optString("zipName");
                    collection.add(new BackupPlan(id, name, kind, source, sourceLabel, fingerprint, pcName, destination,
                            destinationLabel, pcSources, saved, confirm, notify, lastRun, lastStatus, lastMessage,
                            lastSignature, lastNotified, wrapFolder, sources, transferMode, checkForUpdates,
                            checkInterval, checkUnit, lastChecked, zipName));
                }
                plans = (List) collection;
            } catch (Throwable th2) {
                // A missing or unreadable file counts as no saved plans
                plans = CollectionsKt.emptyList();
            }
            // Sorting runs on every read, so the order in which the mutating methods write plans
            // never reaches callers. The result is a new list.
            sortedWith = CollectionsKt.sortedWith(plans, new LastRunComparator());
        }
        return sortedWith;
    }

    /**
     * Parses the full file on each call, then returns the first plan whose id equals str, or null
     * when none does. The lock is held only inside readPlans, so the plan may be stale by the time
     * it is used.
     */
    @Nullable
    public final BackupPlan findById(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        Iterator it = readPlans().iterator();
        Object next;
        do {
            next = it.hasNext() ? it.next() : null;
            if (next == null) {
                return null;
            }
        } while (!Intrinsics.areEqual(((BackupPlan) next).getId(), str));
        return (BackupPlan) next;
    }

    /**
     * Writes the same keys that readPlans reads, wrapping both string lists in JSONArray. A field
     * added here needs a matching read, or its value is dropped the next time plans are rewritten.
     */
    public final JSONObject planToJson(BackupPlan backupPlan) throws JSONException {
        return new JSONObject().put("id", backupPlan.getId()).put("name", backupPlan.getName()).put("kind", backupPlan.getKind()).put("source", backupPlan.getSource()).put("sourceLabel", backupPlan.getSourceLabel()).put("fingerprint", backupPlan.getFingerprint()).put("pcName", backupPlan.getPcName()).put("destination", backupPlan.getDestination()).put("destinationLabel", backupPlan.getDestinationLabel()).put("pcSources", new JSONArray(backupPlan.getPcSources())).put("saved", backupPlan.getSaved()).put("confirm", backupPlan.getConfirm()).put("notify", backupPlan.getNotify()).put("lastRun", backupPlan.getLastRun()).put("lastStatus", backupPlan.getLastStatus()).put("lastMessage", backupPlan.getLastMessage()).put("lastSignature", backupPlan.getLastSignature()).put("lastNotified", backupPlan.getLastNotified()).put("wrapFolder", backupPlan.getWrapFolder()).put("sources", new JSONArray(backupPlan.getSources())).put("transferMode", backupPlan.getTransferMode()).put("checkForUpdates", backupPlan.getCheckForUpdates()).put("checkInterval", backupPlan.getCheckInterval()).put("checkUnit", backupPlan.getCheckUnit()).put("lastChecked", backupPlan.getLastChecked()).put("zipName", backupPlan.getZipName());
    }

    /**
     * Upserts by id: drops every stored plan with the same id, then appends plan, so duplicates
     * collapse to one. Example: stored ids [a, b], and saving a new a writes [b, a'].
     */
    public final void savePlan(@NotNull BackupPlan backupPlan) {
        Intrinsics.checkNotNullParameter(backupPlan, "plan");
        // Covers the read and the write together, so two saves in this process cannot both read
        // the old list and lose one update.
        synchronized (LOCK) {
            Iterable<BackupPlan> plans = readPlans();
            Collection arrayList = new ArrayList();
            for (Object obj : plans) {
                if (!Intrinsics.areEqual(((BackupPlan) obj).getId(), backupPlan.getId())) {
                    arrayList.add(obj);
                }
            }
            writeAll(CollectionsKt.plus((Collection<? extends BackupPlan>) arrayList, backupPlan));
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Replaces each plan whose id equals str with the result of change; other plans pass through
     * unchanged. If no id matches, the file is still rewritten with the same plans. change runs
     * while LOCK is held, so it must not wait on another thread that uses this repository.
     */
    public final void updatePlan(@NotNull String str, @NotNull Function1<? super BackupPlan, BackupPlan> function1) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(function1, "change");
        synchronized (LOCK) {
            Iterable<BackupPlan> plans = readPlans();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(plans, 10));
            for (BackupPlan plan : plans) {
                if (Intrinsics.areEqual(plan.getId(), str)) {
                    plan = (BackupPlan) function1.invoke(plan);
                }
                arrayList.add(plan);
            }
            writeAll((List) arrayList);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Applies current to every plan whose fingerprint equals previous. Several plans can share a
     * fingerprint, and all of them are updated.
     */
    public final void updateFingerprint(@NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "previous");
        Intrinsics.checkNotNullParameter(str2, "current");
        synchronized (LOCK) {
            Iterable<BackupPlan> plans = readPlans();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(plans, 10));
            for (BackupPlan backupPlan2 : plans) {
                if (Intrinsics.areEqual(backupPlan2.getFingerprint(), str)) {
                    backupPlan2 = BackupPlan.copy$default(backupPlan2, null, null, null, null, null, str2, null, null, null, null, false, false, false, 0L, null, null, null, 0L, null, null, null, false, 0, null, 0L, null, 67108831, null);
                }
                arrayList.add(backupPlan2);
            }
            writeAll((List) arrayList);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Drops every plan whose id is str. An unknown id leaves the content as it was, but the file
     * is still rewritten.
     */
    public final void removeById(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        synchronized (LOCK) {
            Iterable<BackupPlan> plans = readPlans();
            Collection arrayList = new ArrayList();
            for (Object obj : plans) {
                if (!Intrinsics.areEqual(((BackupPlan) obj).getId(), str)) {
                    arrayList.add(obj);
                }
            }
            writeAll((List) arrayList);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Not synchronized itself: every caller here holds LOCK, and a new caller must too, or a
     * concurrent read-modify-write could overwrite its result.
     */
    public final void writeAll(List<BackupPlan> list) {
        try {
            // startWrite opens a new file beside the target; what readers see does not change
            // until finishWrite.
            FileOutputStream fileOutputStreamStartWrite = this.file.startWrite();
            try {
                JSONArray jSONArray = new JSONArray();
                Iterator<BackupPlan> it = list.iterator();
                while (it.hasNext()) {
                    // Serialization failures are caught below in the same way as I/O failures.
                    jSONArray.put(planToJson(it.next()));
                }
                String string = jSONArray.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                byte[] bytes = string.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                // Written as UTF-8 to match the decoding in readPlans.
                fileOutputStreamStartWrite.write(bytes);
                // Commits the new content in place of the old file.
                this.file.finishWrite(fileOutputStreamStartWrite);
            } catch (Exception e) {
                // failWrite discards the partial output so the previously committed file stays
                // intact, and then the exception continues outward.
                this.file.failWrite(fileOutputStreamStartWrite);
                throw e;
            }
        } catch (Throwable th) {
            // Any failure, including a checked IOException from startWrite or write, reaches
            // callers unchanged and undeclared. The throw keyword here never runs, because
            // sneakyThrow throws first.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original Throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
