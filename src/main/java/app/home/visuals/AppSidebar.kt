@file:JvmName("AppSidebarKt")

/*
 * The sidebar of wide screens: the app logo and name, then one selectable row per home section
 * (home, devices, settings, how-to). Choosing a row hands its route to onSelect. Kotlin source of
 * the decompiled AppSidebarKt.java, which stays in the repo unbuilt.
 */
package app.home.visuals

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Computer
import androidx.compose.material.icons.outlined.Help
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.appTextKey
import app.theme.AppUiTokens
import com.example.snychmyfiles.R

@Composable
fun AppSidebar(section: String, onSelect: (String) -> Unit) {
    Surface(Modifier.width(208.dp).fillMaxHeight(), color = AppUiTokens.backgroundFileHeader) {
        Column(Modifier.padding(horizontal = 10.dp, vertical = 18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(Modifier.padding(horizontal = 6.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.app_logo), contentDescription = null, modifier = Modifier.size(34.dp))
                Text("SynchMyFiles", fontSize = 17.sp, maxLines = 1)
            }
            Spacer(Modifier.height(12.dp))
            val sections = listOf(
                Triple("home", appTextKey("text.3a78695388b38b5c", "Home", "Home"), Icons.Outlined.Home),
                Triple("devices", appTextKey("text.112975e54c821fdf", "Connetti", "Connect"), Icons.Outlined.Computer),
                Triple("settings", appTextKey("text.7b855ce7525ebc18", "Impostazioni", "Settings"), Icons.Outlined.Settings),
                Triple("howto", "How to", Icons.Outlined.Help),
            )
            for ((route, label, icon) in sections) {
                val selected = section == route
                val contentColor = if (selected) Color(0xFF60A5FA) else MaterialTheme.colorScheme.onSurfaceVariant
                Row(
                    Modifier.fillMaxWidth().height(56.dp)
                        .background(if (selected) contentColor.copy(alpha = 0.12f) else Color.Transparent, RoundedCornerShape(14.dp))
                        .selectable(selected = selected, role = Role.Tab, onClick = { onSelect(route) })
                        .padding(horizontal = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = contentColor)
                    Text(label, color = contentColor, fontSize = 14.sp)
                }
            }
        }
    }
}
