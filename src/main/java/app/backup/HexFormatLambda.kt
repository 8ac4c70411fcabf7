/*
 * Formats a byte as two lowercase hex digits; e.g. 10 becomes 0a.
 */
package app.backup

object HexFormatLambda : (Byte) -> CharSequence {
    private fun toHex(b: Byte): CharSequence = "%02x".format(b)

    override fun invoke(p1: Byte): CharSequence {
        return toHex(p1)
    }
}
