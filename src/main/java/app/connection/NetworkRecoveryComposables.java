/*
 * Builds ten composable lambdas once, when the class is first loaded, and hands them out as shared
 * labels and icons for the network-recovery and re-pairing screens. The static block wraps each
 * content object's INSTANCE with composableLambdaInstance under a fixed key. That same key is
 * passed to traceEventStart inside the matching content class, so the two numbers must change
 * together. Eight slots take a RowScope receiver for button bodies; the scan icon and re-pairing
 * title slots take only the composer and the changed flags.
 */
package app.connection;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * Callers reach the lambdas through INSTANCE and its getters, but both read the same static
 * fields, so every screen shares one lambda object per slot.
 */
public final class NetworkRecoveryComposables {
    /**
     * Created before the static block runs; the implicit constructor does no work with the lambda
     * fields, so it does not matter that they are still null at that moment.
     */
    @NotNull
    public static final NetworkRecoveryComposables INSTANCE = new NetworkRecoveryComposables();
    /**
     * These fields are not final: the static block writes each one once, and any later write would
     * reach every caller of the getters.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> retryTextButtonLambda;
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> networkHelpLambda;
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> retryPopupLambda;
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> openTailscaleLambda;
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> newQrLambda;
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> closeLambda;
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> scanQrLambda;
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> laterLambda;
    @NotNull
    public static Function2<Composer, Integer, Unit> scanIconLambda;
    @NotNull
    public static Function2<Composer, Integer, Unit> reassociateTitleLambda;

    static {
        // The cast through raw Function3 lets the composable lambda sit in the typed field;
        // calling it forwards the receiver, composer and flags to the content object's invoke.
        retryTextButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                -1886346352,
                false,
                RetryTextButtonContent.INSTANCE
        );
        networkHelpLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                -1908929657,
                false,
                NetworkHelpButtonContent.INSTANCE
        );
        // Shows the same retry label as retryTextButtonLambda, but its content checks for a
        // PopupActionButton receiver instead of a TextButton one.
        retryPopupLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                124207252,
                false,
                RetryPopupButtonContent.INSTANCE
        );
        openTailscaleLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                -1408273881,
                false,
                OpenTailscaleButtonContent.INSTANCE
        );
        newQrLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                1797229534,
                false,
                NewQrButtonContent.INSTANCE
        );
        closeLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                -1468739956,
                false,
                CloseButtonContent.INSTANCE
        );
        scanQrLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                -1393861494,
                false,
                ScanQrButtonContent.INSTANCE
        );
        laterLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                52719372,
                false,
                LaterButtonContent.INSTANCE
        );
        // These Function2 slots have no RowScope receiver, so they fit content that is called with
        // just a composer and changed flags.
        scanIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                -1635610127,
                false,
                ScanIconContent.INSTANCE
        );
        reassociateTitleLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                -912319694,
                false,
                ReassociateTitleContent.INSTANCE
        );
    }

    /**
     * Reaching INSTANCE first runs the static initializer, so these getters return the assigned
     * lambdas rather than null.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getRetryTextButtonLambda() {
        return retryTextButtonLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getReassociateTitleLambda() {
        return reassociateTitleLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getNetworkHelpLambda() {
        return networkHelpLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getRetryPopupLambda() {
        return retryPopupLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOpenTailscaleLambda() {
        return openTailscaleLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getNewQrLambda() {
        return newQrLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCloseLambda() {
        return closeLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getScanQrLambda() {
        return scanQrLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLaterLambda() {
        return laterLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getScanIconLambda() {
        return scanIconLambda;
    }
}
