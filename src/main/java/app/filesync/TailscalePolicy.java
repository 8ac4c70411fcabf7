package app.filesync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nTailscalePolicy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TailscalePolicy.kt\ncom/example/shared/TailscalePolicy\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,14:1\n1747#2,2:15\n1749#2:19\n1549#2:20\n1620#2,3:21\n1726#2,3:24\n1083#3,2:17\n*S KotlinDebug\n*F\n+ 1 TailscalePolicy.kt\ncom/example/shared/TailscalePolicy\n*L\n7#1:15,2\n7#1:19\n8#1:20\n8#1:21,3\n9#1:24,3\n7#1:17,2\n*E\n")
public final class TailscalePolicy {

    @NotNull
    public static final TailscalePolicy INSTANCE = new TailscalePolicy();

    // True only for a dotted IPv4 address inside 100.64.0.0/10.
    public static boolean isCgnatAddress(@NotNull String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        List parts = StringsKt.split((CharSequence) host, new char[]{'.'}, false, 0);
        // Anything other than exactly four parts gives false before any parsing.
        if (parts.size() == 4) {
            if (!parts.isEmpty()) {
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    String s = (String) it.next();
                    if (s.length() == 0 || s.length() > 3) {
                        return false;
                    }
                    int length = s.length();
                    for (int i = 0; i < length; i++) {
                        // ':' is the character after '9', so only the ASCII digits 0 to 9 pass.
                        if (!('0' <= s.charAt(i) && s.charAt(i) < ':')) {
                            return false;
                        }
                    }
                    // A leading zero is allowed only when the part is "0" itself, so "010" is
                    // rejected.
                    if (s.length() > 1 && s.charAt(0) == '0') {
                        return false;
                    }
                }
            }
            // Each part is now one to three digits, so parseInt cannot overflow. The range check
            // below still rejects values such as 256 or 999.
            ArrayList<Integer> octets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it2 = parts.iterator();
            while (it2.hasNext()) {
                octets.add(Integer.valueOf(Integer.parseInt((String) it2.next())));
            }
            if (!octets.isEmpty()) {
                Iterator<Integer> it3 = octets.iterator();
                while (it3.hasNext()) {
                    int value = ((Number) it3.next()).intValue();
                    if (!(value >= 0 && value < 256)) {
                        return false;
                    }
                }
            }
            int intValue = ((Number) octets.get(0)).intValue();
            int intValue2 = ((Number) octets.get(1)).intValue();
            if (intValue == 100 && 64 <= intValue2 && intValue2 < 128) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAllowedOverlayTraffic(@NotNull String source, @NotNull String destination, boolean overlayActive, @NotNull List<String> localOverlayAddresses) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(localOverlayAddresses, "localOverlayAddresses");
        // Because evaluation short-circuits, an inactive overlay returns false without parsing
        // either address. The list test is exact string equality.
        return overlayActive && isCgnatAddress(source) && isCgnatAddress(destination) && localOverlayAddresses.contains(destination);
    }
}
