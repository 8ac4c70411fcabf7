/*
 * Supplies a fresh MutableState holding false. It is the initializer given to RememberSaveableKt
 * for the pickingPending flag, so every new offer id starts with picking not pending.
 */
package app.transfers;

import annotations.NotNull;

import functions.Function0;

import jvm.Lambda;

import runtime.MutableState;
import runtime.SnapshotStateKt;

public final class FalseStateFactory extends Lambda<MutableState<Boolean>> implements Function0<MutableState<Boolean>> {
    public static final FalseStateFactory INSTANCE = new FalseStateFactory();

    public FalseStateFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final MutableState<Boolean> j() {
        return SnapshotStateKt.l(Boolean.FALSE, null, 2, null);
    }
}
