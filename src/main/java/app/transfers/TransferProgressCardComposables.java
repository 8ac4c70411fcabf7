/*
 * Exposes a single row-scoped composable lambda, wrapping TransferProgressCardLambda1. It is
 * created once when the class loads and read through getLambda1 on INSTANCE.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TransferProgressCardComposables {
    @NotNull
    public static final TransferProgressCardComposables INSTANCE = new TransferProgressCardComposables();
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-484838539, false, TransferProgressCardLambda1.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
