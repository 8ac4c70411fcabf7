/*
 * Holds one shared, wrapped instance of each Tailscale card text lambda, so every read returns the
 * same object rather than a new one. Each static field passes a lambda's Instance to
 * ComposableLambdaKt.c with an int key and false. The getters, reached through Instance, only
 * return those fields. Five fields hold three-argument functions with a RowScope receiver, and
 * connectAwayFromHomeText takes only a Composer and an int.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas used by the Tailscale card.
public final class TailscaleCardSingletons {
    @NotNull
    public static final TailscaleCardSingletons Instance = new TailscaleCardSingletons();

    /**
     * The key given to ComposableLambdaKt.c is the same int that the wrapped lambda's Render
     * passes to ComposerKt.p0, here -453336078 in both places. Every other field follows this
     * pairing, so a key change must be made in both spots.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> checkConnectionText = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            -453336078,
            false,
            ConnectionCheckTextLambda.Instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> disableForPcText = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            1533093501,
            false,
            DisableForPcTextLambda.Instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> scanQrButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            -166677105,
            false,
            ScanQrButtonLambda.Instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> closeButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            1730302353,
            false,
            CloseButtonLambda.Instance);

    /**
     * This field is a Function2 with no RowScope, unlike the others, to match
     * ConnectAwayFromHomeTextLambda, which is built with arity 2.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> connectAwayFromHomeText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1719496137,
            false,
            ConnectAwayFromHomeTextLambda.Instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> openDownloadButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            1085844874,
            false,
            OpenDownloadButtonLambda.Instance);

    /**
     * The fields are static but not final, so each getter returns whatever was last assigned, and
     * every caller sees the same value.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCheckConnectionText() {
        return checkConnectionText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getDisableForPcText() {
        return disableForPcText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getScanQrButton() {
        return scanQrButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCloseButton() {
        return closeButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getConnectAwayFromHomeText() {
        return connectAwayFromHomeText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOpenDownloadButton() {
        return openDownloadButton;
    }
}
