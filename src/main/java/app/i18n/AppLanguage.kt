/*
 * Turns Italian source texts and Android string ids into text in the language selected for the
 * composition. Composables read the current language tag from languageState. appText, appTextKey
 * and appString first ask RemoteStrings for a localized value. If there is none, they resolve a
 * string resource through a Context whose locale is forced to that tag and cached across
 * recompositions. translateMessage handles runtime status messages. Messages that carry counts or
 * file names are recognised by regular expressions and re-formatted. Fixed messages go through
 * RemoteStrings and then statusMessageResIds, and anything unmatched is returned verbatim.
 * Kotlin source of AppLanguageKt.java (which stays in the repo, out of the build).
 */
@file:JvmName("AppLanguageKt")

package app.i18n

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import com.example.snychmyfiles.R
import java.util.Locale

/**
 * Structural equality means providing an equal tag again does not invalidate readers. When no
 * provider exists, DefaultLanguage supplies the value.
 */
val languageState: ProvidableCompositionLocal<String> =
    compositionLocalOf(structuralEqualityPolicy(), DefaultLanguage.INSTANCE)

/**
 * Keys must match the Italian text passed to appText character for character, including
 * ellipsis, middle dot and typographic quotes. A text missing here is returned as a literal.
 */
val stringResIdsByItalian: Map<String, Int> = mapOf(
    "Torna alla Home" to R.string.back_to_home,
    "Monitora backup PC" to R.string.monitor_backup_pc,
    "Scansiona il QR di SynchMyFiles sul PC" to R.string.scan_synchmyfiles_qr_pc,
    "Il tuo computer, dal telefono o dal tablet." to R.string.your_computer_from_phone_or_tablet,
    "Collega il PC" to R.string.connect_pc,
    "Apri Dispositivi sul computer, premi Genera QR code e scansiona il codice. Usa la stessa rete Wi-Fi." to R.string.open_devices_on_pc_press_generate_qr_code_and_scan_the_code_use_the_,
    "Scansiona QR code" to R.string.scan_qr_code,
    "Ricorda dispositivo" to R.string.remember_device,
    "Riconnetti al PC ricordato" to R.string.reconnect_to_remembered_pc,
    "La fotocamera serve solo per leggere il QR. Il codice scade dopo due minuti." to R.string.the_camera_is_only_to_read_the_qr_the_code_expires_after_two_minutes,
    "Connesso" to R.string.connected,
    "Stato del collegamento" to R.string.connection_status,
    "Disconnetti" to R.string.disconnect,
    "Invia a PC" to R.string.send_to_pc,
    "Ricevi da PC" to R.string.receive_from_pc,
    "Backup PC" to R.string.pc_backup,
    "Annulla trasferimento" to R.string.cancel_transfer,
    "Con Ricorda dispositivo attivo, la credenziale è cifrata sul telefono. Puoi revocare il dispositivo dal PC o togliere la spunta." to R.string.with_remember_device_active_the_credential_is_encrypted_on_your_pho,
    "Telefono" to R.string.phone,
    "Destinazione telefono" to R.string.phone_destination,
    "Destinazione PC" to R.string.pc_destination,
    "Elenco" to R.string.list,
    "Griglia · 3 colonne" to R.string.grid_3_columns,
    "Griglia · 4 colonne" to R.string.grid_4_columns,
    "Griglia · 5 colonne" to R.string.grid_5_columns,
    "Cerca in questa cartella" to R.string.search_in_this_folder,
    "Annulla destinazione" to R.string.cancel_destination,
    "ZIP sul PC · originali conservati. Scegli una destinazione esterna alle cartelle selezionate." to R.string.zip_on_pc_original_files_are_retained_choose_a_destination_outsi,
    "Riconnessione al PC in corso…" to R.string.reconnecting_to_pc,
    "PC disconnesso. Sto tentando di riconnettermi automaticamente." to R.string.pc_disconnected_trying_to_reconnect_automatically,
    "Annulla" to R.string.action_cancel_app,
    "Seleziona" to R.string.action_select_app,
    "Tutti" to R.string.action_select_all_app,
    "Nessuno" to R.string.action_clear_selection_app,
    "Cartelle condivise" to R.string.shared_folders,
    "\u2191 Cartella superiore" to R.string.parent_folder,
    "Consenti lettura e scrittura per sfogliare la memoria e salvare i file ricevuti." to R.string.allow_readwrite_to_browse_device_memory_and_save_received_files_on,
    "Consenti lettura e scrittura" to R.string.allow_readwrite,
    "Riconnessione…" to R.string.reconnecting,
    "Riconnetti e riprova" to R.string.reconnect_and_retry,
    "Apri un disco o scegli la cartella visualizzata." to R.string.open_a_disk_or_choose_the_current_folder,
    "Nessuna cartella condivisa abilitata per questo dispositivo. Aggiungila nella sezione Dispositivi sul PC e premi Aggiorna." to R.string.no_shared_folders_enabled_for_this_device_add_them_in_the_d,
    "Nessun elemento nella cartella." to R.string.no_items_in_this_folder,
    "Sì, continua" to R.string.yes_continue,
    "Nomi nella griglia" to R.string.names_in_grid,
    "Vuoi mostrare i nomi di file e cartelle sotto le anteprime?" to R.string.do_you_want_to_show_file_and_folder_names_under_thumbnails,
    "Mostra nomi" to R.string.show_names,
    "Nascondi nomi" to R.string.hide_names,
    "Nomi nuovamente visibili" to R.string.names_visible_again,
    "I nomi verranno visualizzati di nuovo per aiutarti a navigare tra le cartelle." to R.string.names_will_be_shown_again_to_help_you_navigate_between_folders,
    "Caricamento immagine…" to R.string.loading_image,
    "Cartella" to R.string.folder_label,
    "File" to R.string.file_label,
    "Accesso ai file del telefono" to R.string.phone_file_access,
    "Lettura e scrittura consentite" to R.string.readwrite_allowed,
    "Consenti lettura e scrittura per inviare i tuoi file e riceverli nelle cartelle del telefono." to R.string.allow_readwrite_to_send_your_files_and_receive_them_in_phone_folders_d,
    "Gestisci o revoca accesso" to R.string.manage_or_revoke_access,
    "Avvio backup…" to R.string.backup_starting,
    "Backup verificato" to R.string.backup_verified,
    "Backup non completato" to R.string.backup_not_completed,
    "Backup PC in corso" to R.string.pc_backup_in_progress,
    "Il PC esegue il backup. Puoi uscire dall\u2019app e tornare a monitorarlo." to R.string.pc_is_running_the_backup_you_can_leave_the_app,
    "Monitora backup" to R.string.monitor_backup,
    "Annulla backup sul PC" to R.string.cancel_backup_on_pc,
    "Consenti le notifiche per ricevere l\u2019esito del backup sul telefono." to R.string.allow_notifications_for_backup_result,
    "Attiva notifiche" to R.string.enable_notifications
)

