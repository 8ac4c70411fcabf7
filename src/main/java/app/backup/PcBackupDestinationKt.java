/*
 * Path checks that keep a backup destination apart from its sources. The destination and each
 * source are normalised by splitPath into segment lists, and the destination is tested against
 * every source using only those lists, so separator style, repeated separators, "." and ".." have
 * no effect on the answer.
 */
package app.backup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nPcBackupDestination.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PcBackupDestination.kt\ncom/example/snychmyfiles/backup/model/PcBackupDestinationKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,15:1\n2624#2,3:16\n1855#2,2:19\n*S KotlinDebug\n*F\n+ 1 PcBackupDestination.kt\ncom/example/snychmyfiles/backup/model/PcBackupDestinationKt\n*L\n13#1:16,3\n7#1:19,2\n*E\n"})
public final class PcBackupDestinationKt {

    // False when the destination is one of the sources or lies inside one of them.
    public static final boolean isDisjoint(@NotNull String destination, @NotNull List<String> sources) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(sources, "sources");
           List<String> destinationParts = splitPath(destination);

           // An empty source list returns true without any comparison.
           if (sources == null || !sources.isEmpty()) {

            for (String path : sources) {

                List<String> sourceParts = splitPath(path);

                // Thanks to the size check, a source with more segments than the destination never
                // rejects it; e.g. destination "/a" against source "/a/b" stays allowed.
                if (destinationParts.size() >= sourceParts.size() && Intrinsics.areEqual(CollectionsKt.take(
                        destinationParts, sourceParts.size()), sourceParts)) {
                    return false;
                }
            }
           }

          return true;

   }

   // Splits on '/' or '\', dropping empty and "." segments and resolving "..".
   public static final List<String> splitPath(String path) {
      ArrayList<String> parts = new ArrayList<>();

      for(String segment : (List<String>) StringsKt.split(StringsKt.replace(path, '\\', '/', false), new char[]{'/'}, false, 0)) {
         // 0, 46 and 1472 are the String hash codes of "", "." and "..". The equals check inside
         // each case protects against other strings that share those hashes.
         switch(segment.hashCode()) {
         case 0:
            if (segment.equals("")) {
               continue;
            }
            break;
         case 46:
            if (segment.equals(".")) {
               continue;
            }
            break;
         case 1472:
            if (segment.equals("..")) {
               // A ".." at the root is dropped, so "a/../../b" yields [b] and a path can never
               // climb above its first segment.
               if (!parts.isEmpty()) {
                  parts.remove(CollectionsKt.getLastIndex(parts));
               }
               continue;
            }
         }

        // Ordinary segments, and any hash collision that fails an equals check, end up here.
        parts.add(segment);
      }

      return parts;
   }
}
