/*
 * Holds header names and constants, plus format checks for header values. A heartbeat value must
 * be lowercase hex in 8-4-4-4-12 groups. A client build must be 1 to 128 letters, digits, '.', '_'
 * or '-'.
 */
package app.filesync;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class SyncHeaders {
    public static final int VERSION = 1;

    @NotNull
    public static final String HEADER_HEARTBEAT = "X-SMF-Heartbeat";

    @NotNull
    public static final String HEADER_CLIENT_BUILD = "X-SMF-Client-Build";

    public static final long HEARTBEAT_INTERVAL_MS = 20000;

    @NotNull
    public static final SyncHeaders INSTANCE = new SyncHeaders();

    public final boolean isHeartbeatValue(@NotNull String value) {
        return new Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}").matches(value);
    }

    public final boolean isClientBuildValue(@NotNull String value) {
        return new Regex("[A-Za-z0-9._-]{1,128}").matches(value);
    }
}
