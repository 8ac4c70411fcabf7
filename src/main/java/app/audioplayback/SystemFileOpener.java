/*
 * Opens a file or uri either inside the app or with an external app that handles the VIEW action.
 * openUri turns a File into a FileProvider uri and delegates to openFile, which builds the intent
 * with createViewIntent. Both check InAppFiles first, so file types handled in the app never go to
 * another app.
 */
package app.audioplayback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.i18n.LanguageSettings;
import app.syrolix.PathSegmentsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SystemFileOpener {
    
    @NotNull
    public static final Intent createViewIntent(@NotNull Uri uri, @NotNull String fileName) {
        // The uri is set both as the data and as ClipData, and the read flag grants the opening
        // app access to it.
        Intent intent = new Intent("android.intent.action.VIEW")
                .setDataAndType(uri, PathSegmentsKt.mimeTypeOf(fileName))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setClipData(ClipData.newRawUri(fileName, uri));
        return intent;
    }
    
    /**
     * Opens the uri in the app when it handles the file type, otherwise in a system app.
     * Shows a toast and returns false when no app can open it.
     */
    public static final boolean openFile(@NotNull Context context, @NotNull Uri uri, @NotNull String fileName) {
        if (InAppFiles.isHandledInApp(fileName)) {
            InAppOpener.INSTANCE.open(uri, fileName);
            return true;
        }
        // Only an exact "en" gets the English toast; any other value, including null, gets the
        // Italian text.
        boolean english = Intrinsics.areEqual(LanguageSettings.INSTANCE.getLanguage(context), "en");
        Intent intent = createViewIntent(uri, fileName);
        try {
            // An empty query result becomes ActivityNotFoundException, so this case and a failing
            // startActivity end in the same toast and false result.
            if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                throw new ActivityNotFoundException();
            }
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and
            // without it startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context,
                    english ? "No compatible application available" : "Nessuna applicazione compatibile disponibile",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    
    public static final boolean openUri(@NotNull Context context, @NotNull File file) {
        String name = file.getName();
        // Files opened in the app get a plain file uri; only files leaving the app get a content
        // uri, under authority packageName + ".files", which must match a FileProvider declared by
        // the app.
        if (InAppFiles.isHandledInApp(name)) {
            InAppOpener.INSTANCE.open(Uri.fromFile(file), file.getName());
            return true;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        return openFile(context, uri, file.getName());
    }
}
