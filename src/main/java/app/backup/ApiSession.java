/*
 * Bundles a PairingClient with a string token. Closing the session closes that client, so a
 * try-with-resources block around an ApiSession also ends the client's use.
 */
package app.backup;

import org.jetbrains.annotations.NotNull;

import app.evrovia.PairingClient;

public final class ApiSession implements AutoCloseable {
    @NotNull
    public final PairingClient client;
    @NotNull
    public final String token;

    public ApiSession(@NotNull PairingClient client, @NotNull String token) {
        super();
        this.client = client;
        this.token = token;
    }

    @NotNull
    public final PairingClient getClient() {
        return this.client;
    }

    @NotNull
    public final String getToken() {
        return this.token;
    }

    @Override
    public void close() {
        this.client.close();
    }
}
