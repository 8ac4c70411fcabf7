package app.sharing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nExternalShareMimeType.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExternalShareMimeType.kt\ncom/example/snychmyfiles/sharing/ExternalShareMimeTypeKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,10:1\n1549#2:11\n1620#2,3:12\n*S KotlinDebug\n*F\n+ 1 ExternalShareMimeType.kt\ncom/example/snychmyfiles/sharing/ExternalShareMimeTypeKt\n*L\n7#1:11\n7#1:12,3\n*E\n")
public final class ExternalShareMimeTypeKt {
    @NotNull
    public static final String combineMimeTypes(@NotNull List<String> types) {
        Intrinsics.checkNotNullParameter(types, "types");
        List<String> distinct = CollectionsKt.distinct(types);
        if (distinct.size() == 1) {
            return CollectionsKt.single(distinct);
        }
        // Con tipi diversi si usa la parte prima di '/' se è comune a tutti.
        List<String> roots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
        for (String str : distinct) {
            roots.add(StringsKt.substringBefore(str, '/', str));
        }
        List<String> distinctRoots = CollectionsKt.distinct(roots);
        return (distinctRoots.size() == 1 && SetsKt.setOf(new String[]{"image", "video", "audio", "text"}).contains(CollectionsKt.single(distinctRoots))) ?
                CollectionsKt.single(distinctRoots) + "/*" : "*/*";
    }
}
