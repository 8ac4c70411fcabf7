/*
 * Declares the phone-storage operations AndroidPhoneAccessRepository implements: root paths,
 * folder listing, path resolution, permission check and canonical root.
 */
package app.syrolix;

import java.util.List;

import app.fileview.PhoneFile;

public interface PhoneAccessRepository {
   @mh.l_2
   String getInternalRoot();

   @mh.l_2
   List<PhoneFile> listFolders(@mh.l_2 String path);

   @mh.l_2
   String resolvePath(@mh.l_2 String path);

   @mh.l_2
   String getRootPath(boolean external, @mh.l_2 String readScope);

   boolean hasPermission();

   @mh.l_2
   String getCanonicalRoot();
}
