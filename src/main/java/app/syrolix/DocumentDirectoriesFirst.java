/*
 * Orders DocumentFile objects directories first, by comparing the directory flags with the
 * arguments swapped; entries of the same kind compare as equal.
 */
package app.syrolix;

import java.util.Comparator;

import androidx.documentfile.provider.DocumentFile;

public final class DocumentDirectoriesFirst<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return Boolean.compare(((DocumentFile) second).isDirectory(), ((DocumentFile) first).isDirectory());
    }
}
