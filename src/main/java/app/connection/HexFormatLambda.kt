/*
 * Formats a byte as two lowercase hex digits: 10 gives 0a and -1 gives ff.
 */
package app.connection

object HexFormatLambda : (Byte) -> CharSequence {
    override operator fun invoke(byte: Byte): CharSequence = "%02x".format(byte)
}
