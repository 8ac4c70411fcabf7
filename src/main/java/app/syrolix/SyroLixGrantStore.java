/*
 * Keeps the list of SyroLixGrant records as a "grants" JSON array inside an encrypted
 * SecureDeviceStore named "phone_folder_grants". loadGrants parses that array and drops entries
 * that fail to parse. It then fills in the receive path as writeDestination where the grant needs
 * one, and writes the result back only when that changed something. saveGrants replaces the whole
 * stored object. toJsonArray builds a per-fingerprint listing whose "enabled" value comes from
 * isGrantAccessible, which checks read and then write access on the device. Both loadGrants and
 * saveGrants synchronize on this instance, and loadGrants may call saveGrants while holding the
 * lock.
 */
package app.syrolix;

import android.content.Context;
import android.net.Uri;

import app.transfers.PhoneReceiveDestination;

import app.device.SecureDeviceStore;

import app.fileview.LocalBrowserKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import androidx.documentfile.provider.DocumentFile;

@SourceDebugExtension("SMAP\nSyroLixGrants.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SyroLixGrants.kt\ncom/example/snychmyfiles/permissions/model/SyroLixGrantStore\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,241:1\n1#2:242\n1#2:253\n1603#3,9:243\n1855#3:252\n1856#3:254\n1612#3:255\n1549#3:256\n1620#3,3:257\n1855#3,2:260\n766#3:262\n857#3,2:263\n1855#3,2:265\n*S KotlinDebug\n*F\n+ 1 SyroLixGrants.kt\ncom/example/snychmyfiles/permissions/model/SyroLixGrantStore\n*L\n22#1:253\n22#1:243,9\n22#1:252\n22#1:254\n22#1:255\n26#1:256\n26#1:257,3\n33#1:260,2\n45#1:262\n45#1:263,2\n45#1:265,2\n*E\n")
public final class SyroLixGrantStore {
@NotNull
public final Context context;
@NotNull
public final SecureDeviceStore store;

/**
 * Every instance opens a store with the same name, so separate instances read and write the same
 * data. They do not share a lock, though.
 */
public SyroLixGrantStore(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.store = new SecureDeviceStore(context, "phone_folder_grants");
}

/**
 * Returns the empty list from h0_2.J when the stored object cannot be read or has no "grants"
 * array. Otherwise it returns the grants that parsed, in stored order, after the normalization
 * below.
 */
@NotNull
public final synchronized List<SyroLixGrant> loadGrants() {
    Object loaded;
    // Any throwable from loading or decrypting is caught and wrapped, so a broken store becomes
    // the no-array branch rather than an exception.
    try {
        Result.Companion companion = Result.Companion;
        loaded = this.store.loadEncrypted().optJSONArray("grants");
    } catch (Throwable th) {
        Result.Companion companion2 = Result.Companion;
        loaded = ResultKt.createFailure(th);
    }
    JSONArray array = (JSONArray) (loaded instanceof Result.Failure ? null : loaded);
    if (array == null) {
        return CollectionsKt.emptyList();
    }
    Iterable indices = RangesKt.until(0, array.length());
    ArrayList<SyroLixGrant> parsed = new ArrayList<>();
    Iterator iterator1 = indices.iterator();
    while (iterator1.hasNext()) {
        Object item;
        int it = ((IntIterator) iterator1).nextInt();
        // Each entry is parsed inside its own try, so one malformed entry is skipped without
        // losing the others. getString throws when a required key is missing, and the five
        // required keys are id, fingerprint, pc, destination and label.
        try {
            Result.Companion companion = Result.Companion;
            JSONObject item2 = array.getJSONObject(it);
            String string = item2.getString("id");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = item2.getString("fingerprint");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = item2.getString("pc");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = item2.getString("destination");
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            String string5 = item2.getString("label");
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            // Missing optional keys get the same defaults as the SyroLixGrant defaulting
            // constructor: enabled true, writeDestination equal to destination, readOnly false and
            // writeDirect false.
            boolean optBoolean = item2.optBoolean("enabled", true);
            String optString = item2.optString("writeDestination", item2.getString("destination"));
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            boolean optBoolean2 = item2.optBoolean("readOnly", false);
            boolean z = item2.optBoolean("writeDirect", false);
            item = new SyroLixGrant(string, string2, string3, string4, string5, optBoolean, optString, optBoolean2, z);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            item = ResultKt.createFailure(th);
        }
        if (item instanceof Result.Failure) {
            item = null;
        }
        SyroLixGrant parsedGrant = (SyroLixGrant) item;
        if (parsedGrant != null) {
            parsed.add(parsedGrant);
        }
    }
    // Normalization touches only grants that can be written to (not readOnly) whose
    // writeDestination satisfies p0_2.O3. For those, the receive path from PhoneReceiveDestination
    // is copied in, unless that path itself satisfies p0_2.O3, in which case the grant is left
    // unchanged.
    ArrayList<SyroLixGrant> normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsed, 10));
    Iterator<SyroLixGrant> iterator3 = parsed.iterator();
    while (iterator3.hasNext()) {
        SyroLixGrant grant = iterator3.next();
        if (!grant.getReadOnlyFlag() && StringsKt.isBlank(grant.getWriteDestinationText())) {
            String receivePath = PhoneReceiveDestination.INSTANCE.currentDestinationOrEmpty(this.context);
            if (StringsKt.isBlank(receivePath)) {
                receivePath = null;
            }
            if (receivePath != null) {
                // 447 keeps every field except writeDestination
                SyroLixGrant copied = SyroLixGrant.copy$default(grant, null, null, null, null, null, false, receivePath, false, false, 447, null);
                if (copied != null) {
                    grant = copied;
                }
            }
        }
        normalized.add(grant);
    }
    // The list comparison uses SyroLixGrant.equals, so storage is rewritten only when at least
    // one writeDestination was replaced. Entries dropped during parsing do not count as a change,
    // because parsed excludes them, so they stay in storage until the next save.
    if (!Intrinsics.areEqual(normalized, parsed)) {
        this.saveGrants(normalized);
    }
    return normalized;
}

