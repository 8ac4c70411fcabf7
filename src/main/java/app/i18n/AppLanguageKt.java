/*
 * Turns Italian source texts and Android string ids into text in the language selected for the
 * composition. Composables read the current language tag from languageState. appText, appTextKey
 * and appString first ask RemoteStrings for a localized value. If there is none, they resolve a
 * string resource through a Context whose locale is forced to that tag and cached across
 * recompositions. translateMessage handles runtime status messages. Messages that carry counts or
 * file names are recognised by regular expressions and re-formatted. Fixed messages go through
 * RemoteStrings and then statusMessageResIds, and anything unmatched is returned verbatim.
 */
package app.i18n;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.example.snychmyfiles.ResourceIds.StringIds;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLanguageKt {
    /**
     * Structural equality means providing an equal tag again does not invalidate readers. When no
     * provider exists, DefaultLanguage supplies the value. Every composable below that calls
     * consume on it recomposes when the provided tag changes.
     */
    @NotNull
    public static final ProvidableCompositionLocal<String> languageState = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), DefaultLanguage.INSTANCE);
    /**
     * Keys must match the Italian text passed to appText character for character, including
     * ellipsis, middle dot and typographic quotes. A text missing here bypasses resources and is
     * returned as a literal.
     */
    @NotNull
    public static final Map<String, Integer> stringResIdsByItalian;
    /**
     * Read only by translateMessage, for fixed status messages that carry no counts or names.
     */
    @NotNull
    public static final Map<String, Integer> statusMessageResIds;

    static {
        // Italian UI texts mapped to their string resources
        Pair[] uiTexts = new Pair[66];
        // The array length must equal the number of filled slots. An unfilled null slot would
        // reach mapOf and make class initialisation fail.
        uiTexts[0] = TuplesKt.to("Torna alla Home", StringIds.back_to_home);
        uiTexts[1] = TuplesKt.to("Monitora backup PC", StringIds.monitor_backup_pc);
        uiTexts[2] = TuplesKt.to("Scansiona il QR di SynchMyFiles sul PC", StringIds.scan_synchmyfiles_qr_pc);
        uiTexts[3] = TuplesKt.to("Il tuo computer, dal telefono o dal tablet.", StringIds.your_computer_from_phone_or_tablet);
        uiTexts[4] = TuplesKt.to("Collega il PC", StringIds.connect_pc);
        uiTexts[5] = TuplesKt.to("Apri Dispositivi sul computer, premi Genera QR code e scansiona il codice. Usa la stessa rete Wi-Fi.", StringIds.open_devices_on_pc_press_generate_qr_code_and_scan_the_code_use_the_);
        uiTexts[6] = TuplesKt.to("Scansiona QR code", StringIds.scan_qr_code);
        uiTexts[7] = TuplesKt.to("Ricorda dispositivo", StringIds.remember_device);
        uiTexts[8] = TuplesKt.to("Riconnetti al PC ricordato", StringIds.reconnect_to_remembered_pc);
        uiTexts[9] = TuplesKt.to("La fotocamera serve solo per leggere il QR. Il codice scade dopo due minuti.", StringIds.the_camera_is_only_to_read_the_qr_the_code_expires_after_two_minutes);
        uiTexts[10] = TuplesKt.to("Connesso", StringIds.connected);
        uiTexts[11] = TuplesKt.to("Stato del collegamento", StringIds.connection_status);
        uiTexts[12] = TuplesKt.to("Disconnetti", StringIds.disconnect);
        uiTexts[13] = TuplesKt.to("Invia a PC", StringIds.send_to_pc);
        uiTexts[14] = TuplesKt.to("Ricevi da PC", StringIds.receive_from_pc);
        uiTexts[15] = TuplesKt.to("Backup PC", StringIds.pc_backup);
        uiTexts[16] = TuplesKt.to("Annulla trasferimento", StringIds.cancel_transfer);
        uiTexts[17] = TuplesKt.to("Con Ricorda dispositivo attivo, la credenziale è cifrata sul telefono. Puoi revocare il dispositivo dal PC o togliere la spunta.", StringIds.with_remember_device_active_the_credential_is_encrypted_on_your_pho);
        uiTexts[18] = TuplesKt.to("Telefono", StringIds.phone);
        uiTexts[19] = TuplesKt.to("Destinazione telefono", StringIds.phone_destination);
        uiTexts[20] = TuplesKt.to("Destinazione PC", StringIds.pc_destination);
        uiTexts[21] = TuplesKt.to("Elenco", StringIds.list);
        uiTexts[22] = TuplesKt.to("Griglia · 3 colonne", StringIds.grid_3_columns);
        uiTexts[23] = TuplesKt.to("Griglia · 4 colonne", StringIds.grid_4_columns);
        uiTexts[24] = TuplesKt.to("Griglia · 5 colonne", StringIds.grid_5_columns);
        uiTexts[25] = TuplesKt.to("Cerca in questa cartella", StringIds.search_in_this_folder);
        uiTexts[26] = TuplesKt.to("Annulla destinazione", StringIds.cancel_destination);
        uiTexts[27] = TuplesKt.to("ZIP sul PC · originali conservati. Scegli una destinazione esterna alle cartelle selezionate.", StringIds.zip_on_pc_original_files_are_retained_choose_a_destination_outsi);
        uiTexts[28] = TuplesKt.to("Riconnessione al PC in corso…", StringIds.reconnecting_to_pc);
        uiTexts[29] = TuplesKt.to("PC disconnesso. Sto tentando di riconnettermi automaticamente.", StringIds.pc_disconnected_trying_to_reconnect_automatically);
        uiTexts[30] = TuplesKt.to("Annulla", StringIds.action_cancel_app);
        uiTexts[31] = TuplesKt.to("Seleziona", StringIds.action_select_app);
        uiTexts[32] = TuplesKt.to("Tutti", StringIds.action_select_all_app);
        uiTexts[33] = TuplesKt.to("Nessuno", StringIds.action_clear_selection_app);
        uiTexts[34] = TuplesKt.to("Cartelle condivise", StringIds.shared_folders);
        // The arrow escape is part of the key, so callers must pass the same leading character and
        // space.
        uiTexts[35] = TuplesKt.to("\u2191 Cartella superiore", StringIds.parent_folder);
        uiTexts[36] = TuplesKt.to("Consenti lettura e scrittura per sfogliare la memoria e salvare i file ricevuti.", StringIds.allow_readwrite_to_browse_device_memory_and_save_received_files_on);
        uiTexts[37] = TuplesKt.to("Consenti lettura e scrittura", StringIds.allow_readwrite);
        uiTexts[38] = TuplesKt.to("Riconnessione…", StringIds.reconnecting);
        uiTexts[39] = TuplesKt.to("Riconnetti e riprova", StringIds.reconnect_and_retry);
        uiTexts[40] = TuplesKt.to("Apri un disco o scegli la cartella visualizzata.", StringIds.open_a_disk_or_choose_the_current_folder);
        uiTexts[41] = TuplesKt.to("Nessuna cartella condivisa abilitata per questo dispositivo. Aggiungila nella sezione Dispositivi sul PC e premi Aggiorna.", StringIds.no_shared_folders_enabled_for_this_device_add_them_in_the_d);
        uiTexts[42] = TuplesKt.to("Nessun elemento nella cartella.", StringIds.no_items_in_this_folder);
        uiTexts[43] = TuplesKt.to("Sì, continua", StringIds.yes_continue);
        uiTexts[44] = TuplesKt.to("Nomi nella griglia", StringIds.names_in_grid);
        uiTexts[45] = TuplesKt.to("Vuoi mostrare i nomi di file e cartelle sotto le anteprime?", StringIds.do_you_want_to_show_file_and_folder_names_under_thumbnails);
        uiTexts[46] = TuplesKt.to("Mostra nomi", StringIds.show_names);
        uiTexts[47] = TuplesKt.to("Nascondi nomi", StringIds.hide_names);
        uiTexts[48] = TuplesKt.to("Nomi nuovamente visibili", StringIds.names_visible_again);
        uiTexts[49] = TuplesKt.to("I nomi verranno visualizzati di nuovo per aiutarti a navigare tra le cartelle.", StringIds.names_will_be_shown_again_to_help_you_navigate_between_folders);
        uiTexts[50] = TuplesKt.to("Caricamento immagine…", StringIds.loading_image);
        uiTexts[51] = TuplesKt.to("Cartella", StringIds.folder_label);
        uiTexts[52] = TuplesKt.to("File", StringIds.file_label);
        uiTexts[53] = TuplesKt.to("Accesso ai file del telefono", StringIds.phone_file_access);
        uiTexts[54] = TuplesKt.to("Lettura e scrittura consentite", StringIds.readwrite_allowed);
        uiTexts[55] = TuplesKt.to("Consenti lettura e scrittura per inviare i tuoi file e riceverli nelle cartelle del telefono.", StringIds.allow_readwrite_to_send_your_files_and_receive_them_in_phone_folders_d);
        uiTexts[56] = TuplesKt.to("Gestisci o revoca accesso", StringIds.manage_or_revoke_access);
        uiTexts[57] = TuplesKt.to("Avvio backup…", StringIds.backup_starting);
        uiTexts[58] = TuplesKt.to("Backup verificato", StringIds.backup_verified);
        uiTexts[59] = TuplesKt.to("Backup non completato", StringIds.backup_not_completed);
        uiTexts[60] = TuplesKt.to("Backup PC in corso", StringIds.pc_backup_in_progress);
        // The escaped typographic apostrophe must match the caller's text exactly; a plain ASCII
        // apostrophe would miss the resource.
        uiTexts[61] = TuplesKt.to("Il PC esegue il backup. Puoi uscire dall\u2019app e tornare a monitorarlo.", StringIds.pc_is_running_the_backup_you_can_leave_the_app);
        uiTexts[62] = TuplesKt.to("Monitora backup", StringIds.monitor_backup);
        uiTexts[63] = TuplesKt.to("Annulla backup sul PC", StringIds.cancel_backup_on_pc);
        uiTexts[64] = TuplesKt.to("Consenti le notifiche per ricevere l\u2019esito del backup sul telefono.", StringIds.allow_notifications_for_backup_result);
        uiTexts[65] = TuplesKt.to("Attiva notifiche", StringIds.enable_notifications);
        // mapOf keeps the later pair if two pairs share a key, so a duplicated Italian text would
        // silently map to the second id.
        stringResIdsByItalian = MapsKt.mapOf(uiTexts);
        // Italian status messages mapped to their string resources
        Pair[] statusTexts = new Pair[25];
        statusTexts[0] = TuplesKt.to("I file sono già presenti nella cartella", StringIds.files_already_exist_in_the_folder);
        statusTexts[1] = TuplesKt.to("Cartella non autorizzata. Controlla i permessi Android e la connessione.", StringIds.unauthorized_folder_check_android_permissions_and_connection);
        statusTexts[2] = TuplesKt.to("Invio al PC completato · copie verificate", StringIds.send_to_pc_completed_verified_copies);
        statusTexts[3] = TuplesKt.to("PC collegato. Canale HTTPS verificato.", StringIds.pc_connected_encrypted_channel_verified);
        statusTexts[4] = TuplesKt.to("PC collegato", StringIds.pc_connected);
        statusTexts[5] = TuplesKt.to("PC riconnesso", StringIds.pc_reconnected);
        statusTexts[6] = TuplesKt.to("PC ricordato connesso", StringIds.remembered_pc_connected);
        statusTexts[7] = TuplesKt.to("Nessun PC collegato", StringIds.no_pc_connected);
        statusTexts[8] = TuplesKt.to("Rete temporaneamente non disponibile · riconnessione automatica…", StringIds.network_temporarily_unavailable_automatic_reconnection);
        statusTexts[9] = TuplesKt.to("PC temporaneamente non raggiungibile. Riprovo automaticamente…", StringIds.pc_temporarily_unreachable_reconnecting_automatically);
        statusTexts[10] = TuplesKt.to("PC non raggiungibile. Verifico di nuovo la connessione automaticamente…", StringIds.pc_unreachable_checking_connection_again_automatically);
        statusTexts[11] = TuplesKt.to("Accesso non autorizzato o identità del PC non valida. Verifica il dispositivo sul server.", StringIds.authorization_denied_or_pc_not_verified_check_the_device_in_the_desktop);
        statusTexts[12] = TuplesKt.to("Controlla il codice sul PC e autorizza il dispositivo.", StringIds.check_the_code_on_your_pc_and_approve_the_device);
        // This key contains a literal typographic apostrophe, so the incoming message must use the
        // same character to match.
        statusTexts[13] = TuplesKt.to("Verifica dell’identità del PC…", StringIds.verifying_pc_identity);
        statusTexts[14] = TuplesKt.to("Immagine non disponibile o formato non supportato.", StringIds.image_unavailable_or_unsupported_format);
        statusTexts[15] = TuplesKt.to("Nessun lettore video disponibile sul telefono.", StringIds.video_player_unavailable);
        statusTexts[16] = TuplesKt.to("File non disponibile. Controlla spazio, permessi e connessione.", StringIds.file_unavailable_check_space_permissions_and_connection);
        statusTexts[17] = TuplesKt.to("Backup avviato sul PC. Puoi chiudere questa schermata e ritrovarlo nella Home.", StringIds.pc_backup_started_you_can_close_this_screen_and_find_it_again_in_ho);
        statusTexts[18] = TuplesKt.to("Backup sul PC ritrovato.", StringIds.pc_backup_found);
        statusTexts[19] = TuplesKt.to("Trasferimento annullato", StringIds.transfer_canceled);
        statusTexts[20] = TuplesKt.to("Download annullato", StringIds.download_canceled);
        statusTexts[21] = TuplesKt.to("Invio non completato. Controlla spazio disponibile, connessione e cartella condivisa.", StringIds.send_to_pc_was_not_completed_check_device_space_connection_and_he);
        statusTexts[22] = TuplesKt.to("Download non completato. Controlla connessione e spazio disponibile.", StringIds.download_not_completed_check_the_connection_and_the_device_space);
        statusTexts[23] = TuplesKt.to("Ricezione annullata", StringIds.receipt_canceled);
        statusTexts[24] = TuplesKt.to("Consenti lettura e scrittura dei file nelle impostazioni Android.", StringIds.allow_file_readwrite_access_in_android_settings);
        statusMessageResIds = MapsKt.mapOf(statusTexts);
    }

    @NotNull
    public static final ProvidableCompositionLocal<String> getLanguageState() {
        return languageState;
    }

    /**
     * Resolution order: a RemoteStrings value for the text pair, then the resource mapped from the
     * Italian text in the selected locale, then the raw literal. The literal is English only when
     * the language is exactly "en", and Italian otherwise.
     */
    @Composable
    @NotNull
    public static final String appText(@NotNull String italian, @NotNull String english, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(italian, "italian");
        Intrinsics.checkNotNullParameter(english, "english");
        // Every one of the three return paths below ends the trace and this group before
        // returning, keeping start and end balanced.
        $composer.startReplaceableGroup(1841820020);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1841820020, $changed, -1, "com.example.snychmyfiles.i18n.model.appText (AppLanguage.kt:91)");
        }

        // Consuming the local subscribes this call site, so switching language recomposes it and
        // re-runs the lookup.
        String language = (String)$composer.consume(languageState);
        Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // A null key means the remote lookup can only go by the Italian and English texts.
        String remote = RemoteStrings.INSTANCE.getLocalized((String)null, italian, english, language);
        String resource;
        if (remote != null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            $composer.endReplaceableGroup();
            return remote;
        } else {
            // A miss here means the text has no resource, so the literal fallback is used.
            Integer resourceId = (Integer)stringResIdsByItalian.get(italian);
            if (resourceId == null) {
                // Only the exact tag "en" selects the English literal. For example "fr" or "en-GB"
                // both return the Italian text.
                if (Intrinsics.areEqual(language, "en")) {
                    italian = english;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                $composer.endReplaceableGroup();
                return italian;
            } else {
                // Remembered context whose resources follow the selected language
                boolean invalid = $composer.changed(context) | $composer.changed(language);
                Object cached = $composer.rememberedValue();
                // The localized context is rebuilt when either the base context or the language
                // changed, or on first composition when nothing has been remembered yet.
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    // The configuration is copied so that setting the locale does not alter the
                    // shared context's own configuration.
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(Locale.forLanguageTag(language));
                    cached = context.createConfigurationContext(configuration);
                    $composer.updateRememberedValue(cached);
                }

                Context localized = (Context)cached;
                Intrinsics.checkNotNull(localized);
                // localizedString reads the language back from this context's locale, so its
                // remote lookup also uses the selected tag.
                resource = localizedString(localized, resourceId);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                $composer.endReplaceableGroup();
                return resource;
            }
        }
    }

    @Composable
    @NotNull
    public static final String appTextKey(@NotNull String key, @NotNull String italianHint, @NotNull String englishFallback, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(italianHint, "italianHint");
        Intrinsics.checkNotNullParameter(englishFallback, "englishFallback");
        $composer.startReplaceableGroup(-1453307522);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1453307522, $changed, -1, "com.example.snychmyfiles.i18n.model.appTextKey (AppLanguage.kt:171)");
        }

        String language = (String)$composer.consume(languageState);
        // The key is passed alongside both texts, unlike appText which passes a null key.
        String result = RemoteStrings.INSTANCE.getLocalized(key, italianHint, englishFallback, language);
        if (result == null) {
            result = appText(italianHint, englishFallback, $composer, $changed >> 3 & 126);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return result;
    }

    /**
     * Looks for a RemoteStrings override for the resource id in the context's primary language.
     * Otherwise Android's getString formats the resource with args. Resolving "in the selected
     * language" depends on the caller passing a context built with that locale, as the composables
     * here do.
     */
    @NotNull
    public static final String localizedString(@NotNull Context context, int id, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(args, "args");
        // Index 0 is the primary locale. For a context built with Locale.forLanguageTag("en"),
        // this yields "en".
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        RemoteStrings remoteStrings = RemoteStrings.INSTANCE;
        Intrinsics.checkNotNull(language);
        String localized = remoteStrings.getString(context, id, language, args);
        if (localized != null) {
            return localized;
        } else {
            // The args array is copied and spread as varargs, so an empty array calls getString
            // with no format arguments.
            String string = context.getString(id, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
    }

    @Composable
    @NotNull
    public static final String appString(int id, @NotNull Object[] formatArgs, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        $composer.startReplaceableGroup(1105800128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1105800128, $changed, -1, "com.example.snychmyfiles.i18n.model.appString (AppLanguage.kt:106)");
        }

        String language = (String)$composer.consume(languageState);
        Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Remembered context whose resources follow the selected language
        boolean invalid = $composer.changed(context) | $composer.changed(language);
        Object cached = $composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(language));
            cached = context.createConfigurationContext(configuration);
            $composer.updateRememberedValue(cached);
        }

        Context localized = (Context)cached;
        Intrinsics.checkNotNull(localized);
        // formatArgs is copied before being passed on as varargs.
        String result = localizedString(localized, id, Arrays.copyOf(formatArgs, formatArgs.length));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return result;
    }

    @Composable
    @NotNull
    public static final String localizedAppMessage(@NotNull String value, @NotNull String language, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(language, "language");
        $composer.startReplaceableGroup(2010312513);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2010312513, $changed, -1, "com.example.snychmyfiles.i18n.model.localizedAppMessage (AppLanguage.kt:145)");
        }

        Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Remembered context whose resources follow the given language
        boolean invalid = $composer.changed(context) | $composer.changed(language);
        Object cached = $composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(language));
            cached = context.createConfigurationContext(configuration);
            $composer.updateRememberedValue(cached);
        }

        Context localized = (Context)cached;
        Intrinsics.checkNotNull(localized);
        String result = translateMessage(value, localized);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return result;
    }

    /**
     * Tries, in order: the count pattern, the sent-file pattern, the saved-file pattern, the
     * received-count pattern, then a RemoteStrings lookup, then statusMessageResIds. The first hit
     * wins, and a value matching nothing is returned unchanged. Each Regex is built anew on every
     * call.
     */
    @NotNull
    public static final String translateMessage(@NotNull String value, @NotNull Context localizedContext) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(localizedContext, "localizedContext");
        // Messages with counts or file names are matched by pattern and re-formatted
        MatchResult countMatch = (new Regex("^(Ricevuti|Inviati) (\\d+) file · (\\d+) già presenti$")).find((CharSequence)value, 0);
        // -1 marks that the count pattern did not match.
        int countResId;
        if (countMatch != null) {
            countResId = Intrinsics.areEqual(countMatch.getGroupValues().get(1), "Ricevuti") ? StringIds.received_d_files_d_already_present : StringIds.sent_d_files_d_already_present;
        } else {
            countResId = -1;
        }

        if (countResId != -1) {
            // Groups 2 and 3 are digits only, but a digit run beyond int range makes parseInt
            // throw here.
            return localizedString(localizedContext, countResId, Integer.parseInt(countMatch.getGroupValues().get(2)), Integer.parseInt(countMatch.getGroupValues().get(3)));
        } else {
            // The greedy group takes everything between the prefix and the suffix. For example,
            // "Inviato al PC: a • b.jpg • copia verificata" yields the name "a • b.jpg". This
            // pattern uses the bullet, not the middle dot.
            MatchResult match = (new Regex("^Inviato al PC: (.*) • copia verificata$")).find((CharSequence)value, 0);
            if (match != null) {
                List<String> sentGroups = match.getGroupValues();
                String sentName = sentGroups != null ? (String)sentGroups.get(1) : null;
                if (sentName != null) {
                    // The captured name is inserted into the localized format. An empty name still
                    // formats.
                    return localizedString(localizedContext, StringIds.sent_to_pc_s_verified_copy, sentName);
                }
            }

            match = (new Regex("^Salvato sul dispositivo: (.*) • copia verificata$")).find((CharSequence)value, 0);
            if (match != null) {
                List<String> savedGroups = match.getGroupValues();
                String savedName = savedGroups != null ? (String)savedGroups.get(1) : null;
                if (savedName != null) {
                    return localizedString(localizedContext, StringIds.saved_on_device_s_verified_copy, savedName);
                }
            }

            // The character class accepts either the bullet or the middle dot, so both separator
            // forms map to the same resource.
            match = (new Regex("^Ricevuti (\\d+) file [•·] copie verificate$")).find((CharSequence)value, 0);
            List<String> receivedGroups;
            String countText;
            if (match != null) {
                receivedGroups = match.getGroupValues();
                if (receivedGroups != null) {
                    countText = (String)receivedGroups.get(1);
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }

            // toIntOrNull yields null for digits beyond int range. Such a message then falls
            // through to the remote and map lookups instead of throwing.
            Integer count = countText != null ? StringsKt.toIntOrNull(countText) : null;
            if (count != null) {
                return localizedString(localizedContext, StringIds.d_received_files_verified_copies, count);
            } else {
                RemoteStrings remoteStrings = RemoteStrings.INSTANCE;
                // The language comes from the localized context's primary locale, which the
                // composable caller forced to the requested tag.
                String language = localizedContext.getResources().getConfiguration().getLocales().get(0).getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                // The message itself serves as both the Italian and English text, with no key.
                String remote = remoteStrings.getLocalized((String)null, value, value, language);
                if (remote != null) {
                    return remote;
                } else {
                    // Exact-match lookup. For example, "PC collegato" maps to its resource, while
                    // "PC collegato." with a trailing period misses and is returned verbatim.
                    Integer resourceId = (Integer)statusMessageResIds.get(value);
                    if (resourceId != null) {
                        int id = resourceId;
                        return localizedString(localizedContext, id);
                    } else {
                        return value;
                    }
                }
            }
        }
    }
}
