/*
 * Composable screen body that shows a back button, a localized title and a BackupProgressCard
 * bound to the connection view model. invoke only delegates to renderContent, so an instance can
 * be passed wherever a composable taking PaddingValues is expected. The back button's click
 * handler is a HomeNavigator over the same routeName, so pressing it writes the "home" route.
 */
package com.example.snychmyfiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup.ui.BackupProgressCard
import app.connection.ConnectionViewModel
import app.i18n.appTextKey

class BackupPcContent(
    private val routeName: MutableState<String>,
    private val connectionViewModel: ConnectionViewModel
) {
    @Composable
    operator fun invoke(padding: PaddingValues) = renderContent(padding)

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun renderContent(padding: PaddingValues) {
        // The caller's padding is applied first, then a further 20 dp inset; children are spaced
        // 16 dp apart.
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // remember keyed on routeName keeps one HomeNavigator across recompositions. It builds
            // a new one only when a different state object is passed, so onClick stays the same
            // instance.
            TextButton(onClick = remember(routeName) { HomeNavigator(routeName) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // appTextKey receives a key plus two fallback texts; which string appears depends on
            // that function's lookup.
            Text(
                text = appTextKey("android.ui_monitora_backup_pc", "Monitora backup PC", "Monitor PC backup"),
                style = MaterialTheme.typography.headlineSmall
            )
            // The card gets the constructor's connectionViewModel, so it shows whatever that
            // instance holds.
            BackupProgressCard(viewModel = connectionViewModel)
        }
    }
}