/**
 * Overwrites the stored object with a new one that holds only the "grants" key. Grants are written
 * with the same nine keys that loadGrants reads, so saving and then loading gives back the same
 * list.
 */
public final synchronized void saveGrants(@NotNull List<SyroLixGrant> grants) {
    try {
        Intrinsics.checkNotNullParameter(grants, "grants");
        SecureDeviceStore secureDeviceStore = this.store;
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        for (SyroLixGrant grant : grants) {
            array.put(new JSONObject().put("id", grant.getIdText()).put("fingerprint", grant.getFingerprintText()).put("pc", grant.getPcText())
                    .put("destination", grant.getDestinationText()).put("label", grant.getLabelText()).put("enabled", grant.getEnabledFlag())
                    .put("writeDestination", grant.getWriteDestinationText()).put("readOnly", grant.getReadOnlyFlag()).put("writeDirect", grant.getWriteDirectFlag()));
        }
        secureDeviceStore.saveEncrypted(object.put("grants", array));
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
}

/**
 * Builds one object per grant whose fingerprint equals the given one, keeping list order; no match
 * gives an empty array. Each object holds id, label (passed through w0_2.A9 with 240), readOnly,
 * and writeLabel from PhoneReceiveDestination.normalizeDestination. The "enabled" value is the
 * result of isGrantAccessible, not the stored flag, so a grant whose folder has become unreadable
 * is listed as disabled.
 */
@NotNull
public final JSONArray toJsonArray(@NotNull List<SyroLixGrant> grants, @NotNull String fingerprint) {
    try {
        Intrinsics.checkNotNullParameter(grants, "grants");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        JSONArray array = new JSONArray();
        ArrayList<SyroLixGrant> matching = new ArrayList<>();
        Iterator<SyroLixGrant> iterator2 = grants.iterator();
        while (iterator2.hasNext()) {
            SyroLixGrant element = iterator2.next();
            if (Intrinsics.areEqual(element.getFingerprintText(), fingerprint)) {
                matching.add(element);
            }
        }
        Iterator<SyroLixGrant> iterator3 = matching.iterator();
        while (iterator3.hasNext()) {
            SyroLixGrant grant = iterator3.next();
            array.put(new JSONObject().put("id", grant.getIdText()).put("label", StringsKt.take(grant.getLabelText(), 240)).put("enabled", isGrantAccessible(grant)).put("readOnly", grant.getReadOnlyFlag()).put("writeLabel", PhoneReceiveDestination.INSTANCE.displayPath(this.context, grant.getWriteDestinationText(), grant.getWriteDirectFlag())));
        }
        return array;
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
}

/**
 * Returns true only if the read check passes and then, for grants that are not read-only, the
 * write check also passes. A throwable in either check is caught and counted as false. A disabled
 * grant fails the read check immediately.
 */
public final boolean isGrantAccessible(@NotNull SyroLixGrant grant) {
    Intrinsics.checkNotNullParameter(grant, "grant");
    Object object;
    try {
        Result.Companion companion = Result.Companion;
        boolean readable;
        if (grant.getEnabledFlag()) {
            // The branch chosen by k0_2.J2 against "content:" parses destination as a Uri for
            // DocumentFile. Any other value is treated as a file path, which must be a readable
            // directory and also requires LocalBrowserKt.hasStoragePermission.
            if (StringsKt.startsWith(grant.getDestinationText(), "content:", false)) {
                DocumentFile documentFile = DocumentFile.fromTreeUri(this.context, Uri.parse(grant.getDestinationText()));
                readable = documentFile != null && documentFile.canRead();
            } else if (!LocalBrowserKt.hasStoragePermission(this.context)) {
                readable = false;
            } else {
                File folder = new File(grant.getDestinationText());
                readable = folder.isDirectory() && folder.canRead();
            }
        } else {
            readable = false;
        }
        object = readable;
    } catch (Throwable th) {
        Result.Companion companion2 = Result.Companion;
        object = ResultKt.createFailure(th);
    }
    // Stops here, without running the write check, when reading failed or threw.
    if (!(Boolean) (object instanceof Result.Failure ? Boolean.FALSE : object)) {
        return false;
    }
    if (grant.getReadOnlyFlag()) {
        return true;
    }
    try {
        Result.Companion companion3 = Result.Companion;
        boolean writable;
        // For the content: form, the folder comes from
        // PhoneReceiveDestination.resolveDocumentFolder with writeDirect. A throwable from
        // resolving it gives false through the inner catch instead of the outer one.
        if (StringsKt.startsWith(grant.getWriteDestinationText(), "content:", false)) {
            Object resolved;
            try {
                resolved = PhoneReceiveDestination.INSTANCE.resolveTreeFolder(this.context, grant.getWriteDestinationText(),
                        grant.getWriteDirectFlag()).canWrite();
            } catch (Throwable th) {
                Result.Companion companion5 = Result.Companion;
                resolved = ResultKt.createFailure(th);
            }
            writable = (Boolean) (resolved instanceof Result.Failure ? Boolean.FALSE : resolved);
        } else {
            // The write check on a file path does not consult hasStoragePermission, unlike the
            // read check on a file path; it relies only on isDirectory and canWrite.
            File folder = new File(grant.getWriteDestinationText());
            writable = folder.isDirectory() && folder.canWrite();
        }
        object = writable;
    } catch (Throwable th) {
        Result.Companion companion4 = Result.Companion;
        object = ResultKt.createFailure(th);
    }
    return (Boolean) (object instanceof Result.Failure ? Boolean.FALSE : object);
}

// Rethrows checked JSON exceptions without declaring them.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
