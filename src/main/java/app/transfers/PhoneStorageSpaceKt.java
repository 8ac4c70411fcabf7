/*
 * Shows a warning dialog when the connection model holds a StorageCheck, and measures free bytes
 * for a receive destination. The dialog prints the check's sizes and always draws a dismiss
 * button, but draws a confirm button only when canContinue is true. It completes the check's
 * decision with TRUE through ConfirmTrueAction, or with FALSE through ConfirmFalseAction or by
 * being closed. freeStorageBytes tries StatFs on a local path, then on a storage volume derived
 * from a content string, then the provider's roots table. It returns -1 when none works, the same
 * negative value the dialog shows as unknown.
 */
package app.transfers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;
import android.provider.DocumentsContract;

import androidx.compose.material3.TextKt;

import app.connection.ConnectionViewModel;
import app.fileview.LocalBrowserKt;
import app.i18n.AppLanguageKt;
import app.theme.PopupDialogKt;

import h1.h4_2;
import h1.t3_2;
import h1.z_2;

import java.io.File;

import lf.m0_2;
import lf.s1_2;

import mh.l_2;
import mh.m_2;

import ne.y2_2;

import zf.k0_2;
import zf.p0_2;

@s1_2("SMAP\nPhoneStorageSpace.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneStorageSpace.kt\ncom/example/snychmyfiles/transfers/PhoneStorageSpaceKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,45:1\n1#2:46\n*E\n")
public final class PhoneStorageSpaceKt {
    // Dialogo mostrato quando lo spazio libero per il file ricevuto non basta.
    @h1.k_2
    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void showStorageSpaceDialog(@l_2 final ConnectionViewModel model, @m_2 h1.w_2 $composer, final int $changed) {
        m0_2.p(model, "model");
        final h1.w_2 composer = $composer.r(462520615);
        if (z_2.c0()) {
            z_2.p0(462520615, $changed, -1, "com.example.snychmyfiles.transfers.PhoneStorageSpaceDialog (PhoneStorageSpace.kt:36)");
        }

        // With no pending check nothing is drawn, but the recompose scope below is still
        // registered, so a later run picks up a new check from the model.
        final StorageCheck storage = model.getStorageCheck();
        if (storage == null) {
            if (z_2.c0()) {
                z_2.o0();
            }
        } else {
            // Sizes are bytes divided by 1E06 as doubles, so 250000000 bytes shows as 250.0 MB. A
            // negative freeSpace is printed as unknown instead of a number. Both the Italian and
            // the English text go to localizedText.
            final String summary = AppLanguageKt.localizedText("text.da74283fd84fcc26", "File: " + storage.getFileSize() / 1E06 + " MB \u00b7 Liberi: " + (storage.getFreeSpace() < 0L ? "non verificabili" : storage.getFreeSpace() / 1E06 + " MB") + "\n\nServe spazio per il file pi\u00f9 oltre 100 MB liberi.", "File: " + storage.getFileSize() / 1E06 + " MB \u00b7 Free: " + (storage.getFreeSpace() < 0L ? "unknown" : storage.getFreeSpace() / 1E06 + " MB") + "\n\nEnough space for the file plus more than 100 MB free is recommended.", composer, 6);
            // Closing the dialog counts as declining: decision gets FALSE, just like the dismiss
            // button.
            kf.a_2 dismissAction = new kf.a_2() {
                public final void onClick() {
                    storage.getDecision().J(Boolean.FALSE);
                }

                @Override
                public Object j() {
                    this.onClick();
                    return y2_2.a;
                }
            };
            kf.p_2 confirmButton = new kf.p_2() {
                @h1.k_2
                @h1.p_2(
                        applier = "androidx.compose.ui.UiComposable"
                )
                public final void content(@m_2 h1.w_2 $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                    } else {
                        if (z_2.c0()) {
                            z_2.p0(-522431832, $changed, -1, "com.example.snychmyfiles.transfers.PhoneStorageSpaceDialog.<anonymous> (PhoneStorageSpace.kt:41)");
                        }

                        // Without canContinue no confirm button is drawn, so FALSE is the only
                        // possible answer and the transfer cannot be forced.
                        if (storage.getCanContinue()) {
                            PopupDialogKt.PopupActionButton(new ConfirmTrueAction(storage), null, false, null, null, f_2.a_5.a(), $composer, 196608, 30);
                        }

                        if (z_2.c0()) {
                            z_2.o0();
                        }
                    }
                }

                @Override
                public Object e0(Object var1, Object var2) {
                    this.content((h1.w_2) var1, ((Number) var2).intValue());
                    return y2_2.a;
                }
            };
            kf.p_2 dismissButton = new kf.p_2() {
                @h1.k_2
                @h1.p_2(
                        applier = "androidx.compose.ui.UiComposable"
                )
                public final void content(@m_2 h1.w_2 $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                    } else {
                        if (z_2.c0()) {
                            z_2.p0(1984665642, $changed, -1, "com.example.snychmyfiles.transfers.PhoneStorageSpaceDialog.<anonymous> (PhoneStorageSpace.kt:42)");
                        }

                        PopupDialogKt.PopupActionButton(new ConfirmFalseAction(storage), null, false, null, null, f_2.a_5.b(), $composer, 196608, 30);
                        if (z_2.c0()) {
                            z_2.o0();
                        }
                    }
                }

                @Override
                public Object e0(Object var1, Object var2) {
                    this.content((h1.w_2) var1, ((Number) var2).intValue());
                    return y2_2.a;
                }
            };
            kf.p_2 text = new kf.p_2() {
                @h1.k_2
                @h1.p_2(
                        applier = "androidx.compose.ui.UiComposable"
                )
                public final void content(@m_2 h1.w_2 $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                    } else {
                        if (z_2.c0()) {
                            z_2.p0(-697139091, $changed, -1, "com.example.snychmyfiles.transfers.PhoneStorageSpaceDialog.<anonymous> (PhoneStorageSpace.kt:40)");
                        }

                        StringBuilder builder = (new StringBuilder()).append(summary).append("\n\n");
                        String message;
                        // The message is chosen in this order: canContinue first, then a negative
                        // freeSpace, then plain lack of space. A check with canContinue true and a
                        // negative freeSpace therefore asks whether to continue.
                        if (storage.getCanContinue()) {
                            $composer.Q(-1875452400);
                            message = AppLanguageKt.localizedText("text.217a72d69f15e107", "Il file entra, ma manca il margine di sicurezza. Vuoi continuare comunque?", "The file fits, but the safety margin is missing. Continue anyway?", $composer, 438);
                            $composer.r0();
                        } else if (storage.getFreeSpace() < 0L) {
                            $composer.Q(-1875452193);
                            message = AppLanguageKt.localizedText("text.4b609fe0e0993aaf", "Non riesco a verificare lo spazio di questa destinazione. Scegli un\u2019altra cartella.", "Available space cannot be checked for this destination. Choose another folder.", $composer, 438);
                            $composer.r0();
                        } else {
                            $composer.Q(-1875451985);
                            message = AppLanguageKt.localizedText("text.bd7eb1c0bf398b7f", "Lo spazio non basta senza esaurire la memoria, anche considerando gli eventuali file temporanei di verifica. Libera spazio o scegli un\u2019altra cartella. Non puoi forzare il trasferimento.", "There is not enough space without filling storage, including any temporary verification files. Free up space or choose another folder. This transfer cannot be forced.", $composer, 438);
                            $composer.r0();
                        }

                        TextKt.c(builder.append(message).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                        if (z_2.c0()) {
                            z_2.o0();
                        }
                    }
                }

                @Override
                public Object e0(Object var1, Object var2) {
                    this.content((h1.w_2) var1, ((Number) var2).intValue());
                    return y2_2.a;
                }
            };
            PopupDialogKt.PopupDialog(dismissAction, (kf.p_2) s1.c_2.b(composer, -522431832, true, confirmButton), null,
                    (kf.p_2) s1.c_2.b(composer, 1984665642, true, dismissButton), null, f_2.a_5.c(),
                    (kf.p_2) s1.c_2.b(composer, -697139091, true, text), false, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772592, 0, 32660);

