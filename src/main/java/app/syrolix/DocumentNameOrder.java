/*
 * Asks the previous comparator first and breaks its ties by DocumentFile name. A null name sorts
 * before any name, and other names use case-sensitive String.compareTo.
 */
package app.syrolix;

import java.util.Comparator;

import androidx.documentfile.provider.DocumentFile;

public final class DocumentNameOrder<T> implements Comparator {
    public final Comparator previous;

    public DocumentNameOrder(Comparator previous) {
        this.previous = previous;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.previous.compare(first, second);
        if (result != 0) {
            return result;
        }
        String firstName = ((DocumentFile) first).getName();
        String secondName = ((DocumentFile) second).getName();
        // i nomi mancanti vengono prima
        if (firstName == secondName) {
            return 0;
        }
        if (firstName == null) {
            return -1;
        }
        if (secondName == null) {
            return 1;
        }
        return firstName.compareTo(secondName);
    }
}
