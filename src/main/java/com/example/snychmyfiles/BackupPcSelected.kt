/*
 * No-argument callback that writes the "backup-pc" route through routeName on each call.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

class BackupPcSelected(
    private val routeName: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = openBackupPc()

    fun openBackupPc() {
        routeName.setRouteName("backup-pc")
    }
}
