/*
 * Shows a card that reports whether the app holds storage permission and offers a button to grant
 * or manage it. The check result lives in one MutableState created on first composition. Three
 * paths refresh it by calling hasStoragePermission again: the return from a settings screen, the
 * answer to the runtime permission request, and every ON_RESUME event. The title, description and
 * button label are localized strings picked from that state, so an update redraws them. The button
 * chooses its launcher from the Android version and the current grant state.
 */
package app.folderaccess;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.fileview.LocalBrowserKt;
import app.i18n.AppLanguageKt;
import app.theme.AppStyleKt;

import e.ActivityResultRegistryKt;
import e.ManagedActivityResultLauncher;

import h.ActivityResult;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;
import h1.ComposablesKt;
import h1.CompositionLocalMap;
import h1.DisposableEffectResult;
import h1.DisposableEffectScope;
import h1.EffectsKt;
import h1.MutableState;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.SnapshotStateKt;
import h1.Updater;

import i.ActivityResultContracts;

import java.util.Map;

import kf.Function0;
import kf.Function1;
import kf.Function2;
import kf.Function3;

import lf.Intrinsics;
import lf.Lambda;

import mh.NotNull;
import mh.Nullable;

import n3.Dp;

import ne.Unit;

import q2.ComposeUiNode;

import s1.ComposableLambdaKt;

import x1.Alignment;

