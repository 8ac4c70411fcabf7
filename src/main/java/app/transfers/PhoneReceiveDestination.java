/*
 * Picks and checks the folder where files received on the phone are written. A destination is
 * either a string that passes the "content:" test, handled through persisted SAF permissions and
 * k5.a_2 folders, or a plain file path checked for existence, links and write access. Two settings
 * in "synchmyfiles_settings", "phone_receive_tree" and "phone_receive_direct", are written by
 * saveTree and resolveDestination and read by currentDestination, resolveTreeFolder and
 * displayPath. When the direct flag does not cover the stored tree, resolveTreeFolder steps into a
 * SynchMyFiles child and displayPath appends "/SynchMyFiles", so both must keep the same rule.
 * Failed checks surface as IllegalStateException, which currentDestinationOrEmpty turns into "".
 */
package app.transfers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import app.fileview.LocalBrowserKt;
import app.syrolix.PathSegmentsKt;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import lf.m0_2;
import lf.s1_2;

import mh.l_2;

import zf.k0_2;
import zf.p0_2;

// ===================================================================
// Gestisce la posizione di ricezione sul cellulare.
// Default: Download/SynchMyFiles
// ===================================================================
@s1_2("SMAP\nPhoneOffer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneOffer.kt\ncom/example/snychmyfiles/transfers/PhoneReceiveDestination\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,93:1\n1747#2,3:94\n1#3:97\n*S KotlinDebug\n*F\n+ 1 PhoneOffer.kt\ncom/example/snychmyfiles/transfers/PhoneReceiveDestination\n*L\n48#1:94,3\n*E\n")
public final class PhoneReceiveDestination {
    // Percorso relativo della cartella di ricezione predefinita.
    @l_2
    public static final String DEFAULT_RELATIVE_PATH = "Download/SynchMyFiles";
    /**
     * Single shared instance; validateDestination calls resolveTreeFolder through it.
     */
    @l_2
    public static final PhoneReceiveDestination INSTANCE = new PhoneReceiveDestination();

    /**
     * When bit 4 of mask is set, forceBaseFolder is replaced by false, so the SynchMyFiles
     * subfolder rule applies; marker is ignored.
     */
    public static k5.a_2 resolveTreeFolder$default(PhoneReceiveDestination destination, Context context, String path,
            boolean forceBaseFolder, int mask, Object marker) {
        return destination.resolveTreeFolder(context, path, (mask & 4) != 0 ? false : forceBaseFolder);
    }

    /**
     * Same mask rule as resolveTreeFolder$default: bit 4 set means forceBaseFolder is false.
     */
    public static String displayPath$default(PhoneReceiveDestination destination, Context context, String path,
            boolean forceBaseFolder, int mask, Object marker) {
        return destination.displayPath(context, path, (mask & 4) != 0 ? false : forceBaseFolder);
    }

    /**
     * currentDestination uses this folder when nothing is configured, or when the configured
     * content string has no matching writable persisted permission.
     */
    @l_2
    public final File getDefaultFolder() {
        // Path predefinito: Download/SynchMyFiles sul cellulare.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SynchMyFiles");
    }

    /**
     * Builds the folder with k5.a_2.j and throws IllegalStateException when that gives null or
     * when o(), a() or b() fails on the chosen folder, so a returned folder has passed all three.
     */
    @l_2
    public final k5.a_2 resolveTreeFolder(@l_2 Context context, @l_2 String destination, boolean forceBaseFolder) {
        m0_2.p(context, "context");
        m0_2.p(destination, "destination");
        k5.a_2 folder = k5.a_2.j(context, Uri.parse(destination));
        if (folder == null) {
            throw new IllegalStateException("Cartella non disponibile");
        }
        // Senza una scelta diretta entra nella sottocartella SynchMyFiles, se esiste.
        if (!forceBaseFolder && (!prefs(context).getBoolean("phone_receive_direct", false)
                || !m0_2.g(prefs(context).getString("phone_receive_tree", null), destination))
                && !m0_2.g(folder.k(), "SynchMyFiles")) {
            // Reached only when forceBaseFolder is false, the direct flag is off or the saved tree
            // fails the g test against destination, and the folder's k() is not SynchMyFiles. A
            // missing child (g gives null) keeps the base folder, which is then checked instead.
            k5.a_2 child = folder.g("SynchMyFiles");
            if (child != null) {
                folder = child;
            }
        }
        if (!folder.o() || !folder.a() || !folder.b()) {
            throw new IllegalStateException("Check failed.");
        }
        return folder;
    }

