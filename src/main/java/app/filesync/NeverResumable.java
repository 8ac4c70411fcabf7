/*
 * A one-argument predicate that answers false for every transfer, so with this default each
 * running entry restored by the ledger constructor is marked interrupted.
 */
package app.filesync;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NeverResumable extends Lambda<Boolean> implements Function1<TransferActivity, Boolean> {
    public static final NeverResumable INSTANCE = new NeverResumable();

    public NeverResumable() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull TransferActivity activity) {
        return Boolean.FALSE;
    }
}