public final class FileAccessCardKt {

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void FileAccessCard(@Nullable Composer parentComposer, final int changed) {
      Composer composer = parentComposer.r(-2054571954);
      // The body runs whenever changed is nonzero; only when changed is 0 and composer.s() is true
      // is it skipped in favour of composer.f0().
      if (changed != 0 || !composer.s()) {
         if (ComposerKt.c0()) {
            ComposerKt.p0(-2054571954, changed, -1, "com.example.snychmyfiles.permissions.view.FileAccessCard (FileAccessCard.kt:22)");
         }

         // Every callback below captures this context, so all permission checks use the context
         // read during this composition.
         final Context context = composer.y(AndroidCompositionLocals_androidKt.g());
         Object remembered = composer.R();
         // A new state is built only when the stored slot returns Composer.a.a(). Later
         // compositions reuse the stored MutableState instead of creating a new one, so
         // hasStoragePermission is not called again just because the card recomposes.
         if (remembered == Composer.a.a()) {
            remembered = SnapshotStateKt.l(LocalBrowserKt.hasStoragePermission(context), null, 2, null);
            composer.F(remembered);
         }

         // granted is the single source for the description, the label and the click branch, and
         // it is only written through updateGranted.
         final MutableState<Boolean> granted = (MutableState<Boolean>) remembered;

         // Runs when the settings screen returns. The ActivityResult is ignored and the permission
         // is queried again from context.
         final class SettingsResultCallback extends Lambda implements Function1 {
            SettingsResultCallback() {
               super(1);
            }

            public final void onResult(@NotNull ActivityResult result) {
               FileAccessCardKt.updateGranted(granted, LocalBrowserKt.hasStoragePermission(context));
            }

            @Override
            public Object invoke(Object result) {
               this.onResult((ActivityResult) result);
               return Unit.a;
            }
         }
         final ManagedActivityResultLauncher<Intent, ActivityResult> settingsLauncher = ActivityResultRegistryKt.a(new ActivityResultContracts.StartActivityForResult(), new SettingsResultCallback(), composer, 8);

         // Also ignores the map of per-permission answers and asks hasStoragePermission instead,
         // so the card reflects only that combined check.
         final class PermissionsResultCallback extends Lambda implements Function1 {
            PermissionsResultCallback() {
               super(1);
            }

            public final void onResult(@NotNull Map<String, Boolean> result) {
               FileAccessCardKt.updateGranted(granted, LocalBrowserKt.hasStoragePermission(context));
            }

            @Override
            public Object invoke(Object result) {
               this.onResult((Map<String, Boolean>) result);
               return Unit.a;
            }
         }
         final ManagedActivityResultLauncher<String[], Map<String, Boolean>> permissionsLauncher = ActivityResultRegistryKt.a(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionsResultCallback(), composer, 8);

         final Lifecycle lifecycle = composer.y(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()).a();

         // Ricontrolla il permesso ogni volta che l'app torna in primo piano
         final class LifecycleEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
            LifecycleEffect() {
               super(1);
            }

            @Override
            @NotNull
            public final DisposableEffectResult invoke(@NotNull DisposableEffectScope $this$DisposableEffect) {
               // Only ON_RESUME triggers a check; all other lifecycle events leave granted
               // untouched.
               final LifecycleEventObserver observer = new LifecycleEventObserver() {
                  @Override
                  public final void onStateChanged(@NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event) {
                     if (event == Lifecycle.Event.ON_RESUME) {
                        FileAccessCardKt.updateGranted(granted, LocalBrowserKt.hasStoragePermission(context));
                     }

                  }
               };
               lifecycle.c(observer);
               // The observer registered above is the same instance passed to lifecycle.g here,
               // which is why it is held in a final local.
               return new DisposableEffectResult() {
                  @Override
                  public void dispose() {
                     lifecycle.g(observer);
                  }
               };
            }
         }
         EffectsKt.c(lifecycle, new LifecycleEffect(), composer, 8);

         final class CardContent extends Lambda implements Function3 {
            CardContent() {
               super(3);
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               this.content((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.a;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void content(@NotNull ColumnScope $this$AppStyleCard, @Nullable Composer cardComposer, int cardChanged) {
               if ((cardChanged & 81) != 16 || !cardComposer.s()) {
                  if (ComposerKt.c0()) {
                     ComposerKt.p0(1793385453, cardChanged, -1, "com.example.snychmyfiles.permissions.view.FileAccessCard.<anonymous> (FileAccessCard.kt:32)");
                  }

                  // The column is padded by 16 dp and its arrangement is built from 8 dp.
                  Modifier modifier = PaddingKt.k(Modifier.c, Dp.g((float)16));
                  Arrangement.HorizontalOrVertical arrangement = Arrangement.a.z(Dp.g((float)8));
                  MeasurePolicy measurePolicy = ColumnKt.b(arrangement, Alignment.a.u(), cardComposer, 6);
                  int compositeKeyHash = ComposablesKt.j(cardComposer, 0);
                  CompositionLocalMap localMap = cardComposer.C();
                  Modifier materializedModifier = ComposedModifierKt.n(cardComposer, modifier);
                  Function0<ComposeUiNode> factory = ComposeUiNode.z0.a();
                  if (cardComposer.u() == null) {
                     ComposablesKt.n();
                  }

                  cardComposer.Y();
                  if (cardComposer.o()) {
                     cardComposer.M(factory);
                  } else {
                     cardComposer.D();
                  }

                  Composer updater = Updater.b(cardComposer);
                  Updater.j(updater, measurePolicy, ComposeUiNode.z0.f());
                  Updater.j(updater, localMap, ComposeUiNode.z0.h());
                  Function2 setCompositeKeyHash = ComposeUiNode.z0.b();
                  if (updater.o() || !Intrinsics.g(updater.R(), compositeKeyHash)) {
                     updater.F(compositeKeyHash);
                     updater.G(compositeKeyHash, setCompositeKeyHash);
                  }

                  Updater.j(updater, materializedModifier, ComposeUiNode.z0.g());
                  ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                  // Title text styled from MaterialTheme. localizedString receives a key together
                  // with an Italian and an English text.
                  TextKt.c(AppLanguageKt.localizedString("android.ui_accesso_ai_file_del_telefono", "Accesso ai file del telefono", "Access to phone files", cardComposer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.a.c(cardComposer, MaterialTheme.b).p(), cardComposer, 0, 0, 65534);
                  String descriptionKey;
                  String descriptionItalian;
                  String descriptionEnglish;
                  // The description follows granted: it confirms read and write access once
                  // granted, and otherwise explains why access is needed. Each branch passes its
                  // own number to cardComposer.Q. A single cardComposer.r0() after localizedString
                  // then serves both branches.
                  if (FileAccessCardKt.isGranted(granted)) {
                     cardComposer.Q(-1475141375);
                     descriptionKey = "android.ui_lettura_e_scrittura_consentite";
                     descriptionItalian = "Lettura e scrittura consentite";
                     descriptionEnglish = "Read and write access granted";
                  } else {
                     cardComposer.Q(-1475141249);
                     descriptionKey = "android.ui_consenti_lettura_e_scrittura_per_inviare_i_tuoi";
                     descriptionItalian = "Consenti lettura e scrittura per inviare i tuoi file e riceverli nelle cartelle del telefono.";
                     descriptionEnglish = "Allow read and write access to send files and receive them in phone folders.";
                  }

                  String description = AppLanguageKt.localizedString(descriptionKey, descriptionItalian, descriptionEnglish, cardComposer, 438);
                  cardComposer.r0();
                  TextKt.c(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 0, 0, 131070);

                  // Da Android 11 apre l'accesso a tutti i file; prima apre i dettagli dell'app o chiede i permessi
                  final class PermissionButtonClick extends Lambda implements Function0 {
                     PermissionButtonClick() {
                        super(0);
                     }

                     /**
                      * The version test comes first, so on API 30 and higher the all-files
                      * settings screen opens whatever granted holds. On API 29 with granted true,
                      * the app details screen opens. With granted false, both storage permissions
                      * are requested together. The Uri is "package:" followed by
                      * context.getPackageName().
                      */
                     public final void onClick() {
                        if (Build.VERSION.SDK_INT >= 30) {
                           // Goes through settingsLauncher, so returning from this screen runs
                           // SettingsResultCallback and re-checks the permission.
                           settingsLauncher.b(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + context.getPackageName())));
                        } else if (FileAccessCardKt.isGranted(granted)) {
                           settingsLauncher.b(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                        } else {
                           // Goes through permissionsLauncher, whose callback re-checks the
                           // permission once the user answers.
                           permissionsLauncher.b(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                        }

                     }

                     @Override
                     public Object invoke() {
                        this.onClick();
                        return Unit.a;
                     }
                  }

                  final class PermissionButtonLabel extends Lambda implements Function3 {
                     PermissionButtonLabel() {
                        super(3);
                     }

                     @Override
                     public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        this.content((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.a;
                     }

                     @Composable
                     @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                     public final void content(@NotNull RowScope $this$OutlinedButton, @Nullable Composer labelComposer, int labelChanged) {
                        if ((labelChanged & 81) != 16 || !labelComposer.s()) {
                           if (ComposerKt.c0()) {
                              ComposerKt.p0(-2034882091, labelChanged, -1, "com.example.snychmyfiles.permissions.view.FileAccessCard.<anonymous>.<anonymous>.<anonymous> (FileAccessCard.kt:39)");
                           }

                           String labelKey;
                           String labelItalian;
                           String labelEnglish;
                           // The label uses the same granted test as the description and the click
                           // handler, so all three switch together when the state changes.
                           if (FileAccessCardKt.isGranted(granted)) {
                              labelComposer.Q(-24528229);
                              labelKey = "android.ui_gestisci_o_revoca_accesso";
                              labelItalian = "Gestisci o revoca accesso";
                              labelEnglish = "Manage or revoke access";
                           } else {
                              labelComposer.Q(-24528119);
                              labelKey = "android.ui_consenti_lettura_e_scrittura";
                              labelItalian = "Consenti lettura e scrittura";
                              labelEnglish = "Allow read and write access";
                           }

                           String label = AppLanguageKt.localizedString(labelKey, labelItalian, labelEnglish, labelComposer, 438);
                           labelComposer.r0();
                           TextKt.c(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 131070);
                           if (ComposerKt.c0()) {
                              ComposerKt.o0();
                           }
                        } else {
                           labelComposer.f0();
                        }

                     }
                  }

                  // The label lambda is wrapped with ComposableLambdaKt.b under -2034882091, the
                  // same number its body passes to ComposerKt.p0.
                  ButtonKt.d(new PermissionButtonClick(), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.b(cardComposer, -2034882091, true, new PermissionButtonLabel()), cardComposer, 805306368, 510);
                  cardComposer.I();
                  if (ComposerKt.c0()) {
                     ComposerKt.o0();
                  }
               } else {
                  cardComposer.f0();
               }

            }
         }
         // The card body is registered under 1793385453, matching the number CardContent passes to
         // ComposerKt.p0.
         AppStyleKt.AppStyleCard(SizeKt.h(Modifier.c, 0.0F, 1, null), null, (Function3) ComposableLambdaKt.b(composer, 1793385453, true, new CardContent()), composer, 390, 2);
         if (ComposerKt.c0()) {
            ComposerKt.o0();
         }
      } else {
         composer.f0();
      }

      // When composer.v() returns a scope, it receives a Restart lambda that calls FileAccessCard
      // again with changed | 1 passed through RecomposeScopeImplKt.b. When the scope is null,
      // nothing is registered.
      ScopeUpdateScope scope = composer.v();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void recompose(@Nullable Composer restartComposer, int restartChanged) {
               FileAccessCardKt.FileAccessCard(restartComposer, RecomposeScopeImplKt.b(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.recompose((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.a;
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Unboxes the stored Boolean. The state only ever holds values from hasStoragePermission or
    * setGranted, and a null would throw NullPointerException here.
    */
   public static final boolean getGranted(MutableState<Boolean> granted) {
      return (Boolean)granted.getValue();
   }

   public static final void setGranted(MutableState<Boolean> granted, boolean value) {
      granted.setValue(value);
   }

   /**
    * Takes a raw MutableState so the local callback classes can call it, and delegates to the
    * typed getGranted.
    */
   public static final boolean isGranted(MutableState granted) {
      return getGranted(granted);
   }

   /**
    * Raw-typed entry used by all three refresh paths; it delegates to setGranted, which writes the
    * state.
    */
   public static final void updateGranted(MutableState granted, boolean value) {
      setGranted(granted, value);
   }
}