    /**
     * Strings that fail the "content:" test come back unchanged; otherwise the folder's k() value
     * is returned, or destination itself when the folder or its k() is null.
     */
    @l_2
    public final String folderDisplayName(@l_2 Context context, @l_2 String destination) {
        m0_2.p(context, "context");
        m0_2.p(destination, "destination");
        if (!k0_2.J2(destination, "content:", false, 2, null)) {
            return destination;
        } else {
            k5.a_2 folder = k5.a_2.j(context, Uri.parse(destination));
            return (folder != null && folder.k() != null ? folder.k() : destination);
        }
    }

    /**
     * Any Throwable from currentDestination, such as a failed check or an IOException from
     * canonical path lookup, becomes "". resolveDestination reads that as no usable destination.
     */
    @l_2
    public final String currentDestinationOrEmpty(@l_2 Context context) {
        m0_2.p(context, "context");
        try {
            return currentDestination(context);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Every read and write here uses this one file in private mode (0), so all methods see the
     * same two keys.
     */
    public final SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("synchmyfiles_settings", 0);
    }

    /**
     * Returns the saved content string only when its permission and folder checks pass; otherwise
     * it returns the absolute path of a local folder. Throws IllegalStateException without storage
     * permission, or when the folder is not a directory, is reached through a link or is not
     * writable.
     */
    @l_2
    public final String currentDestination(@l_2 Context context) throws IOException {
        m0_2.p(context, "context");
        String configured = prefs(context).getString("phone_receive_tree", null);
        if (configured != null && k0_2.J2(configured, "content:", false, 2, null)) {
            // Only a persisted permission whose URI string is identical to the saved value and
            // grants write access is accepted. resolveTreeFolder must then succeed too, or its
            // exception leaves this method.
            List list = context.getContentResolver().getPersistedUriPermissions();
            m0_2.o(list, "getPersistedUriPermissions(...)");
            if (list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    UriPermission savedPermission = (UriPermission) it.next();
                    if (m0_2.g(savedPermission.getUri().toString(), configured)
                            && savedPermission.isWritePermission()) {
                        // Nel caso normale usa direttamente la cartella salvata con SAF.
                        resolveTreeFolder(context, configured, false);
                        return configured;
                    }
                }
            }

        }

        // Verifica il permesso di accesso allo storage.
        if (!LocalBrowserKt.hasStoragePermission(context)) {
            throw new IllegalStateException("Check failed.");
        }

        // Path predefinito: Download/SynchMyFiles sul cellulare.
        File folder = (configured == null || k0_2.J2(configured, "content:", false, 2, null)
                ? getDefaultFolder() : new File(configured));
        // folder is the default folder when nothing is configured or a content string failed the
        // loop above, otherwise the configured path. It must already exist as a directory.
        if (!folder.isDirectory()) {
            throw new IllegalStateException("Check failed.");
        }
        // Rifiuta cartelle raggiunte tramite collegamenti e cartelle non scrivibili.
        File expectedAnagraphic = new File(folder.getParentFile().getCanonicalFile(), folder.getName());
        // Example: if Download/SynchMyFiles were a symbolic link to /data/x, its canonical path
        // would be /data/x, while the rebuilt path is the canonical parent plus the name. The two
        // differ, so the check throws. Links in the parents resolve the same way on both sides and
        // pass.
        if (!m0_2.g(folder.getCanonicalPath(), expectedAnagraphic.getAbsolutePath()) || !folder.canWrite()) {
            throw new IllegalStateException("Check failed.");
        }
        String absolutePath = folder.getAbsolutePath();
        m0_2.o(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    /**
     * Flag 3 requests both read (1) and write (2) grants, which matches the write test in
     * currentDestination. The tree is checked with forceBaseFolder true before anything is stored,
     * so a failing folder throws and leaves the settings unchanged. Storing direct true makes
     * later calls use the tree itself, not its SynchMyFiles child.
     */
    public final void saveTree(@l_2 Context context, @l_2 Uri uri) {
        m0_2.p(context, "context");
        m0_2.p(uri, "uri");
        context.getContentResolver().takePersistableUriPermission(uri, 3);
        String destination = uri.toString();
        m0_2.o(destination, "toString(...)");
        resolveTreeFolder(context, destination, true);
        prefs(context).edit().putString("phone_receive_tree", uri.toString()).putBoolean("phone_receive_direct", true).apply();
    }

    /**
     * Returns the destination in the form that is later stored. Content strings come back
     * unchanged after resolveTreeFolder with forceBaseFolder true. Other paths come back as the
     * absolute path of resolveInsideStorage's result, once storage permission and write access are
     * confirmed. A destination for which O3 holds throws IllegalArgumentException.
     */
    @l_2
    public final String validateDestination(@l_2 Context context, @l_2 String destination) {
        m0_2.p(context, "context");
        m0_2.p(destination, "destination");
        if (p0_2.O3(destination)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (k0_2.J2(destination, "content:", false, 2, null)) {
            INSTANCE.resolveTreeFolder(context, destination, true);
            return destination;
        }
        if (!LocalBrowserKt.hasStoragePermission(context)) {
            throw new IllegalStateException("Check failed.");
        }
        File file = PathSegmentsKt.resolveInsideStorage(destination);
        if (!file.canWrite()) {
            throw new IllegalStateException("Check failed.");
        }
        String absolutePath = file.getAbsolutePath();
        m0_2.o(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    // Percorso leggibile della destinazione, relativo alla memoria condivisa.
    @l_2
    public final String displayPath(@l_2 Context context, @l_2 String destination, boolean forceBaseFolder) {
        m0_2.p(context, "context");
        m0_2.p(destination, "destination");
        // direct uses the same rule as resolveTreeFolder, so the shown path names the folder that
        // files actually go into.
        boolean direct = forceBaseFolder || (prefs(context).getBoolean("phone_receive_direct", false)
                && m0_2.g(prefs(context).getString("phone_receive_tree", null), destination));
        if (k0_2.J2(destination, "content:", false, 2, null)) {
            String treeId;
            try {
                // If getTreeDocumentId throws, treeId becomes "" and the name from
                // folderDisplayName is shown instead.
                treeId = DocumentsContract.getTreeDocumentId(Uri.parse(destination));
            } catch (Throwable e) {
                treeId = "";
            }
            m0_2.m(treeId);
            String relative = p0_2.J5(treeId, ':', "");
            if (!p0_2.O3(relative)) {
                // SynchMyFiles is appended unless direct is set or the P5 part of relative at '/'
                // is already SynchMyFiles. This mirrors the k() test in resolveTreeFolder.
                return !direct && !m0_2.g(p0_2.P5(relative, '/', null, 2, null), "SynchMyFiles")
                        ? relative + "/SynchMyFiles" : relative;
            }
            String name = folderDisplayName(context, destination);
            return !direct && !m0_2.g(name, "SynchMyFiles") ? name + "/SynchMyFiles" : name;
        }
        try {
            // Plain paths are shown through df.s_2 applied to the canonical destination and the
            // canonical storage root. Any failure returns destination unchanged.
            File destinationFile = new File(destination).getCanonicalFile();
            File externalRootFile = new File(LocalBrowserKt.externalStorageRoot()).getCanonicalFile();
            return df.s_2.g0(df.s_2.l0(destinationFile, externalRootFile));
        } catch (Throwable e) {
            return destination;
        }
    }

    /**
     * A working saved destination wins, and the destination argument is then ignored. Only when
     * currentDestinationOrEmpty gives an O3 value is destination validated and stored as the tree
     * with direct true. A validation exception propagates, and then nothing is saved.
     */
    @l_2
    public final String resolveDestination(@l_2 Context context, @l_2 String destination) {
        m0_2.p(context, "context");
        m0_2.p(destination, "destination");
        String current = currentDestinationOrEmpty(context);
        if (!p0_2.O3(current)) {
            return current;
        }
        String validated = validateDestination(context, destination);
        prefs(context).edit().putString("phone_receive_tree", validated).putBoolean("phone_receive_direct", true).apply();
        return validated;
    }
}
