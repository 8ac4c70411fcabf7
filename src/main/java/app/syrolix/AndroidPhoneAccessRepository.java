/*
 * Answers phone-storage questions by combining LocalBrowserKt, PhonePaths and
 * PhoneReceiveDestination with the stored Context. Folder listing requires storage permission and
 * throws IllegalStateException without it. With permission it keeps only directories and hands
 * them, with a NameComparator, to r0_2.z5 for the returned list. Root selection depends on the
 * external flag, the read scope and the current permission, and falls back to the receive
 * destination path. The canonical root lets checked I/O errors escape unchanged through
 * sneakyThrow.
 */
package app.syrolix;

import android.content.Context;
import android.os.Environment;

import app.fileview.LocalBrowserKt;
import app.fileview.PhoneFile;
import app.transfers.PhoneReceiveDestination;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPhoneAccessRepository.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneAccessRepository.kt\ncom/example/snychmyfiles/permissions/model/AndroidPhoneAccessRepository\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,46:1\n766#2:47\n857#2,2:48\n1045#2:50\n*S KotlinDebug\n*F\n+ 1 PhoneAccessRepository.kt\ncom/example/snychmyfiles/permissions/model/AndroidPhoneAccessRepository\n*L\n43#1:47\n43#1:48,2\n43#1:50\n*E\n")
public final class AndroidPhoneAccessRepository implements PhoneAccessRepository {
   @NotNull
   public final Context context;

   public AndroidPhoneAccessRepository(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   @NotNull
   public List<PhoneFile> listFolders(@NotNull String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      // Without permission the call throws before any file system access.
      if (!LocalBrowserKt.hasStoragePermission(this.context)) {
         throw new IllegalStateException("Check failed.");
      } else {
         // The path goes through PhonePaths.toFile, and its absolute form is what listLocalFiles
         // reads.
         String absolutePath = PathSegmentsKt.resolveInsideStorage(path).getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
         Iterable files = LocalBrowserKt.listLocalFiles(absolutePath);
         Collection folders = new ArrayList<>();

         for (Object file : files) {
            // Plain files are dropped; only entries reporting isDirectory reach the result.
            if (((PhoneFile)file).isDirectory()) {
               folders.add(file);
            }
         }

         // NameComparator compares lowercased display names, so case does not decide the order.
         return CollectionsKt.sortedWith(folders, new NameComparator<>());
      }
   }

   @Override
   public String resolvePath(@NotNull String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      return PathSegmentsKt.resolveInsideStorage(path).getAbsolutePath();
   }

   @Override
   @NotNull
   public String getRootPath(boolean external, @NotNull String readScope) {
      // Four cases in order. An external request with scope "Download" gives the Download folder
      // under the external root, and any other external scope gives that root itself. An internal
      // request with permission gives the public Downloads directory, and one without gives the
      // receive destination path.
      Intrinsics.checkNotNullParameter(readScope, "readScope");
      if (external && Intrinsics.areEqual(readScope, "Download")) {
         String downloadPath = (new File(LocalBrowserKt.externalStorageRoot(), "Download")).getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(downloadPath, "getAbsolutePath(...)");
         return downloadPath;
      } else if (external) {
         return LocalBrowserKt.externalStorageRoot();
      } else if (LocalBrowserKt.hasStoragePermission(this.context)) {
         String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(downloadsPath, "getAbsolutePath(...)");
         return downloadsPath;
      } else {
         return PhoneReceiveDestination.INSTANCE.currentDestinationOrEmpty(this.context);
      }
   }

   @Override
   @NotNull
   public String getInternalRoot() {
      return PhoneReceiveDestination.INSTANCE.currentDestinationOrEmpty(this.context);
   }

   @Override
   public String getCanonicalRoot() {
      try {
         // getCanonicalFile resolves the path against the file system and can throw IOException,
         // which leaves through sneakyThrow unchanged.
         return (new File(LocalBrowserKt.externalStorageRoot())).getCanonicalFile().getAbsolutePath();
      } catch (Throwable throwable) {
         // Java needs a throw or return here; sneakyThrow never returns normally.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public boolean hasPermission() {
      return LocalBrowserKt.hasStoragePermission(this.context);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
