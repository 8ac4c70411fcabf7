/*
 * Forms the last step of the visibleEntries sort chain: it keeps the wrapped comparator's result
 * unless that is 0, and then compares display names.
 */
package app.fileview;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Breaks remaining ties by case-insensitive name.
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenBy$1\n+ 2 FilesUiState.kt\ncom/example/snychmyfiles/files/model/FilesUiState\n*L\n1#1,328:1\n27#2:329\n*E\n"})
public final class ThenByNameComparator<T> implements Comparator {

    public final Comparator comparator;

    public ThenByNameComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.comparator.compare(first, second);
        if (result != 0) {
            return result;
        }
        // Lowercasing with Locale.ROOT gives the same result whatever the device language. The
        // names then compare by String.compareTo, which goes character by character, so "file10"
        // sorts before "file2", and "Apple" ties with "apple" and keeps its earlier position.
        String firstName = ((PhoneFile) first).getDisplayName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(firstName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String secondName = ((PhoneFile) second).getDisplayName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(secondName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return ComparisonsKt.compareValues(firstName, secondName);
    }
}
