/*
 * Holds the fields of a pairing link and converts between them and the link text. Companion.parse
 * takes raw text such as a scanned QR payload and checks its shape, its keys and then each value
 * in turn before building an invite. toPairingUrl writes the fields back in the same key=value
 * form, using v=2 and a tailscale key when tailscaleHost is set. The static parse and
 * isPrivateIpv4 forward to the shared Companion instance. equals, hashCode, copy and the
 * componentN accessors cover all six fields.
 */
package app.filesync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PairingInvite {
    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    @NotNull
    public final String host;
    public final int port;
    @NotNull
    public final String fingerprint;
    @NotNull
    public final String token;
    /**
     * Absolute time in the same unit as the now passed to parse, which accepts it only if it is
     * later than now by at most 180000.
     */
    public final long expires;
    @Nullable
    public final String tailscaleHost;

    public PairingInvite(@NotNull String host, int port, @NotNull String fingerprint, @NotNull String token, long expires, @Nullable String tailscaleHost) {
        this.host = host;
        this.port = port;
        this.fingerprint = fingerprint;
        this.token = token;
        this.expires = expires;
        this.tailscaleHost = tailscaleHost;
    }

    @NotNull
    public final String hostValue() {
        return this.host;
    }

    public final int portValue() {
        return this.port;
    }

    @NotNull
    public final String fingerprintValue() {
        return this.fingerprint;
    }

    @NotNull
    public final String tokenValue() {
        return this.token;
    }

    public final long expiresValue() {
        return this.expires;
    }

    @Nullable
    public final String tailscaleHostValue() {
        return this.tailscaleHost;
    }

    @NotNull
    public final String getHostValue() {
        return this.host;
    }

    public final int getPortValue() {
        return this.port;
    }

    @NotNull
    public final String getFingerprintValue() {
        return this.fingerprint;
    }

    @NotNull
    public final String getTokenValue() {
        return this.token;
    }

    @Nullable
    public final String getTailscaleHostValue() {
        return this.tailscaleHost;
    }

    @NotNull
    public final String toPairingUrl() {
        // Values are appended unencoded. A version 1 link carries six keys, and a version 2 link
        // adds tailscale as the seventh, matching the key sets parse requires.
        StringBuilder append = new StringBuilder().append("synchmyfiles://pair?v=").append(this.tailscaleHost == null ? 1 : 2)
                .append("&host=").append(this.host).append("&port=").append(this.port).append("&fingerprint=")
                .append(this.fingerprint).append("&token=").append(this.token).append("&expires=").append(this.expires);
        String tailscaleString = this.tailscaleHost;
        String suffix = tailscaleString == null ? "" : "&tailscale=" + tailscaleString;
        return append.append(suffix).toString();
    }

    /**
     * Each mask bit marks an omitted argument, from bit 1 for host up to bit 32 for tailscaleHost.
     * Each omitted field is taken from the existing invite.
     */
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
    @NotNull
    public String toString() {
        return "PairingInvite(host=" + this.host + ", port=" + this.port + ", fingerprint=" + this.fingerprint + ", token=" + this.token + ", expires=" + this.expires + ", tailscaleHost=" + this.tailscaleHost + ")";
    }

    @NotNull
    public final String component1() {
        return this.host;
    }

    public final int component2() {
        return this.port;
    }

    @NotNull
    public final String component3() {
        return this.fingerprint;
    }

    @NotNull
    public final String component4() {
        return this.token;
    }

    public final long component5() {
        return this.expires;
    }

    @Nullable
    public final String component6() {
        return this.tailscaleHost;
    }

    @NotNull
    public final PairingInvite copy(@NotNull String host, int port, @NotNull String fingerprint, @NotNull String token, long expires, @Nullable String tailscaleHost) {
        return new PairingInvite(host, port, fingerprint, token, expires, tailscaleHost);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the fields in declaration order. For fields h, p, f, t, e and
        // s the result is ((((h*31+p)*31+f)*31+t)*31+e)*31+s, where a null tailscaleHost
        // contributes 0. This stays consistent with equals.
        int result = ((((this.host.hashCode() * 31) + Integer.hashCode(this.port)) * 31) + this.fingerprint.hashCode()) * 31;
        int hashCode = this.token.hashCode();
        int hashCode2 = ((Long.hashCode(this.expires) + (result + hashCode) * 31) * 31) + (this.tailscaleHost == null ? 0 : this.tailscaleHost.hashCode());
        return hashCode2;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingInvite)) {
            return false;
        }
        PairingInvite pairingInvite = (PairingInvite) other;
        if (!Intrinsics.areEqual(this.host, pairingInvite.host)) {
            return false;
        }
        if (this.port != pairingInvite.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, pairingInvite.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, pairingInvite.token)) {
            return false;
        }
        if (this.expires != pairingInvite.expires) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two version 1 invites with otherwise
        // equal fields compare equal.
        return Intrinsics.areEqual(this.tailscaleHost, pairingInvite.tailscaleHost);
    }

    public PairingInvite(String host, int port, String fingerprint, String token, long expires, String tailscaleHost, int mask, DefaultConstructorMarker marker) {
        // Mask bit 32 means tailscaleHost was omitted, which makes it null.
        this(host, port, fingerprint, token, expires, (mask & 32) != 0 ? null : tailscaleHost);
    }

    @NotNull
    public static PairingInvite parse(@NotNull String raw, long now) {
        return INSTANCE.parse(raw, now);
    }

    public static boolean isPrivateIpv4(@NotNull String host) {
        return INSTANCE.isPrivateIpv4(host);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Parses and validates a pairing link read from a QR code. The invite
         * must expire after {@code now} and no more than three minutes later.
         */
        @NotNull
        public final PairingInvite parse(@NotNull String raw, long now) {
            // Input longer than 1024 characters, or without the exact scheme prefix, skips
            // straight to the final invalid-QR exception.
            if (raw.length() <= 1024) {
                String tailscaleHost = null;
                if (StringsKt.startsWith(raw, "synchmyfiles://pair?", false)) {
                    // Everything after the first '?' is the query. It is split on every '&', so an
                    // empty query or a trailing '&' yields an empty piece, and the next check
                    // rejects it.
                    List<String> pieces = StringsKt.split(StringsKt.substringAfter(raw, '?', raw), new char[]{'&'}, false, 0);
                    List<List<String>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
                    for (String piece : pieces) {
                        // Limit 2 splits only at the first '='. So 'k=a=b' gives key k and value
                        // 'a=b', while a piece with no '=' gives a single element and fails.
                        List<String> keyValue = StringsKt.split(piece, new char[]{'='}, false, 2);
                        if (keyValue.size() != 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        pairs.add(keyValue);
                    }
                    int size = pairs.size();
                    // Six pairs are needed for version 1 and seven for version 2. Any other count
                    // falls through to the generic failure below.
                    if (6 <= size && size < 8) {
                        Collection<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                        for (List<String> pair : pairs) {
                            keys.add(pair.get(0));
                        }
                        // A repeated key makes the set smaller than the list (v=1&v=1 gives 1
                        // versus 2). Such a link is rejected instead of letting a later value
                        // overwrite an earlier one.
                        if (CollectionsKt.toSet(keys).size() == pairs.size()) {
                            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10)), 16);
                            Map<String, String> params = new LinkedHashMap<>(capacity);
                            for (List<String> pair : pairs) {
                                Pair<String, String> entry = TuplesKt.to(pair.get(0), pair.get(1));
                                params.put(entry.getFirst(), entry.getSecond());
                            }
                            String version = params.get("v");
                            if ("2".equals(version)) {
                                // For version 2 the tailscale value is checked before the key set.
                                // A missing value, or one that TailscalePolicy.isCgnatAddress
                                // refuses, fails here.
                                tailscaleHost = params.get("tailscale");
                                if (tailscaleHost == null || !TailscalePolicy.isCgnatAddress(tailscaleHost)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            // The key set must match one version exactly. v=1 plus a tailscale
                            // key, any extra key, or any v other than 1 or 2 is rejected.
                            if ((!"1".equals(version) || !params.keySet().equals(
                                    SetsKt.setOf(new String[]{"v", "host", "port", "fingerprint", "token", "expires"})))
                                    && (!"2".equals(version) || !params.keySet().equals(
                                    SetsKt.setOf(new String[]{"v", "host", "port", "fingerprint", "token", "expires", "tailscale"})))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String host = MapsKt.getValue(params, "host");
                            // The host must be a private IPv4 address. For version 2 it may
                            // instead equal the tailscale address exactly.
                            if (!isPrivateIpv4(host) && (tailscaleHost == null || !host.equals(tailscaleHost))) {
                                throw new IllegalArgumentException("Il QR deve indicare un PC sulla rete locale");
                            }
                            // A non-numeric port throws NumberFormatException, which is itself an
                            // IllegalArgumentException. The range check then keeps 1024 through
                            // 65535.
                            int port = Integer.parseInt(MapsKt.getValue(params, "port"));
                            if (1024 > port || port >= 65536) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String fingerprint = MapsKt.getValue(params, "fingerprint");
                            // Regex.matches requires the whole string to match, so the value must
                            // be exactly 64 lowercase hex digits. Uppercase is rejected.
                            if (!new Regex("[0-9a-f]{64}").matches(fingerprint)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String token = MapsKt.getValue(params, "token");
                            // The token must be 16 to 128 characters drawn from letters, digits,
                            // '_' and '-'.
                            if (!new Regex("[A-Za-z0-9_-]{16,128}").matches(token)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            long expires = Long.parseLong(MapsKt.getValue(params, "expires"));
                            // The invite must not be expired and must not reach more than 180000
                            // ahead. With now=1000, expires=181000 passes, while 181001 or 1000
                            // fails.
                            if (expires <= now || expires - now > 180000L) {
                                throw new IllegalArgumentException("");
                            }
                            return new PairingInvite(host, port, fingerprint, token, expires, tailscaleHost);
                        }
                    }
                    // Reached on a wrong pair count or on duplicate keys.
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            throw new IllegalArgumentException("QR non valido per SynchMyFiles");
        }

        /** True for a dotted IPv4 address in 10/8, 172.16/12 or 192.168/16. */
        public final boolean isPrivateIpv4(@NotNull String host) {
            // Split keeps empty parts, so '10..0.1' has an empty part that the length check below
            // rejects.
            List<String> parts = StringsKt.split(host, new char[]{'.'}, false, 0);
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
                    // Accepts only '0' through '9', since ':' directly follows '9' in ASCII. This
                    // also keeps signs away from parseInt below.
                    if (!('0' <= ch ? ch < ':' : false)) {
                        return false;
                    }
                }
                // A leading zero is refused, as in '010', while a lone '0' is allowed.
                if (part.length() > 1 && StringsKt.startsWith(part, '0', false)) {
                    return false;
                }
            }
            List<Integer> octets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                octets.add(Integer.valueOf(Integer.parseInt(part)));
            }
            for (Integer octet : octets) {
                int value = octet.intValue();
                // Three digits can still exceed a byte. For example, '300' parses but fails here.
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
