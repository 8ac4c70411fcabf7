/*
 * Orders transfers by startedAt descending, giving the newest-first order that snapshot returns.
 */
package app.filesync;

import java.util.Comparator;

public final class NewestFirst implements Comparator<TransferActivity> {
    @Override
    public final int compare(TransferActivity first, TransferActivity second) {
        return Long.compare(second.getStartedAt(), first.getStartedAt());
    }
}
