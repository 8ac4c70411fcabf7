/*
 * Holds three composable lambdas that supply the fixed pieces of the storage space warning.
 * lambda1 and lambda2 are row-scoped button labels from PhoneStorageSpaceLambda1 and
 * PhoneStorageSpaceLambda2. lambda3 is a plain title from PhoneStorageSpaceLambda3. All three are
 * built once, when the class is first loaded, and are read through the getters on INSTANCE, so
 * every caller shares the same lambda objects.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PhoneStorageSpaceComposables {

    @NotNull
    public static final PhoneStorageSpaceComposables INSTANCE = new PhoneStorageSpaceComposables();
    /**
     * Each integer passed to composableLambdaInstance is the same key that the wrapped lambda
     * passes to traceEventStart, so the two must be changed together.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1872690783, false, PhoneStorageSpaceLambda1.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2123081862, false, PhoneStorageSpaceLambda2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(196795820, false, PhoneStorageSpaceLambda3.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
