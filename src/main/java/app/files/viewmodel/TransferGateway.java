/*
 * Declares file transfer over lists of PcFile: a suspend transfer that reports through a callback
 * taking three Integers, a suspend Boolean check on the same list and flag, and a synchronous test
 * of one path.
 */
package app.files.viewmodel;

import java.util.List;

import app.connection.PcFile;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface TransferGateway {
    @Nullable
    Object transferFiles(@NotNull List<PcFile> files, boolean option, @NotNull Function3<? super Integer, ? super Integer, ? super Integer, Unit> callback, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object canTransfer(@NotNull List<PcFile> files, boolean option, @NotNull Continuation<? super Boolean> $completion);

    boolean isPathSupported(@NotNull String path);
}