            if (z_2.c0()) {
                z_2.o0();
            }
        }

        h4_2 scope = composer.v();
        if (scope != null) {
            // The registered lambda calls this function again with the same model and passes
            // $changed | 1 through t3_2.b, so each redraw rereads getStorageCheck.
            scope.a(new kf.p_2() {
                public final void recompose(@m_2 h1.w_2 it, int changed) {
                    PhoneStorageSpaceKt.showStorageSpaceDialog(model, it, t3_2.b($changed | 1));
                }

                @Override
                public Object e0(Object var1, Object var2) {
                    this.recompose((h1.w_2) var1, ((Number) var2).intValue());
                    return y2_2.a;
                }
            });
        }
    }

    // Byte liberi nella destinazione (percorso locale o cartella SAF); -1 se non verificabili.
    public static final long freeStorageBytes(@l_2 Context context, @l_2 String destination) {
        m0_2.p(context, "context");
        m0_2.p(destination, "destination");
        // For non-content destinations, a "file:" string is read through Uri.getPath and any other
        // string is used directly as a path; a null path gives -1.
        if (!k0_2.J2(destination, "content:", false, 2, null)) {
            File start;
            if (k0_2.J2(destination, "file:", false, 2, null)) {
                String path = Uri.parse(destination).getPath();
                if (path == null) {
                    return -1L;
                }

                start = new File(path);
            } else {
                start = new File(destination);
            }

            // Risale fino alla prima cartella esistente.
            while (!start.exists()) {
                // A destination not yet created, such as /storage/emulated/0/Download/New/Sub with
                // only Download present, is measured on Download. Running out of parents gives -1.
                start = start.getParentFile();
                if (start == null) {
                    return -1L;
                }
            }

            return (new StatFs(start.getAbsolutePath())).getAvailableBytes();
        }

        Uri tree = Uri.parse(destination);
        String documentId;
        // A tree URI yields its tree document id and a plain document URI yields its document id;
        // anything else yields "".
        try {
            documentId = DocumentsContract.getTreeDocumentId(tree);
        } catch (Throwable treeError) {
            try {
                documentId = DocumentsContract.getDocumentId(tree);
            } catch (Throwable documentError) {
                documentId = "";
            }
        }
        m0_2.m(documentId);
        String rootId = p0_2.T5(documentId, ':', null, 2, null);
        // A "primary" root is measured on the external storage root instead of through the
        // provider.
        if (m0_2.g(rootId, "primary")) {
            return (new StatFs(LocalBrowserKt.externalStorageRoot())).getAvailableBytes();
        }

        String volumePath = "/storage/" + rootId;
        File volume = new File(volumePath);
        // Other roots are measured as a /storage/<rootId> folder, but only when rootId is not O3,
        // documentId passes the m3 test for ':' and that folder exists.
        if (!p0_2.O3(rootId) && p0_2.m3(documentId, ':', false, 2, null) && volume.isDirectory()) {
            return (new StatFs(volume.getAbsolutePath())).getAvailableBytes();
        }

        // Chiede lo spazio libero alla radice del provider dei documenti.
        try {
            ContentResolver resolver = context.getContentResolver();
            String authority = tree.getAuthority();
            m0_2.m(authority);
            String[] projection = new String[]{"root_id", "available_bytes"};
            Cursor cursor = resolver.query(DocumentsContract.buildRootsUri(authority), projection, null, null, null);
            if (cursor == null) {
                return -1L;
            }

            try {
                while (cursor.moveToNext()) {
                    // A row counts when it is the only row, or when its root_id matches rootId,
                    // and its available_bytes is not null; the first such row wins. The finally
                    // block closes the cursor even after an early return, and any Throwable, such
                    // as a failing query, gives -1.
                    if ((cursor.getCount() == 1 || m0_2.g(cursor.getString(0), rootId)) && !cursor.isNull(1)) {
                        return cursor.getLong(1);
                    }
                }

                return -1L;
            } finally {
                cursor.close();
            }
        } catch (Throwable error) {
            return -1L;
        }
    }
}
