/*
 * Declares a link to a remote device. Suspend calls that complete with Unit send files to an
 * address under a device name, a typed text message, or an exception. Plain calls read the
 * nullable device name, address and PairingClient, or disconnect.
 */
package app.files.viewmodel;

import java.util.List;

import app.connection.PcFile;
import app.evrovia.PairingClient;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface SyncService {
    @Nullable
    Object uploadFiles(@NotNull String ip, @NotNull String deviceName, @NotNull List<PcFile> files, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    String getDeviceName();

    @Nullable
    String getDeviceAddress();

    @Nullable
    Object sendMessage(@NotNull String type, @NotNull String payload, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object reportError(@NotNull Exception e, @NotNull Continuation<? super Unit> $completion);

    void disconnect();

    @Nullable
    PairingClient getConnectionState();
}
