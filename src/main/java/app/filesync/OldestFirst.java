/*
 * Orders transfers by startedAt ascending, which prune uses to drop the earliest-started finished
 * entries first.
 */
package app.filesync;

import java.util.Comparator;

public final class OldestFirst implements Comparator<TransferActivity> {
    @Override
    public final int compare(TransferActivity first, TransferActivity second) {
        return Long.compare(first.getStartedAt(), second.getStartedAt());
    }
}
