/*
 * Holds a checked heartbeat from a peer's status reply: an instance value and an uptime in
 * milliseconds, with value equality. Companion.parse reads a status JSONObject, checks that the
 * peer is connected and that its heartbeat object matches the expected id and format, and throws
 * ProtocolException when any check fails.
 */
package app.evrovia;

import java.net.ProtocolException;

import app.filesync.SyncHeaders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatReply {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public final String instance;
    public final long uptimeMs;

    public HeartbeatReply(@NotNull String instance, long uptimeMs) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        this.instance = instance;
        this.uptimeMs = uptimeMs;
    }

    /**
     * Bit 1 of mask keeps the current instance and bit 2 the current uptime; for example mask 2
     * with instance x gives a copy with instance x and the old uptimeMs.
     */
    public static HeartbeatReply copy$default(HeartbeatReply reply, String instance, long uptimeMs, int mask, Object marker) {
        if ((mask & 1) != 0) {
            instance = reply.instance;
        }
        if ((mask & 2) != 0) {
            uptimeMs = reply.uptimeMs;
        }
        return reply.copy(instance, uptimeMs);
    }

    @NotNull
    public final String component1() {
        return this.instance;
    }

    public final long component2() {
        return this.uptimeMs;
    }

    @NotNull
    public final HeartbeatReply copy(@NotNull String instance, long uptimeMs) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        return new HeartbeatReply(instance, uptimeMs);
    }

    @NotNull
    public final String getInstance() {
        return this.instance;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof HeartbeatReply) {
                HeartbeatReply other = (HeartbeatReply) obj;
                return Intrinsics.areEqual(this.instance, other.instance) && this.uptimeMs == other.uptimeMs;
            }
            return false;
        }
        return true;
    }

    public final long getUptimeMs() {
        return this.uptimeMs;
    }

    @Override
    public int hashCode() {
        // Mixes the instance hash and the uptime hash with factor 31, using the same two fields as
        // equals.
        return (((0 * 31) + this.instance.hashCode()) * 31) + Long.hashCode(this.uptimeMs);
    }

    @Override
    @NotNull
    public String toString() {
        return "HeartbeatReply(instance=" + this.instance + ", uptimeMs=" + this.uptimeMs + ')';
    }

    @Nullable
    public static HeartbeatReply parse(@NotNull JSONObject status, @NotNull String expectedId, boolean required) throws ProtocolException, JSONException {
        return Companion.parse(status, expectedId, required);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final HeartbeatReply parse(@NotNull JSONObject status, @NotNull String expectedId, boolean required) throws ProtocolException, JSONException {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(expectedId, "expectedId");
            // Any status other than connected is an error, whether or not a heartbeat is required.
            if (Intrinsics.areEqual(status.optString("status"), "connected")) {
                if (!status.has("heartbeat")) {
                    // A connected reply without a heartbeat key is accepted as null only when
                    // required is false.
                    if (!required) {
                        return null;
                    }
                    throw new ProtocolException("Missing heartbeat response");
                }
                JSONObject heartbeat = status.optJSONObject("heartbeat");
                // A heartbeat key whose value is not a JSON object makes optJSONObject return null
                // and is rejected.
                if (heartbeat == null) {
                    throw new ProtocolException("Invalid heartbeat response");
                } else if (heartbeat.optInt("version") != 1 || !Intrinsics.areEqual(heartbeat.optString("id"), expectedId) || !SyncHeaders.INSTANCE.isClientBuildValue(heartbeat.optString("instance")) || heartbeat.optLong("uptimeMs", -1L) < 0L) {
                    // The heartbeat must carry version 1, the id the caller expects, an instance
                    // accepted by SyncHeaders.isClientBuildValue, and an uptimeMs of at least 0; a
                    // missing version reads as 0 and a missing uptime as -1, so both fail.
                    throw new ProtocolException("Invalid heartbeat response");
                } else {
                    String string = heartbeat.getString("instance");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return new HeartbeatReply(string, heartbeat.getLong("uptimeMs"));
                }
            } else {
                throw new ProtocolException("Invalid heartbeat status");
            }
        }
    }
}
