/*
 * Decides whether a transfer must ask for consent before using a metered network, based on size,
 * network type and any earlier consent.
 */
package app.transfers;
import org.jetbrains.annotations.NotNull;

/**
 * Regola di consenso per i trasferimenti di file sulla rete cellulare.
 *
 */
public final class TransferPolicy {
    public static final long LARGE_FILE_THRESHOLD_BYTES = 100000000L;
    @NotNull
    public static final TransferPolicy INSTANCE = new TransferPolicy();

    // Il consenso serve solo per file grandi su rete a consumo, se non è già stato dato
    public final boolean needsConsent(long byteCount, boolean isMetered, boolean alreadyConsented) {
        // The comparison is strict. For example, 100,000,000 bytes never needs consent, while
        // 100,000,001 bytes on a metered network with no earlier consent does.
        return byteCount > LARGE_FILE_THRESHOLD_BYTES && isMetered && !alreadyConsented;
    }
}
