/*
 * Callback that starts a PC backup for the given paths and destination, then switches the route to
 * "backup".
 */
package com.example.snychmyfiles

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import app.connection.ConnectionViewModel
import app.backup2.BackupViewModel

class BackupStarter(
    private val context: Context,
    private val connectionViewModel: ConnectionViewModel,
    private val routeName: MutableState<String>
) : Function2<List<String>, String, Unit> {
    override fun invoke(p1: List<String>, p2: String) = startBackup(p1, p2)

    fun startBackup(paths: List<String>, destination: String) {
        // context must be a ComponentActivity, or the cast throws. ViewModelProvider scoped to
        // that activity hands back its existing BackupViewModel, so the backup runs in the
        // activity-scoped model. The route changes only if this call returns normally.
        ViewModelProvider(context as ComponentActivity).get(BackupViewModel::class.java).startPcBackup(connectionViewModel, paths, destination)
        routeName.setRouteName("backup")
    }
}
