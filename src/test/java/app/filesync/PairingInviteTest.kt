/*
 * Tests PairingInvite's round trip through toPairingUrl and parse, and parse's refusals, all
 * against a fixed clock so expiry checks are deterministic. Each refused link is the good URL with
 * one part altered, so every case isolates a single rule.
 */
package app.filesync

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PairingInviteTest {
    private val now = 1_700_000_000_000L
    /**
     * 64 lowercase hex characters; the uppercase variant below must be refused.
     */
    private val fingerprint = "ab".repeat(32)
    private val token = "Tok_en-0123456789abcdef"

    @Test
    fun linkParsesBack() {
        val local = PairingInvite("192.168.1.20", 47833, fingerprint, token, now + 60_000, null)
        // parse must rebuild an invite equal to the one that wrote the URL, both with the last
        // field null and with it set to the host.
        assertEquals(local, PairingInvite.parse(local.toPairingUrl(), now))
        val remote = PairingInvite("100.101.102.103", 47833, fingerprint, token, now + 60_000, "100.101.102.103")
        assertEquals(remote, PairingInvite.parse(remote.toPairingUrl(), now))
    }

    @Test
    fun expiredForeignAndMalformedLinksAreRefused() {
        val good = PairingInvite("10.0.0.5", 47833, fingerprint, token, now + 60_000, null).toPairingUrl()
        listOf(
            good.replace("expires=${now + 60_000}", "expires=${now - 1}"),
            good.replace("expires=${now + 60_000}", "expires=${now + 181_000}"),
            good.replace("synchmyfiles://", "otherapp://"),
            good.replace("10.0.0.5", "8.8.8.8"),
            good.replace(fingerprint, fingerprint.uppercase()),
            good.replace(token, "short"),
            good.replace("port=47833", "port=80"),
            good.replace("&token=$token", ""),
            "$good&token=$token",
        ).forEach { assertThrows(it, IllegalArgumentException::class.java) { PairingInvite.parse(it, now) } }
    }
}
