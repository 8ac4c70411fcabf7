/*
 * Labels a PcFile by its path, for display in a list.
 */
package app.connection

internal object ItemLabelMapper : (PcFile) -> CharSequence {
    override fun invoke(it: PcFile): CharSequence = it.path
}
