/*
 * Trust manager that accepts only the server certificate whose SHA-256 fingerprint (lowercase hex
 * of the certificate's DER bytes) is the one the pairing QR carried. No certificate authority is
 * consulted, and client certificates are never accepted.
 */
package app.evrovia

import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class PinnedTrust(private val fingerprint: String) : X509TrustManager {
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        val certificate = chain?.firstOrNull() ?: throw CertificateException("Certificato del PC mancante")
        val actual = MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString("") { "%02x".format(it) }
        if (actual != fingerprint.lowercase()) throw PcIdentityMismatchException()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        throw CertificateException("Certificati client non accettati")
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}
