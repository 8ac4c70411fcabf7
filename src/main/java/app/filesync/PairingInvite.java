package app.filesync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PairingInvite {
    @mh.l_2
    public static final Companion INSTANCE = new Companion(null);

    @mh.l_2
    public final String host;
    public final int port;
    @mh.l_2
    public final String fingerprint;
    @mh.l_2
    public final String token;
    public final long expires;
    @mh.m_2
    public final String tailscaleHost;

    public PairingInvite(@mh.l_2 String host, int port, @mh.l_2 String fingerprint, @mh.l_2 String token, long expires, @mh.m_2 String tailscaleHost) {
        this.host = host;
        this.port = port;
        this.fingerprint = fingerprint;
        this.token = token;
        this.expires = expires;
        this.tailscaleHost = tailscaleHost;
    }

    @mh.l_2
    public final String hostValue() {
        return this.host;
    }

    public final int portValue() {
        return this.port;
    }

    @mh.l_2
    public final String fingerprintValue() {
        return this.fingerprint;
    }

    @mh.l_2
    public final String tokenValue() {
        return this.token;
    }

    public final long expiresValue() {
        return this.expires;
    }

    @mh.m_2
    public final String tailscaleHostValue() {
        return this.tailscaleHost;
    }

    @mh.l_2
    public final String toPairingUrl() {
        StringBuilder append = new StringBuilder().append("synchmyfiles://pair?v=").append(this.tailscaleHost == null ? 1 : 2)
                .append("&host=").append(this.host).append("&port=").append(this.port).append("")
                .append(this.fingerprint).append("&token=").append(this.token).append("&expires=").append(this.expires);
        String tailscaleString = this.tailscaleHost;
        String suffix = tailscaleString == null ? "" : "" + tailscaleString;
        return append.append(suffix).toString();
    }

    public static PairingInvite copyDefault(PairingInvite pairingInvite, String host, int port, String fingerprint, String token, long expires, String tailscaleHost, int mask, Object marker) {
        if ((mask & 1) != 0) {
            host = pairingInvite.host;
        }
        if ((mask & 2) != 0) {
            port = pairingInvite.port;
        }
        if ((mask & 4) != 0) {
            fingerprint = pairingInvite.fingerprint;
        }
        if ((mask & 8) != 0) {
            token = pairingInvite.token;
        }
        if ((mask & 16) != 0) {
            expires = pairingInvite.expires;
        }
        if ((mask & 32) != 0) {
            tailscaleHost = pairingInvite.tailscaleHost;
        }
        return pairingInvite.copy(host, port, fingerprint, token, expires, tailscaleHost);
    }

    @Override
    @mh.l_2
    public String toString() {
        return "PairingInvite(host=" + this.host + ", port=" + this.port + ", fingerprint=" + this.fingerprint + ", token=" + this.token + ", expires=" + this.expires + ", tailscaleHost=" + this.tailscaleHost + ")";
    }

    @mh.l_2
    public final String component1() {
        return this.host;
    }

    public final int component2() {
        return this.port;
    }

    @mh.l_2
    public final String component3() {
        return this.fingerprint;
    }

    @mh.l_2
    public final String component4() {
        return this.token;
    }

    public final long component5() {
        return this.expires;
    }

    @mh.m_2
    public final String component6() {
        return this.tailscaleHost;
    }

    @mh.l_2
    public final PairingInvite copy(@mh.l_2 String host, int port, @mh.l_2 String fingerprint, @mh.l_2 String token, long expires, @mh.m_2 String tailscaleHost) {
        return new PairingInvite(host, port, fingerprint, token, expires, tailscaleHost);
    }

    @Override
    public int hashCode() {
        int result = ((((this.host.hashCode() * 31) + Integer.hashCode(this.port)) * 31) + this.fingerprint.hashCode()) * 31;
        int hashCode = this.token.hashCode();
        int hashCode2 = ((Long.hashCode(this.expires) + (result + hashCode) * 31) * 31) + (this.tailscaleHost == null ? 0 : this.tailscaleHost.hashCode());
        return hashCode2;
    }

    @Override
    public boolean equals(@mh.m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingInvite)) {
            return false;
        }
        PairingInvite pairingInvite = (PairingInvite) other;
        if (!lf.m0_2.g(this.host, pairingInvite.host)) {
            return false;
        }
        if (this.port != pairingInvite.port) {
            return false;
        }
        if (!lf.m0_2.g(this.fingerprint, pairingInvite.fingerprint)) {
            return false;
        }
        if (!lf.m0_2.g(this.token, pairingInvite.token)) {
            return false;
        }
        if (this.expires != pairingInvite.expires) {
            return false;
        }
        return lf.m0_2.g(this.tailscaleHost, pairingInvite.tailscaleHost);
    }

    public PairingInvite(String host, int port, String fingerprint, String token, long expires, String tailscaleHost, int mask, lf.x_2 marker) {
        this(host, port, fingerprint, token, expires, (mask & 32) != 0 ? null : tailscaleHost);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(lf.x_2 marker) {
            this();
        }

        /**
         * Parses and validates a pairing link read from a QR code. The invite
         * must expire after {@code now} and no more than three minutes later.
         */
        @mh.l_2
        public final PairingInvite parse(@mh.l_2 String raw, long now) {
            if (raw.length() <= 1024) {
                String tailscaleHost = null;
                if (zf.k0_2.J2(raw, "synchmyfiles://pair?", false, 2, null)) {
                    List<String> pieces = zf.p0_2.n5(zf.p0_2.L5(raw, '?', null, 2, null), new char[]{}, false, 0, 6, null);
                    List<List<String>> pairs = new ArrayList<>(pe.i0_2.d0(pieces, 10));
                    for (String piece : pieces) {
                        List<String> keyValue = zf.p0_2.n5(piece, new char[]{}, false, 2, 2, null);
                        if (keyValue.size() != 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        pairs.add(keyValue);
                    }
                    int size = pairs.size();
                    if (6 <= size && size < 8) {
                        Collection<String> keys = new ArrayList<>(pe.i0_2.d0(pairs, 10));
                        for (List<String> pair : pairs) {
                            keys.add(pair.get(0));
                        }
                        if (pe.r0_2.f6(keys).size() == pairs.size()) {
                            int capacity = uf.u_2.u(pe.m1_2.j(pe.i0_2.d0(pairs, 10)), 16);
                            Map<String, String> params = new LinkedHashMap<>(capacity);
                            for (List<String> pair : pairs) {
                                ne.b1_2<String, String> entry = ne.x1_2.a(pair.get(0), pair.get(1));
                                params.put(entry.e(), entry.f());
                            }
                            String version = params.get("");
                            if ("2".equals(version)) {
                                tailscaleHost = params.get("");
                                if (tailscaleHost == null || !TailscaleHostCheck.INSTANCE.isValid(tailscaleHost)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            if ((!"1".equals(version) || !params.keySet().equals(
                                    pe.y1_2.u(new String[]{"", "host", "port", "", "token", "expires"})))
                                    && (!"2".equals(version) || !params.keySet().equals(
                                    pe.y1_2.u(new String[]{"", "host", "port", "", "token", "expires", ""})))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String host = pe.n1_2.K(params, "host");
                            if (!isPrivateIpv4(host) && (tailscaleHost == null || !host.equals(tailscaleHost))) {
                                throw new IllegalArgumentException("Il QR deve indicare un PC sulla rete locale");
                            }
                            int port = Integer.parseInt(pe.n1_2.K(params, "port"));
                            if (1024 > port || port >= 65536) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String fingerprint = pe.n1_2.K(params, "");
                            if (!new zf.v_2("").m(fingerprint)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String token = pe.n1_2.K(params, "token");
                            if (!new zf.v_2("").m(token)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            long expires = Long.parseLong(pe.n1_2.K(params, "expires"));
                            if (expires <= now || expires - now > 180000L) {
                                throw new IllegalArgumentException("");
                            }
                            return new PairingInvite(host, port, fingerprint, token, expires, tailscaleHost);
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            throw new IllegalArgumentException("QR non valido per SynchMyFiles");
        }

        /** True for a dotted IPv4 address in 10/8, 172.16/12 or 192.168/16. */
        public final boolean isPrivateIpv4(@mh.l_2 String host) {
            List<String> parts = zf.p0_2.n5(host, new char[]{}, false, 0, 6, null);
            if (parts.size() != 4) {
                return false;
            }
            for (String part : parts) {
                if (part.length() == 0 || part.length() > 3) {
                    return false;
                }
                int i = 0;
                int length = part.length();
                while (i < length) {
                    char ch = part.charAt(i);
                    i++;
                    if (!('0' <= ch ? ch < ':' : false)) {
                        return false;
                    }
                }
                if (part.length() > 1 && zf.p0_2.A5(part, '0', false, 2, null)) {
                    return false;
                }
            }
            List<Integer> octets = new ArrayList<>(pe.i0_2.d0(parts, 10));
            for (String part : parts) {
                octets.add(Integer.valueOf(Integer.parseInt(part)));
            }
            for (Integer octet : octets) {
                int value = octet.intValue();
                if (!(value >= 0 && value < 256)) {
                    return false;
                }
            }
            if (octets.get(0).intValue() == 10) {
                return true;
            }
            int second = octets.get(1).intValue();
            if (octets.get(0).intValue() != 172 || !(16 <= second && second < 32)) {
                return octets.get(0).intValue() == 192 && second == 168;
            }
            return true;
        }
    }
}
