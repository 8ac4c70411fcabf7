/*
 * Turns a document id of the form volume:relative/path into an absolute filesystem path, or null
 * when it could escape its volume root. The volume "primary" maps to primaryRoot and any other
 * volume to /storage/<volume>. Both the base and the target are canonicalized before the
 * containment check, so symbolic links are resolved first.
 */
package app.fileview;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nReceivedFolderPath.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReceivedFolderPath.kt\ncom/example/snychmyfiles/files/model/ReceivedFolderPathKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,13:1\n1747#2,3:14\n1#3:17\n*S KotlinDebug\n*F\n+ 1 ReceivedFolderPath.kt\ncom/example/snychmyfiles/files/model/ReceivedFolderPathKt\n*L\n8#1:14,3\n*E\n"})
public final class ReceivedFolderPathKt {
    @Nullable
    public static final String resolveSafePath(@NotNull String documentId, @NotNull String primaryRoot) throws IOException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(primaryRoot, "primaryRoot");
        // An id with no colon yields an empty volume, which is blank and gives null. For example,
        // "primary:Download/a" splits into volume "primary" and rel "Download/a".
        String volume = StringsKt.substringBefore(documentId, ':', "");
        if (!StringsKt.isBlank(volume) && !StringsKt.contains(volume, '/', false) && !StringsKt.contains(volume, '\\', false) && !Intrinsics.areEqual(volume, "..")) {
            String rel = StringsKt.substringAfter(documentId, ':', "");
            List<String> segments = StringsKt.split(rel, new char[]{'/'}, false, 0);
            if (!segments.isEmpty()) {
                for (String segment : segments) {
                    // Rejects traversal early, so "primary:a/../b" returns null before touching
                    // the filesystem.
                    if (Intrinsics.areEqual(segment, "..") || StringsKt.startsWith(segment, '\\', false)) {
                        return null;
                    }
                }
            }
            String base = Intrinsics.areEqual(volume, "primary") ? primaryRoot : "/storage/" + volume;
            // getCanonicalFile can throw IOException, which propagates to the caller.
            File canonBase = new File(base).getCanonicalFile();
            File target = new File(canonBase, rel);
            File canonTarget = target.getCanonicalFile();
            String path = canonTarget.getPath();
            // the resolved path must stay inside the volume root
            if (!Intrinsics.areEqual(canonTarget, canonBase)) {
                Intrinsics.checkNotNull(path);
                // The trailing slash keeps a sibling such as "/storage/emulated/0x" from passing
                // as inside "/storage/emulated/0". A target equal to the base, as for "primary:",
                // returns the root itself.
                if (!StringsKt.startsWith(path, canonBase.getPath() + "/", false)) {
                    return null;
                }
            }
            return path;
        }
        return null;
    }
}