/** Read only by translateMessage, for fixed status messages that carry no counts or names. */
val statusMessageResIds: Map<String, Int> = mapOf(
    "I file sono già presenti nella cartella" to R.string.files_already_exist_in_the_folder,
    "Cartella non autorizzata. Controlla i permessi Android e la connessione." to R.string.unauthorized_folder_check_android_permissions_and_connection,
    "Invio al PC completato · copie verificate" to R.string.send_to_pc_completed_verified_copies,
    "PC collegato. Canale HTTPS verificato." to R.string.pc_connected_encrypted_channel_verified,
    "PC collegato" to R.string.pc_connected,
    "PC riconnesso" to R.string.pc_reconnected,
    "PC ricordato connesso" to R.string.remembered_pc_connected,
    "Nessun PC collegato" to R.string.no_pc_connected,
    "Rete temporaneamente non disponibile · riconnessione automatica…" to R.string.network_temporarily_unavailable_automatic_reconnection,
    "PC temporaneamente non raggiungibile. Riprovo automaticamente…" to R.string.pc_temporarily_unreachable_reconnecting_automatically,
    "PC non raggiungibile. Verifico di nuovo la connessione automaticamente…" to R.string.pc_unreachable_checking_connection_again_automatically,
    "Accesso non autorizzato o identità del PC non valida. Verifica il dispositivo sul server." to R.string.authorization_denied_or_pc_not_verified_check_the_device_in_the_desktop,
    "Controlla il codice sul PC e autorizza il dispositivo." to R.string.check_the_code_on_your_pc_and_approve_the_device,
    "Verifica dell’identità del PC…" to R.string.verifying_pc_identity,
    "Immagine non disponibile o formato non supportato." to R.string.image_unavailable_or_unsupported_format,
    "Nessun lettore video disponibile sul telefono." to R.string.video_player_unavailable,
    "File non disponibile. Controlla spazio, permessi e connessione." to R.string.file_unavailable_check_space_permissions_and_connection,
    "Backup avviato sul PC. Puoi chiudere questa schermata e ritrovarlo nella Home." to R.string.pc_backup_started_you_can_close_this_screen_and_find_it_again_in_ho,
    "Backup sul PC ritrovato." to R.string.pc_backup_found,
    "Trasferimento annullato" to R.string.transfer_canceled,
    "Download annullato" to R.string.download_canceled,
    "Invio non completato. Controlla spazio disponibile, connessione e cartella condivisa." to R.string.send_to_pc_was_not_completed_check_device_space_connection_and_he,
    "Download non completato. Controlla connessione e spazio disponibile." to R.string.download_not_completed_check_the_connection_and_the_device_space,
    "Ricezione annullata" to R.string.receipt_canceled,
    "Consenti lettura e scrittura dei file nelle impostazioni Android." to R.string.allow_file_readwrite_access_in_android_settings
)

