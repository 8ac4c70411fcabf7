/*
 * Orders File objects directories first, by comparing the directory flags in swapped order;
 * entries of the same kind tie.
 */
package app.syrolix;

import java.io.File;
import java.util.Comparator;

public final class DirectoriesFirst<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return Boolean.compare(((File) second).isDirectory(), ((File) first).isDirectory());
    }
}
