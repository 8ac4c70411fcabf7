/*
 * Wraps each stateless content block of this package in a ComposableLambda once, when the class is
 * initialised, and exposes the results as static fields with matching instance getters. Each field
 * passes a block's singleton INSTANCE to ComposableLambdaKt.composableLambdaInstance, together
 * with an integer key and false, and casts the result to Function2 or Function3. Callers hand
 * these values to Compose containers as content. The Function3 values expect a RowScope receiver,
 * while the Function2 values take only the Composer and the changed flags. Nothing is rebuilt
 * after class load, so every caller shares the same lambda objects.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * Only static state lives here. The instance exists so the getters can be reached through it, and
 * every getter reads a static field directly.
 */
public final class HomeVisualComposables {

    /**
     * The single receiver for the getters below. It carries no state of its own.
     */
    @NotNull
    public static final HomeVisualComposables instance = new HomeVisualComposables();
    /**
     * The integer key given to composableLambdaInstance is the same one ScanQrActionButton passes
     * to traceEventStart (1653743508). Every field below follows the same pairing with its own
     * block, so a key must be changed in both places or in neither.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> scanQrActionButton = (Function3) ComposableLambdaKt.composableLambdaInstance(1653743508, false, ScanQrActionButton.INSTANCE);
    /**
     * These fields are not final, so a getter returns whatever value is stored at the time it is
     * called, which is not necessarily the lambda built here.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> disconnectTextButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-2011989883, false, DisconnectTextButton.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> returnToPreviousPcButton = (Function3) ComposableLambdaKt.composableLambdaInstance(2099406833, false, ReturnToPreviousPcButton.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> reconnectRememberedPcButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-484909616, false, ReconnectRememberedPcButton.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> removePcButton = (Function3) ComposableLambdaKt.composableLambdaInstance(1504651675, false, RemovePcButton.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelPopupButton = (Function3) ComposableLambdaKt.composableLambdaInstance(1718268761, false, CancelPopupButton.INSTANCE);
    /**
     * This field is a Function2 rather than a Function3. RemovePcWarningText, IpAddressLabel and
     * PortLabel take no RowScope receiver, so they fit containers that pass only the Composer and
     * the changed flags.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> removePcWarningText = (Function2) ComposableLambdaKt.composableLambdaInstance(-329648942, false, RemovePcWarningText.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> removeButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-1239939661, false, RemoveButton.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> disconnectOutlinedButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-745796724, false, DisconnectOutlinedButton.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelTextButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-1205244648, false, CancelTextButton.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> connectTextButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-1108602136, false, ConnectTextButton.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> addPcWithQrButton = (Function3) ComposableLambdaKt.composableLambdaInstance(1692271003, false, AddPcWithQrButton.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> ipAddressLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(-1683954079, false, IpAddressLabel.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> portLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(-281249462, false, PortLabel.INSTANCE);
    /**
     * Although this block shows a label, it is typed Function3 with a RowScope receiver like the
     * buttons, so it goes wherever button-row content is expected.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> connectToAddressLabel = (Function3) ComposableLambdaKt.composableLambdaInstance(211981810, false, ConnectToAddressLabel.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> reassociateWithQrButton = (Function3) ComposableLambdaKt.composableLambdaInstance(2042465177, false, ReassociateWithQrButton.INSTANCE);

    /**
     * The getters add no logic. Each one returns its static field as it currently stands.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getScanQrActionButton() {
        return scanQrActionButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelTextButton() {
        return cancelTextButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getConnectTextButton() {
        return connectTextButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getAddPcWithQrButton() {
        return addPcWithQrButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getIpAddressLabel() {
        return ipAddressLabel;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getPortLabel() {
        return portLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getConnectToAddressLabel() {
        return connectToAddressLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getReassociateWithQrButton() {
        return reassociateWithQrButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getDisconnectTextButton() {
        return disconnectTextButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getReturnToPreviousPcButton() {
        return returnToPreviousPcButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getReconnectRememberedPcButton() {
        return reconnectRememberedPcButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getRemovePcButton() {
        return removePcButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelPopupButton() {
        return cancelPopupButton;
    }

    /**
     * This getter returns the Function2 holder, so it cannot be passed where a Function3 RowScope
     * block is declared.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getRemovePcWarningText() {
        return removePcWarningText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getRemoveButton() {
        return removeButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getDisconnectOutlinedButton() {
        return disconnectOutlinedButton;
    }
}
