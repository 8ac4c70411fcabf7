/*
 * Holds a folder's parent, path, name and whether it already exists.
 */
package app.connection

data class Folder(
    val parent: String,
    val path: String,
    val name: String,
    val existing: Boolean,
)
