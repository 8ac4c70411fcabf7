/*
 * No-argument callback that writes the "backup" route through routeName, the same route
 * BackupStarter sets.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

class BackupSelected(
    private val routeName: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = openBackup()

    fun openBackup() {
        routeName.setRouteName("backup")
    }
}
