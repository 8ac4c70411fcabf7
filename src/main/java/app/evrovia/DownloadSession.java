/*
 * Declares the contract of a download session: a network flag, a changeable token, active,
 * cancelled and paused state, error display, and two calls, syncFile and fetchManifest, that take
 * a Continuation and return Object in the suspending style.
 */
package app.evrovia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.filesync.PairingInvite;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadSession {
    boolean getHasNetwork();

    @NotNull
    String getToken();

    boolean isActive();

    boolean isCancelled();

    void pause();

    void reset();

    void retry();

    void setPaused(boolean paused);

    void setToken(@NotNull String token);

    void showError(@Nullable String message);

    @Nullable
    Object syncFile(@NotNull PairingClient client, @NotNull String path, @NotNull PairingInvite invite, @NotNull Continuation<? super Unit> continuation);

    void cancel();

    @Nullable
    Object fetchManifest(@NotNull String address, @NotNull String token, @NotNull Continuation<? super Unit> continuation);

    public static final class DefaultImpls {
        @Nullable
        public static Object fetchManifest(@NotNull DownloadSession session, @NotNull String address, @NotNull String token, @NotNull Continuation<? super Unit> continuation) {
            // The default fetchManifest finishes at once with Unit and ignores the session,
            // address and token.
            return Unit.INSTANCE;
        }
    }
}
