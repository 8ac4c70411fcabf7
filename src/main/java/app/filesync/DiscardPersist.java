/*
 * A persistence callback that ignores the list it receives and returns Unit, so a ledger built
 * with this default keeps its history only in memory.
 */
package app.filesync;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class DiscardPersist extends Lambda<Unit> implements Function1<List<TransferActivity>, Unit> {
    public static final DiscardPersist INSTANCE = new DiscardPersist();

    public DiscardPersist() {
        super(1);
    }

    @Override
    public final Unit invoke(@NotNull List<TransferActivity> activities) {
        return Unit.INSTANCE;
    }
}
