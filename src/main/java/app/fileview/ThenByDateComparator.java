/*
 * Forms the middle step of the visibleEntries sort chain: it uses the wrapped comparator's result
 * when that is non-zero, and on a tie orders by modified time, reading the dateSort flag from the
 * FilesUiState it was given.
 */
package app.fileview;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.SourceDebugExtension;

// Breaks ties by newest first when date sorting is on; otherwise leaves them equal.
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenBy$1\n+ 2 FilesUiState.kt\ncom/example/snychmyfiles/files/model/FilesUiState\n*L\n1#1,328:1\n26#2:329\n*E\n"})
public final class ThenByDateComparator<T> implements Comparator {

    public final Comparator comparator;

    public final FilesUiState state;

    public ThenByDateComparator(Comparator comparator, FilesUiState state) {
        this.comparator = comparator;
        this.state = state;
    }

    // Negating the times puts newer files first: times 200 and 100 become keys -200 and -100, so
    // the file at 200 sorts ahead. With dateSort off, both keys are 0 and the result is 0, which
    // passes the decision to the next comparator.
    @Override
    public final int compare(Object first, Object second) {
        Long zero = 0L;
        int result = this.comparator.compare(first, second);
        if (result != 0) {
            return result;
        }
        PhoneFile firstFile = (PhoneFile) first;
        Long firstKey = this.state.getDateSort() ? Long.valueOf(-firstFile.getModifiedTime()) : zero;
        PhoneFile secondFile = (PhoneFile) second;
        return ComparisonsKt.compareValues(firstKey, this.state.getDateSort() ? Long.valueOf(-secondFile.getModifiedTime()) : zero);
    }
}
