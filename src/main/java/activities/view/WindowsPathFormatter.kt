/*
 * Reduces a path string to its final name.
 */
package activities.view

private object WindowsPathFormatter : (String) -> CharSequence {
    // Last path segment, accepting both '/' and '\' as separators.
    override fun invoke(original: String): CharSequence {
        var adjusted = original
        // For example, "a\b/" trims to "a\b", then yields "b".
        adjusted = adjusted.trimEnd('/', '\\')
        return adjusted.substringAfterLast('/').substringAfterLast('\\')
    }
}
