/*
 * Shows a file full-screen inside a Compose dialog and falls back to handing it to another app
 * when it can't be shown in place. OriginalMediaDialog keeps two pieces of snapshot state per
 * file, loading and visible, and the embedded OriginalMediaView drives both through the two
 * callbacks it is given. A spinner, the view, or a message with an "open in another app" button is
 * chosen from those two flags on each recomposition. The close button and the dialog's dismiss
 * request both go to the caller's onClose. isVideoFile and openFileExternally are standalone
 * helpers that use the same ".files" FileProvider authority and mimeTypeOf lookup.
 */
package app.audioplayback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.core.content.FileProvider;

import app.i18n.AppLanguageKt;
import app.syrolix.PathSegmentsKt;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nOriginalMediaPreview.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OriginalMediaPreview.kt\ncom/example/snychmyfiles/media/OriginalMediaPreviewKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 6 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,178:1\n1#2:179\n77#3:180\n36#4,2:181\n36#4,2:189\n1225#5,6:183\n1225#5,6:191\n81#6:197\n107#6,2:198\n81#6:200\n107#6,2:201\n*S KotlinDebug\n*F\n+ 1 OriginalMediaPreview.kt\ncom/example/snychmyfiles/media/OriginalMediaPreviewKt\n*L\n35#1:180\n36#1:181,2\n37#1:189,2\n36#1:183,6\n37#1:191,6\n36#1:197\n36#1:198,2\n37#1:200\n37#1:201,2\n*E\n"})
public final class OriginalMediaPreviewKt {
    // Opens a dialog for file; onPhotoSwipe is handed to the view unchanged and may be null. The
    // state holders are reset whenever a different File is passed, so each file starts with
    // loading true and visible false. The caller owns closing: onClose runs from the dialog's
    // dismiss request, the close button, and after another app successfully takes the file.
    // $changed and $default follow the Compose calling convention and are replayed unchanged, with
    // the force bit set, when the scope restarts.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void OriginalMediaDialog(@NotNull final File file, @Nullable Function1<? super Integer, Unit> onPhotoSwipe, @NotNull final Function0<Unit> onClose, @Nullable Composer composer, final int $changed, final int $default) {
        final Function1<? super Integer, Unit> onPhotoSwipe2;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Composer endRestartGroup = composer.startRestartGroup(1846231582);
        // Bit 2 of $default marks onPhotoSwipe as omitted by the caller, so the Kotlin default of
        // null is substituted here.
        if ((($default & 2) != 0 ? 1 : 0) != 0) {
            onPhotoSwipe2 = null;
        } else {
            onPhotoSwipe2 = onPhotoSwipe;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1846231582, $changed, -1, "com.example.snychmyfiles.media.OriginalMediaDialog (OriginalMediaPreview.kt:33)");
        }
        // The Android Context is read from the composition so the button handler can build a
        // FileProvider URI and start an activity without the caller passing one in.
        final Context context = (Context) endRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Set once the file can't be shown in place; the dialog then offers to open it in another app.
        boolean fileChanged = endRestartGroup.changed(file);
        Object rememberedValue = endRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // Keying the remembered state on file means a new File replaces the old MutableState
        // instead of keeping a stale true from an earlier failure; an empty slot on first
        // composition also lands here.
        if (fileChanged || rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            endRestartGroup.updateRememberedValue(rememberedValue);
        }
        final MutableState visible$delegate = (MutableState) rememberedValue;
        boolean fileChanged2 = endRestartGroup.changed(file);
        Object rememberedValue2 = endRestartGroup.rememberedValue();
        if (fileChanged2 || rememberedValue2 == composerCompanion.getEmpty()) {
            // Loading starts true so the spinner is shown until the view reports back through one
            // of its callbacks.
            rememberedValue2 = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
            endRestartGroup.updateRememberedValue(rememberedValue2);
        }
        final MutableState loading$delegate = (MutableState) rememberedValue2;
        // Only the third constructor argument is passed explicitly as false; mask 3 leaves the
        // first two at their Kotlin defaults.
        final DialogProperties properties = new DialogProperties(false, false, false, 3, null);
        final Function1<? super Integer, Unit> function1 = onPhotoSwipe2;
        // The dialog content is a restartable composable lambda, so changes to loading or visible
        // recompose only this content and not the enclosing OriginalMediaDialog call.
        Function2 composableLambda = ComposableLambdaKt.composableLambda(endRestartGroup, 2106482613, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(@Nullable Composer $composer, int $changed2) {
                // The content is skipped only when its change bits report nothing new and the
                // composer allows skipping; otherwise the whole box is emitted again.
                if (!(($changed2 & 11) == 2 && $composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2106482613, $changed2, -1, "com.example.snychmyfiles.media.OriginalMediaDialog.<anonymous> (OriginalMediaPreview.kt:38)");
                    }
                    Modifier fillMaxSize$default = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                    Color.Companion color = Color.Companion;
                    Modifier backgroundColor = BackgroundKt.d(fillMaxSize$default, color.a(), null, 2, null);
                    final Context context2 = context;
                    final File file2 = file;
                    final MutableState<Boolean> mutableState = loading$delegate;
                    final MutableState<Boolean> mutableState2 = visible$delegate;
                    final Function1<Integer, Unit> function12 = (Function1<Integer, Unit>) function1;
                    final Function0<Unit> function0 = onClose;
                    Alignment.Companion alignment = Alignment.Companion;
                    // The Box node is built by hand: create or reuse the node, then push the
                    // measure policy, composition locals, key hash and modifier into it, in that
                    // order, before any children are emitted.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.C(), false);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, backgroundColor);
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeConstructor = uiNode.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    Composer boxComposer = Updater.b($composer);
                    Updater.j(boxComposer, measurePolicy, uiNode.getSetMeasurePolicy());
                    Updater.j(boxComposer, localMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insert or when it
                    // differs from the remembered one, which avoids redundant node updates on
                    // recomposition.
                    if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        boxComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        boxComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.j(boxComposer, materializedModifier, uiNode.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // Each conditional child sits in its own replace group with a fixed key, so
                    // toggling one branch does not shift the slot table positions of the others.
                    $composer.startReplaceGroup(-1129702340);
                    // The view exists only while visible is false; once the failure callback sets
                    // it, the view leaves the composition and the message branch takes its place.
                    if (!OriginalMediaPreviewKt.getVisible(mutableState2)) {
                        float f = 56;
                        Modifier viewModifier = PaddingKt.o(SizeKt.f(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.g(f), 0.0f, Dp.g(f), 5, null);
                        // The factory runs when the view is first created; no update lambda is
                        // passed, so file2, the callbacks and onPhotoSwipe are wired only once per
                        // view instance.
                        AndroidView_androidKt.AndroidView(new Function1<Context, OriginalMediaView>() {
                            @Override
                            @NotNull
                            public final OriginalMediaView invoke(@NotNull Context ctx) {
                                Intrinsics.checkNotNullParameter(ctx, "ctx");
                                // Of the two callbacks, the first only ends loading, while the
                                // second also sets visible, which switches the dialog to the
                                // fallback message.
                                OriginalMediaView view = new OriginalMediaView(ctx, file2, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        OriginalMediaPreviewKt.setLoading(mutableState, false);
                                        return Unit.INSTANCE;
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        OriginalMediaPreviewKt.setLoading(mutableState, false);
                                        OriginalMediaPreviewKt.setVisible(mutableState2, true);
                                        return Unit.INSTANCE;
                                    }
                                });
                                // The swipe callback is set directly on the view, so a null
                                // onPhotoSwipe is handed through unchanged.
                                view.setOnPhotoSwipe(function12);
                                return view;
                            }
                        }, viewModifier, null, $composer, 48, 4);
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1129702068);
                    // The spinner needs both conditions: loading still true and no fallback shown.
                    // Once either callback fires, loading becomes false and the spinner is
                    // removed.
                    if (OriginalMediaPreviewKt.getLoading(mutableState) && !OriginalMediaPreviewKt.getVisible(mutableState2)) {
                        ProgressIndicatorKt.c(boxScope.align(Modifier.Companion, alignment.i()), color.w(), 0.0f, 0L, 0, $composer, 48, 28);
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1129701956);
                    // Fallback branch: a centered column with the message and a button that tries
                    // to open the file externally.
                    if (OriginalMediaPreviewKt.getVisible(mutableState2)) {
                        Modifier messageModifier = PaddingKt.k(boxScope.align(Modifier.Companion, alignment.i()), Dp.g(24.0f));
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.r();
                        Alignment.Horizontal horizontalAlignment = alignment.m();
                        // The column is emitted with the same manual node sequence as the outer
                        // Box, and it is closed with its own endNode before the replace group
                        // ends.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 48);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, messageModifier);
                        Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(columnConstructor);
                        } else {
                            $composer.useNode();
                        }
                        Composer columnComposer = Updater.b($composer);
                        Updater.j(columnComposer, columnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.j(columnComposer, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
                        if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            columnComposer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            columnComposer.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                        }
                        Updater.j(columnComposer, columnModifier, uiNode.getSetModifier());
                        // localizedText takes a key plus Italian and English strings; the chosen
                        // one is shown as the fallback message.
                        TextKt.c(AppLanguageKt.localizedText("text.dc072c08354a4516", "Questo formato richiede un\u2019app compatibile.", "This format needs a compatible app.", $composer, 438), null, color.w(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
                        ButtonKt.e(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The authority is the package name plus ".files", which has to
                                // match a FileProvider declared for this app.
                                boolean opened;
                                try {
                                    Uri uri = FileProvider.getUriForFile(context2, context2.getPackageName() + ".files", file2);
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    String name = file2.getName();
                                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets
                                    // the receiving app read the content URI. The MIME type comes
                                    // from the file name through mimeTypeOf.
                                    context2.startActivity(intent.setDataAndType(uri, PathSegmentsKt.mimeTypeOf(name)).addFlags(1));
                                    opened = true;
                                } catch (Throwable e) {
                                    opened = false;
                                }
                                // The dialog closes only when another app took the file.
                                if (opened) {
                                    function0.invoke();
                                }
                                return Unit.INSTANCE;
                            }
                        }, null, false, null, null, null, null, null, null, OriginalMediaPreviewComposables.INSTANCE.getLambda1(), $composer, 805306368, 510);
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    // The close button is always present regardless of state. It calls onClose
                    // directly, and the change bits of onClose are shifted from the caller's
                    // $changed into the button's first parameter slot.
                    ButtonKt.e(onClose, PaddingKt.k(boxScope.align(Modifier.Companion, alignment.A()), Dp.g(8.0f)), false, null, null, null, null, null, null, OriginalMediaPreviewComposables.INSTANCE.getLambda2(), $composer, ($changed >> 6) & 14 | 805306368, 508);
                    // The caption is drawn on top of every state, including the fallback message.
                    TextKt.c(AppLanguageKt.localizedText("text.2ed6bd8a60eda87f", "Qualità originale · Pizzica per ingrandire", "Original quality · Pinch to zoom", $composer, 438), PaddingKt.k(boxScope.align(Modifier.Companion, alignment.c()), Dp.g(16.0f)), color.w(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, (int) 131064);
                    $composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the already-emitted box, view and state unchanged.
                    $composer.skipToGroupEnd();
                }
            }
        });
        final Function1<? super Integer, Unit> function12 = onPhotoSwipe2;
        // onClose also serves as the dialog's dismiss request, so system dismissals behave the
        // same as the close button.
        AndroidDialog_androidKt.Dialog(onClose, properties, composableLambda, endRestartGroup, ($changed >> 6) & 14 | 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The returned scope is null when nothing read during this call can trigger a restart;
        // otherwise it re-invokes the function with the same captured arguments.
        ScopeUpdateScope scope = endRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    // The force bit (| 1) makes the restarted call recompose instead of skipping,
                    // and $default is passed through so a null onPhotoSwipe stays defaulted.
                    OriginalMediaPreviewKt.OriginalMediaDialog(file, function12, onClose, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    // Reading the state through this accessor during composition subscribes the caller, so a later
    // setVisible recomposes the dialog content.
    public static final boolean getVisible(MutableState<Boolean> $this$visible_u24delegate) {
        return $this$visible_u24delegate.getValue().booleanValue();
    }

    public static final void setVisible(MutableState<Boolean> $this$visible_u24delegate, boolean value) {
        $this$visible_u24delegate.setValue(value);
    }

    public static final boolean getLoading(MutableState<Boolean> $this$loading_u24delegate) {
        return $this$loading_u24delegate.getValue().booleanValue();
    }

    // Writing through the MutableState schedules recomposition of every scope that read loading,
    // which is how the view's callbacks remove the spinner.
    public static final void setLoading(MutableState<Boolean> $this$loading_u24delegate, boolean value) {
        $this$loading_u24delegate.setValue(value);
    }

    // Decides from the file name alone whether it counts as video; the file contents are never
    // inspected.
    public static final boolean isVideoFile(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The part of the name picked out around '.' is lowercased with Locale.ROOT before the set
        // lookup, so "CLIP.MP4" and "clip.mp4" match alike and the result does not depend on the
        // device locale.
        return SetsKt.u("mp4", "mkv", "avi", "mov", "webm", "3gp", "mpeg", "mpg", "m4v", "mts", "m2ts", "ts").contains(StringsKt.N5(name, '.', "").toLowerCase(Locale.ROOT));
    }

    // Starts an external viewer for file, sending it as video. Unlike the dialog's button, this
    // method catches nothing, so a missing handler or a path outside the provider's roots reaches
    // the caller as an exception.
    public static final void openFileExternally(@NotNull Context context, @NotNull File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        // Same ".files" authority as the dialog's button, so both paths share one provider
        // declaration.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        Intent intent2 = new Intent("android.intent.action.VIEW");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String mimeTypeOf = PathSegmentsKt.mimeTypeOf(name);
        if (!StringsKt.J2(mimeTypeOf, "video/", false, 2, null)) {
            mimeTypeOf = null;
        }
        // 268435457 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_GRANT_READ_URI_PERMISSION.
        // NEW_TASK lets startActivity work from a non-Activity Context, and the read grant lets
        // the viewer open the content URI.
        context.startActivity(intent2.setDataAndType(uri, mimeTypeOf == null ? "video/*" : mimeTypeOf).addFlags(268435457));
    }
}
