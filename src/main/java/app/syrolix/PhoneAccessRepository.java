/*
 * Declares the phone-storage operations AndroidPhoneAccessRepository implements: root paths,
 * folder listing, path resolution, permission check and canonical root.
 */
package app.syrolix;

import java.util.List;

import app.fileview.PhoneFile;
import org.jetbrains.annotations.NotNull;

public interface PhoneAccessRepository {
   @NotNull
   String getInternalRoot();

   @NotNull
   List<PhoneFile> listFolders(@NotNull String path);

   @NotNull
   String resolvePath(@NotNull String path);

   @NotNull
   String getRootPath(boolean external, @NotNull String readScope);

   boolean hasPermission();

   @NotNull
   String getCanonicalRoot();
}
