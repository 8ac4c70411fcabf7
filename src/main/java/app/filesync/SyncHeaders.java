package app.filesync;

public final class SyncHeaders {
    public static final int VERSION = 1;

    @mh.l_2
    public static final String HEADER_HEARTBEAT = "X-SMF-Heartbeat";

    @mh.l_2
    public static final String HEADER_CLIENT_BUILD = "X-SMF-Client-Build";

    public static final long HEARTBEAT_INTERVAL_MS = 20000;

    @mh.l_2
    public static final SyncHeaders INSTANCE = new SyncHeaders();

    public final boolean isHeartbeatValue(@mh.l_2 String value) {
        return new zf.v_2("").m(value);
    }

    public final boolean isClientBuildValue(@mh.l_2 String value) {
        return new zf.v_2("").m(value);
    }
}
