/*
 * Models a pending batch of entries offered by a PC and builds it from JSON. Companion.parse
 * checks the top-level status, validates each entry of the files array into a PhoneOfferFile, and
 * rejects duplicate file ids. It then checks the destination path against the folder id, and only
 * after that reads the offer id and PC name. Any failed check throws IllegalArgumentException,
 * while a status other than "pending" yields null. The resulting value class supports copying,
 * equality and a total-size sum over its files.
 */
package app.transfers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lf.m0_2;
import lf.s1_2;

import org.json.JSONArray;
import org.json.JSONObject;

import pe.f1_2;
import pe.h0_2;
import pe.i0_2;
import pe.r0_2;

import app.syrolix.PathSegmentsKt;

import zf.p0_2;
import zf.w0_2;

@s1_2("SMAP\nPhoneOffer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneOffer.kt\ncom/example/snychmyfiles/transfers/PhoneOffer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,93:1\n1#2:94\n*E\n")
@s1.v_2(parameters = 0)
public final class PhoneOffer {
    public static final int $stable;

    @mh.l_2
    public final String destinationPath;

    @mh.l_2
    public final List<PhoneOfferFile> files;

    @mh.l_2
    public final String folderId;

    @mh.l_2
    public final String offerId;

    @mh.l_2
    public final String pcName;

    @mh.l_2
    public static final Companion Companion = new Companion(null);

    @s1_2("SMAP\nPhoneOffer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneOffer.kt\ncom/example/snychmyfiles/transfers/PhoneOffer$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,93:1\n1549#2:94\n1620#2,3:95\n1549#2:98\n1620#2,3:99\n*S KotlinDebug\n*F\n+ 1 PhoneOffer.kt\ncom/example/snychmyfiles/transfers/PhoneOffer$Companion\n*L\n17#1:94\n17#1:95,3\n27#1:98\n27#1:99,3\n*E\n")
    public static final class Companion {

        public Companion() {
        }

        public Companion(lf.x_2 marker) {
            this();
        }

