/*
 * The PC answered with a certificate other than the one paired through the QR code. It is a
 * certificate failure, so it is never retried, and isAuthError asks the user to pair again.
 */
package app.evrovia

import java.security.cert.CertificateException

class PcIdentityMismatchException : CertificateException("Identità del PC non valida: il certificato non corrisponde al QR")
