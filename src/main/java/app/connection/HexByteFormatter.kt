/*
 * Formats a byte as two lowercase hex digits, so 10 gives 0a and -1 gives ff.
 */
package app.connection

object HexByteFormatter : (Byte) -> CharSequence {
    fun formatByte(value: Byte): CharSequence = "%02x".format(value)

    override fun invoke(p1: Byte): CharSequence = formatByte(p1)
}
