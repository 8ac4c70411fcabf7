/*
 * Supplies a fresh MutableState holding false. It is the initializer given to RememberSaveableKt
 * for the pickingPending flag, so every new offer id starts with picking not pending.
 */
package app.transfers;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FalseStateFactory extends Lambda<MutableState<Boolean>> implements Function0<MutableState<Boolean>> {
    public static final FalseStateFactory INSTANCE = new FalseStateFactory();

    public FalseStateFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final MutableState<Boolean> invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