        /**
         * A missing status reads as an empty string through optString and also returns null. Keys
         * read with getJSONArray, getString or getLong are required, and org.json throws
         * JSONException when they are absent.
         */
        @mh.m_2
        public final PhoneOffer parse(@mh.l_2 JSONObject jSONObject) {
            m0_2.p(jSONObject, "json");
            if (!m0_2.g(jSONObject.optString("status"), "pending")) {
                return null;
            }
            JSONArray jSONArray = jSONObject.getJSONArray("files");
            int length = jSONArray.length();
            // Between 1 and 2000 entries are allowed: an empty array or 2001 entries throws, and
            // exactly 2000 passes.
            if (1 > length || length >= 2001) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterable indices = uf.u_2.W1(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(i0_2.d0(indices, 10));
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                // Every element of files must itself be a JSON object.
                JSONObject jSONObject2 = jSONArray.getJSONObject(((f1_2) it).nextInt());
                // Besides the rule stated below, the check also rejects names longer than 255
                // characters and the names "." and "..".
                String string = jSONObject2.getString("name");
                m0_2.m(string);
                // A file name must be a single, non-blank path segment.
                if (p0_2.O3(string) || string.length() > 255 || h0_2.Q(new String[]{".", ".."}).contains(string) || p0_2.m3(string, '/', false, 2, null) || p0_2.m3(string, '\\', false, 2, null)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long size = jSONObject2.getLong("size");
                // Size must lie in 0..4294967296 inclusive. A negative value or 4294967297 throws.
                if (0L > size || size >= 4294967297L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // directory defaults to false and relative defaults to the entry's name, so a flat
                // file entry needs neither key.
                boolean optBoolean = jSONObject2.optBoolean("directory", false);
                String optString = jSONObject2.optString("relative", string);
                m0_2.m(optString);
                // When relative is absent, the name itself goes through checkRelativePath.
                PathSegmentsKt.checkRelativePath(optString);
                // hash is required for every entry, directories included. Only non-directories
                // have its format checked, so a directory entry may carry any string.
                String string2 = jSONObject2.getString("hash");
                if (!optBoolean) {
                    m0_2.m(string2);
                    // Files carry a lowercase hex SHA-256 digest.
                    if (!new zf.v_2("[a-f0-9]{64}").m(string2)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                String string3 = jSONObject2.getString("id");
                m0_2.o(string3, "getString(...)");
                m0_2.m(string2);
                // Constructor order is id, name, size, hash, relative, directory.
                arrayList.add(new PhoneOfferFile(string3, string, size, string2, optString, optBoolean));
            }
            // Ids are collected in entry order only for the uniqueness test below. For example,
            // ids a, b, a fail because the sizes compared there differ.
            ArrayList arrayList2 = new ArrayList(i0_2.d0(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((PhoneOfferFile) it2.next()).getIdentifier());
            }
            // File ids must be unique.
            if (r0_2.e2(arrayList2).size() != arrayList.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A missing destinationPath becomes an empty string and still goes through
            // checkRelativePath.
            String optString2 = jSONObject.optString("destinationPath");
            m0_2.m(optString2);
            PathSegmentsKt.checkRelativePath(optString2);
            // A non-empty destination needs a folderId. With an empty destination, a missing
            // folderId is accepted and stored as an empty string.
            if (optString2.length() != 0 && p0_2.O3(jSONObject.optString("folderId"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The offer id is read only after all file checks pass, so a bad entry throws
            // IllegalArgumentException even when id is also missing.
            String string4 = jSONObject.getString("id");
            m0_2.o(string4, "getString(...)");
            // Without a pc key, a fixed default label is used. Either way the value goes through
            // A9 with 80 before being stored as pcName.
            String optString3 = jSONObject.optString("pc", "SynchMyFiles PC");
            m0_2.o(optString3, "optString(...)");
            String pcName = w0_2.A9(optString3, 80);
            String optString4 = jSONObject.optString("folderId");
            m0_2.o(optString4, "optString(...)");
            return new PhoneOffer(string4, pcName, arrayList, optString4, optString2);
        }
    }

    static {
        $stable = 8;
    }

    /**
     * Performs none of parse's range or uniqueness checks and stores the arguments as given. An
     * offer built here may therefore have an empty list or sizes outside parse's range.
     */
    public PhoneOffer(@mh.l_2 String id, @mh.l_2 String pc, @mh.l_2 List<PhoneOfferFile> list, @mh.l_2 String folderId, @mh.l_2 String destinationPath) {
        m0_2.p(id, "id");
        m0_2.p(pc, "pc");
        m0_2.p(list, "files");
        m0_2.p(folderId, "folderId");
        m0_2.p(destinationPath, "destinationPath");
        this.offerId = id;
        this.pcName = pc;
        this.files = list;
        this.folderId = folderId;
        this.destinationPath = destinationPath;
    }

    /**
     * Each set mask bit keeps the current field: 1 id, 2 pc, 4 files, 8 folderId, 0x10
     * destinationPath. For example, mask 0x1B replaces only the files with the given list.
     */
    public static PhoneOffer copy$default(PhoneOffer phoneOffer, String id, String pc, List list, String folderId, String destinationPath, int mask, Object marker) {
        return phoneOffer.copy((mask & 1) != 0 ? phoneOffer.offerId : id, (mask & 2) != 0 ? phoneOffer.pcName : pc, (mask & 4) != 0 ? phoneOffer.files : list, (mask & 8) != 0 ? phoneOffer.folderId : folderId, (mask & 0x10) != 0 ? phoneOffer.destinationPath : destinationPath);
    }

    @mh.l_2
    public final String component1() {
        return this.offerId;
    }

    @mh.l_2
    public final String component2() {
        return this.pcName;
    }

    @mh.l_2
    public final List<PhoneOfferFile> component3() {
        return this.files;
    }

    @mh.l_2
    public final String component4() {
        return this.folderId;
    }

    @mh.l_2
    public final String component5() {
        return this.destinationPath;
    }

    /**
     * Builds a new offer through the public constructor, so none of parse's validation is applied
     * to the new values.
     */
    @mh.l_2
    public final PhoneOffer copy(@mh.l_2 String offerId, @mh.l_2 String pcName, @mh.l_2 List<PhoneOfferFile> files, @mh.l_2 String folderId, @mh.l_2 String destination) {
        m0_2.p(offerId, "id");
        m0_2.p(pcName, "pc");
        m0_2.p(files, "files");
        m0_2.p(folderId, "folderId");
        m0_2.p(destination, "destinationPath");
        return new PhoneOffer(offerId, pcName, files, folderId, destination);
    }

    @Override
    public boolean equals(@mh.m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneOffer)) {
            return false;
        }
        PhoneOffer phoneOffer = (PhoneOffer) other;
        if (!m0_2.g(this.offerId, phoneOffer.offerId)) {
            return false;
        }
        if (!m0_2.g(this.pcName, phoneOffer.pcName)) {
            return false;
        }
        if (!m0_2.g(this.files, phoneOffer.files)) {
            return false;
        }
        if (m0_2.g(this.folderId, phoneOffer.folderId)) {
            return m0_2.g(this.destinationPath, phoneOffer.destinationPath);
        }
        return false;
    }

    @mh.l_2
    public final String getDestination() {
        return this.destinationPath;
    }

    @mh.l_2
    public final List<PhoneOfferFile> getFileList() {
        return this.files;
    }

    @mh.l_2
    public final String getFolderKey() {
        return this.folderId;
    }

    @mh.l_2
    public final String getId() {
        return this.offerId;
    }

    @mh.l_2
    public final String getPcLabel() {
        return this.pcName;
    }

    /**
     * Directory entries' sizes are included, and an empty list gives 0. For an offer from parse,
     * 2000 entries of 4294967296 bytes sum to at most 8589934592000, well inside a long.
     */
    public final long getTotalSize() {
        Iterator<PhoneOfferFile> it = this.files.iterator();
        long total = 0L;
        while (it.hasNext()) {
            total += it.next().getSize$app_debug();
        }
        return total;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, keeping equal offers at equal
        // hashes.
        return (((((((this.offerId.hashCode() * 31) + this.pcName.hashCode()) * 31) + this.files.hashCode()) * 31) + this.folderId.hashCode()) * 31) + this.destinationPath.hashCode();
    }

    @Override
    @mh.l_2
    public String toString() {
        return "PhoneOffer(id=" + this.offerId + ", pc=" + this.pcName + ", files=" + this.files + ", folderId=" + this.folderId + ", destinationPath=" + this.destinationPath + ")";
    }

    // folderId and destinationPath default to empty strings when their mask bits are set.
    public PhoneOffer(String id, String pc, List list, String folderId, String destinationPath, int mask, lf.x_2 marker) {
        // Example: mask 0x18 sets both folderId and destinationPath to empty strings, while mask 8
        // clears only folderId.
        this(id, pc, list, (mask & 8) != 0 ? "" : folderId, (mask & 0x10) != 0 ? "" : destinationPath);
    }
}
