/*
 * The one-line notice the activity screen shows after an export or a clear: none, exported,
 * export failed or clear failed.
 */
package app.activities

enum class ActivityNotice { None, Exported, ExportFailed, ClearFailed }
