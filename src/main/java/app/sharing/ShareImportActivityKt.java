/*
 * Helpers for receiving shared content. sanitizeFileName reduces an incoming name to one file name
 * without path segments or control characters, and extractSharedUris collects the content URIs
 * from a send intent. Neither throws on bad input: a name falls back to File and an intent falls
 * back to an empty list.
 */
package app.sharing;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nShareImportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShareImportActivity.kt\ncom/example/snychmyfiles/sharing/ShareImportActivityKt\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,43:1\n429#2:44\n502#2,5:45\n1#3:50\n766#4:51\n857#4,2:52\n*S KotlinDebug\n*F\n+ 1 ShareImportActivity.kt\ncom/example/snychmyfiles/sharing/ShareImportActivityKt\n*L\n31#1:44\n31#1:45,5\n40#1:51\n40#1:52,2\n*E\n")
public final class ShareImportActivityKt {
    @NotNull
    public static final String sanitizeFileName(@NotNull String value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // Backslashes become slashes so that only the text after the last separator of either kind
        // survives, and a name ending in a separator gives an empty segment. For example,
        // C:\docs\a<TAB>b.txt keeps a<TAB>b.txt, and the filter then drops the tab to give ab.txt.
        String replaced = StringsKt.replace(value, '\\', '/', false);
        String lastSegment = StringsKt.substringAfterLast(replaced, '/', replaced);
        // Scarta i caratteri di controllo.
        StringBuilder validCharactersBuilder = new StringBuilder();
        for (int i = 0; i < lastSegment.length(); i++) {
            char charAt = lastSegment.charAt(i);
            if (Intrinsics.compare((int) charAt, 32) >= 0 && charAt != 127) {
                validCharactersBuilder.append(charAt);
            }
        }
        String validCharacters = validCharactersBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(validCharacters, "filterTo(StringBuilder(), predicate).toString()");
        // The 180-character limit counts UTF-16 units and is applied after filtering, so the dot
        // checks see the truncated text. Blank text, . and .. all become File.
        String stripped = StringsKt.take(validCharacters, 180);
        if (StringsKt.isBlank(stripped) || Intrinsics.areEqual(stripped, ".") || Intrinsics.areEqual(stripped, "..")) {
            stripped = null;
        }
        return stripped == null ? "File" : stripped;
    }

    @NotNull
    public static final List<Uri> extractSharedUris(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        List<Uri> uris;
        try {
            // Only the two send actions are read. SEND takes one EXTRA_STREAM URI and
            // SEND_MULTIPLE takes a list, and ClipData item URIs are added in both cases.
            if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_SEND) || Intrinsics.areEqual(intent.getAction(), Intent.ACTION_SEND_MULTIPLE)) {
                uris = new ArrayList<>();
                if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_SEND)) {
                    Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (uri != null) {
                        uris.add(uri);
                    }
                } else {
                    List<Uri> list = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (list != null) {
                        uris.addAll(list);
                    }
                }
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri itemUri = item.getUri();
                        if (itemUri != null) {
                            uris.add(itemUri);
                        }
                    }
                }
                // Solo URI content://, senza doppioni tra extra e ClipData.
                uris = uris.stream()
                        .filter(uri -> Intrinsics.areEqual(uri.getScheme(), ContentResolver.SCHEME_CONTENT))
                        .distinct()
                        .collect(Collectors.toList());
                // More than 100 distinct content URIs rejects the whole share with an empty list
                // rather than truncating it; exactly 100 passes.
                if (uris.size() > 100)
                    uris = Collections.emptyList();
                return uris;
            }
            return Collections.emptyList();
        } catch (Throwable th) {
            // Any failure while reading the extras or the clip data yields an empty list, so
            // callers only ever need to test for emptiness.
            return Collections.emptyList();
        }
    }
}
