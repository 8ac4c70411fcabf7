/*
 * Reads the URIs shared into this activity, drops any whose authority is this app's own package
 * name plus ".files", and forwards the rest to MainActivity. It then finishes in every case, so
 * this activity never stays open. When nothing is left after filtering, it shows a toast and
 * closes without starting MainActivity.
 */
package com.example.snychmyfiles.sharing;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import app.sharing.ShareImportActivityKt;

import com.example.snychmyfiles.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

/**
 * Re-inoltra gli URI condivisi (esclusi quelli del proprio provider {@code .files}) a
 * {@link MainActivity} come intent {@code ACTION_SEND_MULTIPLE} con {@link android.content.ClipData}.
 */
@SourceDebugExtension("SMAP\nShareImportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShareImportActivity.kt\ncom/example/snychmyfiles/sharing/ShareImportActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,43:1\n766#2:44\n857#2,2:45\n1855#2,2:48\n1#3:47\n*S KotlinDebug\n*F\n+ 1 ShareImportActivity.kt\ncom/example/snychmyfiles/sharing/ShareImportActivity\n*L\n15#1:44\n15#1:45,2\n21#1:48,2\n*E\n")
@StabilityInferred(parameters = 0)
public final class ShareImportActivity extends ComponentActivity {

    public static final int STABLE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent incoming = getIntent();
        Intrinsics.checkNotNullExpressionValue(incoming, "getIntent(...)");
        Iterable allUris = ShareImportActivityKt.extractSharedUris(incoming);
        Iterable candidateUris = allUris;
        ArrayList filtered = new ArrayList();
        for (Object element : candidateUris) {
            Uri it = (Uri) element;
            String authority = it.getAuthority();
            // This is an exact string comparison: a URI with a null authority, or one from any
            // other provider, is kept. With package name p, only the authority "p.files" is
            // dropped.
            if (!Intrinsics.areEqual(authority, getPackageName() + ".files")) {
                filtered.add(element);
            }
        }
        List clipboardUris = (List) filtered;
        // This branch is reached both when the intent carried no URIs and when every URI came from
        // the app's own provider.
        if (clipboardUris.isEmpty()) {
            Toast.makeText(this, "Condividi da 1 a 100 file per volta.", 1).show();
            finish();
            return;
        }
        Intent importIntent = new Intent(this, (Class<?>) MainActivity.class);
        importIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        String type = getIntent().getType();
        importIntent.setType(type != null ? type : "*/*");
        // Copied into a new ArrayList because the extra takes an ArrayList; EXTRA_STREAM and the
        // ClipData below carry the same URIs in the same order.
        importIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(clipboardUris));
        // first() cannot fail here because the empty case returned above. With three URIs, the
        // clip starts from the first and the loop adds the other two as items.
        ClipData clipData = ClipData.newUri(getContentResolver(), "File condivisi", (Uri) CollectionsKt.first((List) clipboardUris));
        Iterator remaining = CollectionsKt.drop(clipboardUris, 1).iterator();
        while (remaining.hasNext()) {
            Uri uri = (Uri) remaining.next();
            clipData.addItem(new ClipData.Item(uri));
        }
        importIntent.setClipData(clipData);
        // A fixed bit mask ORed into whatever flags the intent already has.
        importIntent.addFlags(872415233);
        startActivity(importIntent);
        finish();
    }
}
