/*
 * Exposes a single row-scoped composable lambda, wrapping TransferProgressCardLambda1. It is
 * created once when the class loads and read through getLambda1 on INSTANCE.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;

import h1.Composer;

import kf.Function3;

import mh.NotNull;

import ne.Unit;

import s1.ComposableLambdaKt;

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