/** A context whose resources follow the given language tag; the shared configuration stays. */
private fun languageContext(context: Context, language: String): Context {
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(Locale.forLanguageTag(language))
    return context.createConfigurationContext(configuration)
}

/**
 * Resolution order: a RemoteStrings value for the text pair, then the resource mapped from the
 * Italian text in the selected locale, then the raw literal. The literal is English only when
 * the language is exactly "en", and Italian otherwise.
 */
@Composable
fun appText(italian: String, english: String): String {
    val language = languageState.current
    val context = LocalContext.current
    RemoteStrings.getLocalized(null, italian, english, language)?.let { return it }
    val resourceId = stringResIdsByItalian[italian]
        ?: return if (language == "en") english else italian
    val localized = remember(context, language) { languageContext(context, language) }
    return localizedString(localized, resourceId)
}

/** Like appText, but a RemoteStrings entry under the given key wins first. */
@Composable
fun appTextKey(key: String, italian: String, english: String): String =
    RemoteStrings.getLocalized(key, italian, english, languageState.current)
        ?: appText(italian, english)

/**
 * Looks for a RemoteStrings override for the resource id in the context's primary language.
 * Otherwise Android's getString formats the resource with args.
 */
fun localizedString(context: Context, id: Int, vararg args: Any): String {
    val language = context.resources.configuration.locales.get(0).language
    return RemoteStrings.getString(context, id, language, args)
        ?: context.getString(id, *args)
}

@Composable
fun appString(id: Int, vararg formatArgs: Any): String {
    val language = languageState.current
    val context = LocalContext.current
    val localized = remember(context, language) { languageContext(context, language) }
    return localizedString(localized, id, *formatArgs)
}

@Composable
fun localizedAppMessage(value: String, language: String): String {
    val context = LocalContext.current
    val localized = remember(context, language) { languageContext(context, language) }
    return translateMessage(value, localized)
}

/**
 * Tries, in order: the count pattern, the sent-file pattern, the saved-file pattern, the
 * received-count pattern, then a RemoteStrings lookup, then statusMessageResIds. The first hit
 * wins, and a value matching nothing is returned unchanged.
 */
fun translateMessage(value: String, localizedContext: Context): String {
    Regex("^(Ricevuti|Inviati) (\\d+) file · (\\d+) già presenti$").find(value)?.let { match ->
        val id = if (match.groupValues[1] == "Ricevuti") R.string.received_d_files_d_already_present
        else R.string.sent_d_files_d_already_present
        return localizedString(
            localizedContext, id, match.groupValues[2].toInt(), match.groupValues[3].toInt()
        )
    }
    Regex("^Inviato al PC: (.*) • copia verificata$").find(value)?.let {
        return localizedString(localizedContext, R.string.sent_to_pc_s_verified_copy, it.groupValues[1])
    }
    Regex("^Salvato sul dispositivo: (.*) • copia verificata$").find(value)?.let {
        return localizedString(localizedContext, R.string.saved_on_device_s_verified_copy, it.groupValues[1])
    }
    // toIntOrNull yields null for digits beyond int range; such a message falls through.
    Regex("^Ricevuti (\\d+) file [•·] copie verificate$").find(value)?.groupValues?.get(1)
        ?.toIntOrNull()?.let {
            return localizedString(localizedContext, R.string.d_received_files_verified_copies, it)
        }
    val language = localizedContext.resources.configuration.locales.get(0).language
    RemoteStrings.getLocalized(null, value, value, language)?.let { return it }
    val resourceId = statusMessageResIds[value] ?: return value
    return localizedString(localizedContext, resourceId)
}
