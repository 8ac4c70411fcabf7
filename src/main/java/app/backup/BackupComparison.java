/*
 * Holds the result of comparing backup items: the item list, an unchanged count and a folder byte
 * total. fingerprint sorts the items by relative path, writes one summary line per item, and
 * hashes the joined text with SHA-256 into lowercase hex. The same set of paths, sizes and times
 * always gives the same string, whatever the list order. equals, hashCode and copy cover all three
 * fields, with list equality resting on BackupItem.equals.
 */
package app.backup;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackupComparison {
    @NotNull
    public final List<app.backup.BackupItem> items;
    /**
     * Stored as passed in. The constructors never recompute it from the items.
     */
    public final int unchanged;
    /**
     * When the defaulting constructor omits this value, it is the sum of all item sizes,
     * directories included.
     */
    public final long folderBytes;

    public BackupComparison(@NotNull List<app.backup.BackupItem> items, int unchanged, long folderBytes) {
        super();
        this.items = items;
        this.unchanged = unchanged;
        this.folderBytes = folderBytes;
    }

    public final int getUnchangedCount() {
        return this.unchanged;
    }

    public final long getFolderSize() {
        return this.folderBytes;
    }

    public final @NotNull List<app.backup.BackupItem> getItemList() {
        return this.items;
    }

    // SHA-256 over the items sorted by relative path, one "path|size|modified" line each, as lowercase hex.
    public final @NotNull String fingerprint() {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Joins with newline, no prefix or postfix, and limit -1 (no truncation). The sort is
            // stable, so duplicate paths keep their list order. An empty list hashes the empty
            // string.
            String summary = CollectionsKt.joinToString(CollectionsKt.sortedWith(this.items, new ItemNameComparator<>()), "\n", "", "", -1, "...", ItemSummary.INSTANCE);
            byte[] bytes = summary.getBytes(Charsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            // Each of the 32 digest bytes becomes two hex digits, so the result is always 64
            // characters.
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
        } catch (Throwable error) {
            // Rethrows any failure unchanged, including the checked NoSuchAlgorithmException,
            // without declaring it.
            throw sneakyThrow(error);
        }
    }

    public BackupComparison(List list, int unchanged, long folderBytes, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of the mask means folderBytes was omitted. For example, items of size 10 and 20
        // give 30.
        this(list, unchanged, (mask & 4) != 0 ? sumSizes(list) : folderBytes);
    }

    // Default folder size: the sum of all item sizes.
    private static long sumSizes(List list) {
        long total = 0L;
        for(Object object: list) {
            total += ((app.backup.BackupItem)object).getSize();
        }
        return total;
    }

    @NotNull
    public final List component1() {
        return this.items;
    }

    public final int component2() {
        return this.unchanged;
    }

    public final long component3() {
        return this.folderBytes;
    }

    @NotNull
    public final BackupComparison copy(@NotNull List items, int unchanged, long folderBytes) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new BackupComparison(items, unchanged, folderBytes);
    }

    /**
     * Each mask bit (1 items, 2 unchanged, 4 folderBytes) keeps this instance's value in place of
     * the argument.
     */
    public static BackupComparison copy$default(BackupComparison comparison, List items, int unchanged, long folderBytes, int mask, Object marker) {
        if((mask & 1) != 0) {
            items = comparison.items;
        }
        if((mask & 2) != 0) {
            unchanged = comparison.unchanged;
        }
        if((mask & 4) != 0) {
            folderBytes = comparison.folderBytes;
        }
        return comparison.copy(items, unchanged, folderBytes);
    }

    @NotNull
    @Override
    public String toString() {
        return "BackupComparison(items=" + this.items + ", unchanged=" + this.unchanged + ", folderBytes=" + this.folderBytes + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, in declaration order, matching the
        // fields equals compares.
        return (this.items.hashCode() * 0x1F + Integer.hashCode(this.unchanged)) * 0x1F + Long.hashCode(this.folderBytes);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BackupComparison)) {
            return false;
        }
        BackupComparison comparison = (BackupComparison)other;
        if(!Intrinsics.areEqual(this.items, comparison.items)) {
            return false;
        }
        if(this.unchanged != comparison.unchanged) {
            return false;
        }
        return this.folderBytes == comparison.folderBytes;
    }

    /**
     * The cast is unchecked and erased, so any Throwable escapes as-is. The RuntimeException
     * return type only lets callers write "throw" before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ItemNameComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Orders by relative path using String natural order, which is case-sensitive, so "B"
            // sorts before "a".
            return ComparisonsKt.compareValues(((app.backup.BackupItem)first).getRelativePath(), ((app.backup.BackupItem)second).getRelativePath());
        }
    }

    public static final class ItemSummary extends Lambda implements Function1 {
        public static final ItemSummary INSTANCE;

        static {
            INSTANCE = new ItemSummary();
        }

        public ItemSummary() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            return this.invoke(((app.backup.BackupItem)value));
        }

        @NotNull
        public final CharSequence invoke(@NotNull app.backup.BackupItem item) {
            Intrinsics.checkNotNullParameter(item, "it");
            // Builds one summary line. For example, path "a/b.txt", size 120 and modified 5 give
            // "a/b.txt|120|5".
            return item.getRelativePath() + '|' + item.getSize() + '|' + item.getModified();
        }
    }

    public static final class HexByteFormatter extends Lambda implements Function1 {
        public static final HexByteFormatter INSTANCE;

        static {
            INSTANCE = new HexByteFormatter();
        }

        public HexByteFormatter() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            // Digest bytes arrive boxed, so they are unboxed through Number.
            return this.invoke(((Number)value).byteValue());
        }

        @NotNull
        public final CharSequence invoke(byte value) {
            // A negative byte prints as its unsigned value: -1 gives "ff" and 10 gives "0a".
            String s = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
            Intrinsics.checkNotNullExpressionValue(s, "format(this, *args)");
            return s;
        }
    }

}
