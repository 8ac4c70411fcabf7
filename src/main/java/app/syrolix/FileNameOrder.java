/*
 * Asks the previous comparator first, and only when it ties compares the File names with
 * case-sensitive String.compareTo.
 */
package app.syrolix;

import java.io.File;
import java.util.Comparator;

public final class FileNameOrder<T> implements Comparator {
    public final Comparator previous;

    public FileNameOrder(Comparator previous) {
        this.previous = previous;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.previous.compare(first, second);
        if (result != 0) {
            return result;
        }
        return ((File) first).getName().compareTo(((File) second).getName());
    }
}
