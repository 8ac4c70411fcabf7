/*
 * Compares two PhoneFile objects only by their directory flag, acting as the first step of the
 * sort chain built in FilesUiState.visibleEntries.
 */
package app.fileview;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.SourceDebugExtension;

// Orders folders before files.
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 FilesUiState.kt\ncom/example/snychmyfiles/files/model/FilesUiState\n*L\n1#1,328:1\n25#2:329\n*E\n"})
public final class DescendingHeaderComparator<T> implements Comparator {
    public DescendingHeaderComparator() {
    }

    // The second argument's flag is passed first, which reverses false-before-true: a directory
    // against a file gives compareValues(false, true), a negative result, so the directory comes
    // first. Two directories, or two files, give 0.
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PhoneFile) second).isDirectory(), ((PhoneFile) first).isDirectory());
    }
}
