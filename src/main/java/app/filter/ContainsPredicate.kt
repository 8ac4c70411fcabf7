/*
 * Exposes collection membership as a function, usable wherever a (T?) -> Boolean predicate is
 * expected.
 */
package app.filter

// Tests whether an element belongs to the wrapped collection.
class ContainsPredicate<T>(private val collection: Collection<T?>) : (T?) -> Boolean {
    override fun invoke(element: T?): Boolean {
        return collection.contains(element)
    }
}
