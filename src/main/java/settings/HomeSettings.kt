/*
 * What the settings screen shows of the file view: list or grid, and the grid's column count, as
 * FileViewPreferences stores them. SettingsView reads it as its uiState.
 */
package settings

class HomeSettings(val isGrid: Boolean, val gridColumns: Int)
