/*
 * Draws the body of one remembered-PC card as a Compose lambda. The outer padded column holds two
 * rows. The first is a header row with a tinted icon box, a name/address column, a trailing button
 * and, when connected, a small colored box. The second is a bottom row with a status text and one
 * action button. Every input is captured in the constructor, and each pass of content picks
 * colors, texts and the click action from isConnected first, then isConnecting. Layout nodes are
 * opened with composer.Y() and closed with composer.I() in strict nesting order, so any added or
 * removed child must keep those calls balanced.
 */
package app.home.visuals;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w2_2;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.connection.ConnectionViewModel;
import app.filesync.TailscalePolicy;
import app.i18n.AppLanguageKt;
import app.evrovia.RememberedPc;
import app.theme.AppStyleKt;

import d3.FontWeight;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;
import h1.ComposablesKt;
import h1.CompositionLocalMap;
import h1.Updater;
import h1.r2_2;

import j0.RoundedCornerShape;
import j0.RoundedCornerShapeKt;

import kf.Function0;
import kf.Function2;

import lf.Intrinsics;
import lf.Lambda;
import lf.SourceDebugExtension;

import mh.Nullable;

import n3.Dp;
import n3.TextUnitKt;

import ne.Unit;

import q2.ComposeUiNode;

import x1.Alignment;

import y0.hh_2;

@SourceDebugExtension({"SMAP\nHomeVisuals.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeVisuals.kt\ncom/example/snychmyfiles/home/view/HomeVisualsKt$HomeRememberedPcsCard$2$1$1$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 9 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,356:1\n148#2:357\n148#2:393\n148#2:431\n148#2:467\n148#2:512\n148#2:522\n148#2:527\n148#2:560\n148#2:561\n85#3:358\n83#3,5:359\n88#3:392\n85#3:472\n82#3,6:473\n88#3:507\n92#3:511\n92#3:569\n78#4,6:364\n85#4,4:379\n89#4,2:389\n78#4,6:402\n85#4,4:417\n89#4,2:427\n78#4,6:438\n85#4,4:453\n89#4,2:463\n93#4:470\n78#4,6:479\n85#4,4:494\n89#4,2:504\n93#4:510\n93#4:525\n78#4,6:531\n85#4,4:546\n89#4,2:556\n93#4:564\n93#4:568\n368#5,9:370\n377#5:391\n368#5,9:408\n377#5:429\n368#5,9:444\n377#5:465\n378#5,2:468\n368#5,9:485\n377#5:506\n378#5,2:508\n50#5,3:513\n378#5,2:523\n368#5,9:537\n377#5:558\n378#5,2:562\n378#5,2:566\n4032#6,6:383\n4032#6,6:421\n4032#6,6:457\n4032#6,6:498\n4032#6,6:550\n98#7:394\n94#7,7:395\n101#7:430\n105#7:526\n98#7,3:528\n101#7:559\n105#7:565\n71#8:432\n69#8,5:433\n74#8:466\n78#8:471\n1225#9,6:516\n*S KotlinDebug\n*F\n+ 1 HomeVisuals.kt\ncom/example/snychmyfiles/home/view/HomeVisualsKt$HomeRememberedPcsCard$2$1$1$1\n*L\n180#1:357\n181#1:393\n182#1:431\n183#1:467\n189#1:512\n192#1:522\n194#1:527\n196#1:560\n198#1:561\n180#1:358\n180#1:359,5\n180#1:392\n185#1:472\n185#1:473,6\n185#1:507\n185#1:511\n180#1:569\n180#1:364,6\n180#1:379,4\n180#1:389,2\n181#1:402,6\n181#1:417,4\n181#1:427,2\n182#1:438,6\n182#1:453,4\n182#1:463,2\n182#1:470\n185#1:479,6\n185#1:494,4\n185#1:504,2\n185#1:510\n181#1:525\n194#1:531,6\n194#1:546,4\n194#1:556,2\n194#1:564\n180#1:568\n180#1:370,9\n180#1:391\n181#1:408,9\n181#1:429\n182#1:444,9\n182#1:465\n182#1:468,2\n185#1:485,9\n185#1:506\n185#1:508,2\n189#1:513,3\n181#1:523,2\n194#1:537,9\n194#1:558\n194#1:562,2\n180#1:566,2\n180#1:383,6\n181#1:421,6\n182#1:457,6\n185#1:498,6\n194#1:550,6\n181#1:394\n181#1:395,7\n181#1:430\n181#1:526\n194#1:528,3\n194#1:559\n194#1:565\n182#1:432\n182#1:433,5\n182#1:466\n182#1:471\n189#1:516,6\n*E\n"
})
public final class RememberedPcsCardContent extends Lambda implements Function2 {
   public final long $accentColor;
   public final long $dividerColor;
   // Every branch in content tests this before isConnecting, so a PC that is both connected and
   // connecting is drawn as connected.
   public final boolean $isConnected;
   public final boolean $isConnecting;
   public final RememberedPc $rememberedPc;
   public final r2_2<RememberedPc> $selectedPcState;
   public final ConnectionViewModel $viewModel;

   // The arity 2 given to Lambda matches Function2, whose invoke receives the composer and the
   // changed bit mask.
   public RememberedPcsCardContent(boolean isConnected, long accentColor, ConnectionViewModel viewModel, r2_2<RememberedPc> selectedPcState, RememberedPc rememberedPc, long dividerColor, boolean isConnecting) {
      super(2);
      this.$isConnected = isConnected;
      this.$accentColor = accentColor;
      this.$viewModel = viewModel;
      this.$selectedPcState = selectedPcState;
      this.$rememberedPc = rememberedPc;
      this.$dividerColor = dividerColor;
      this.$isConnecting = isConnecting;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@Nullable Composer composer, int changed) {
      // The body is skipped only when the masked changed bits equal 2 (for example changed = 2
      // gives 2 & 11 = 2) and composer.s() allows skipping. Otherwise the whole card is emitted
      // again.
      if ((changed & 11) != 2 || !composer.s()) {
         // Tracing is opened only when enabled, and the matching close at the end of the body is
         // guarded by the same check, so both must stay paired.
         if (ComposerKt.c0()) {
            ComposerKt.p0(944944426, changed, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:179)");
         }

         Modifier.Companion companion = Modifier.c;
         // The card fills the available width with 15dp padding on all sides. The 13dp spacing
         // below separates the header row from the bottom row and is reused as the icon box corner
         // radius and the button padding.
         Modifier cardModifier = PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), Dp.g((float)15));
         Arrangement arrangement = Arrangement.a;
         float cardSpacing = 13;
         Arrangement.HorizontalOrVertical cardArrangement = arrangement.z(Dp.g(cardSpacing));
         boolean connected = this.$isConnected;
         long accentColor = this.$accentColor;
         ConnectionViewModel viewModel = this.$viewModel;
         r2_2<RememberedPc> selectedPcState = this.$selectedPcState;
         RememberedPc pc = this.$rememberedPc;
         long dividerColor = this.$dividerColor;
         boolean connecting = this.$isConnecting;
         Alignment.Companion alignment = Alignment.a;

         // Outer column of the card
         MeasurePolicy cardPolicy = ColumnKt.b(cardArrangement, alignment.u(), composer, 6);
         // The composite key hash, current composition locals and materialized modifier are read
         // before the node starts, because they are written into the node right after it is
         // created or reused.
         int cardKeyHash = ComposablesKt.j(composer, 0);
         CompositionLocalMap cardLocals = composer.C();
         Modifier cardMaterialized = ComposedModifierKt.n(composer, cardModifier);
         Function0<ComposeUiNode> cardConstructor = ComposeUiNode.z0.a();
         // With no applier attached the node cannot be emitted, so ComposablesKt.n() is called
         // before any node is started.
         if (composer.u() == null) {
            ComposablesKt.n();
         }

         composer.Y();
         // A new node is built only while inserting. On later passes the existing node is reused
         // and only its changed properties are written.
         if (composer.o()) {
            composer.M(cardConstructor);
         } else {
            composer.D();
         }

         Composer cardUpdater = Updater.b(composer);
         Updater.j(cardUpdater, cardPolicy, ComposeUiNode.z0.f());
         Updater.j(cardUpdater, cardLocals, ComposeUiNode.z0.h());
         Function2 cardKeyHashSetter = ComposeUiNode.z0.b();
         // The key hash is written when the node is new or when the stored value differs from the
         // current hash. An unchanged hash causes no write.
         if (cardUpdater.o() || !Intrinsics.g(cardUpdater.R(), cardKeyHash)) {
            cardUpdater.F(cardKeyHash);
            cardUpdater.G(cardKeyHash, cardKeyHashSetter);
         }

         Updater.j(cardUpdater, cardMaterialized, ComposeUiNode.z0.g());
         ColumnScopeInstance cardScope = ColumnScopeInstance.a;

         // Header row: icon, name and remove button
         Alignment.Vertical headerAlignment = alignment.q();
         // Header children are spaced 11dp apart and centered vertically by the alignment passed
         // here.
         MeasurePolicy headerPolicy = RowKt.e(arrangement.z(Dp.g((float)11)), headerAlignment, composer, 54);
         int headerKeyHash = ComposablesKt.j(composer, 0);
         CompositionLocalMap headerLocals = composer.C();
         Modifier headerMaterialized = ComposedModifierKt.n(composer, companion);
         Function0<ComposeUiNode> headerConstructor = ComposeUiNode.z0.a();
         if (composer.u() == null) {
            ComposablesKt.n();
         }

         composer.Y();
         if (composer.o()) {
            composer.M(headerConstructor);
         } else {
            composer.D();
         }

         Composer headerUpdater = Updater.b(composer);
         Updater.j(headerUpdater, headerPolicy, ComposeUiNode.z0.f());
         Updater.j(headerUpdater, headerLocals, ComposeUiNode.z0.h());
         Function2 headerKeyHashSetter = ComposeUiNode.z0.b();
         if (headerUpdater.o() || !Intrinsics.g(headerUpdater.R(), headerKeyHash)) {
            headerUpdater.F(headerKeyHash);
            headerUpdater.G(headerKeyHash, headerKeyHashSetter);
         }

         Updater.j(headerUpdater, headerMaterialized, ComposeUiNode.z0.g());
         RowScopeInstance rowScope = RowScopeInstance.a;
         // The icon box is a 43dp square. When connected, its background is a fixed color at 16%
         // alpha; otherwise it is the accent color at 7% alpha. The argument 14 leaves the other
         // color channels at their defaults.
         Modifier iconBoxSize = SizeKt.w(companion, Dp.g((float)43));
         long iconBackground;
         if (connected) {
            iconBackground = Color.w(ColorKt.d(4278231039L), 0.16F, 0.0F, 0.0F, 0.0F, 14, null);
         } else {
            iconBackground = Color.w(accentColor, 0.07F, 0.0F, 0.0F, 0.0F, 14, null);
         }

         Modifier iconBoxModifier = BackgroundKt.c(iconBoxSize, iconBackground, RoundedCornerShapeKt.h(Dp.g(cardSpacing)));
         MeasurePolicy iconBoxPolicy = BoxKt.j(alignment.i(), false);
         int iconBoxKeyHash = ComposablesKt.j(composer, 0);
         CompositionLocalMap iconBoxLocals = composer.C();
         Modifier iconBoxMaterialized = ComposedModifierKt.n(composer, iconBoxModifier);
         Function0<ComposeUiNode> iconBoxConstructor = ComposeUiNode.z0.a();
         if (composer.u() == null) {
            ComposablesKt.n();
         }

         composer.Y();
         if (composer.o()) {
            composer.M(iconBoxConstructor);
         } else {
            composer.D();
         }

         Composer iconBoxUpdater = Updater.b(composer);
         Updater.j(iconBoxUpdater, iconBoxPolicy, ComposeUiNode.z0.f());
         Updater.j(iconBoxUpdater, iconBoxLocals, ComposeUiNode.z0.h());
         Function2 iconBoxKeyHashSetter = ComposeUiNode.z0.b();
         if (iconBoxUpdater.o() || !Intrinsics.g(iconBoxUpdater.R(), iconBoxKeyHash)) {
            iconBoxUpdater.F(iconBoxKeyHash);
            iconBoxUpdater.G(iconBoxKeyHash, iconBoxKeyHashSetter);
         }

         Updater.j(iconBoxUpdater, iconBoxMaterialized, ComposeUiNode.z0.g());
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         // The icon is 27dp and is tinted with the same fixed color when connected, or with the
         // accent color otherwise.
         IconKt.c(hh_2.a(q0.a_2.c_2.a), null, SizeKt.w(companion, Dp.g((float)27)), connected ? ColorKt.d(4278231039L) : accentColor, composer, 432, 0);
         // Closes the icon box node, which was opened inside the header row.
         composer.I();

         // Name and address column, taking the remaining width
         Modifier textColumnModifier = w2_2.p(rowScope, companion, 1.0F, false, 2, null);
         MeasurePolicy textColumnPolicy = ColumnKt.b(arrangement.r(), alignment.u(), composer, 0);
         int textColumnKeyHash = ComposablesKt.j(composer, 0);
         CompositionLocalMap textColumnLocals = composer.C();
         Modifier textColumnMaterialized = ComposedModifierKt.n(composer, textColumnModifier);
         Function0<ComposeUiNode> textColumnConstructor = ComposeUiNode.z0.a();
         if (composer.u() == null) {
            ComposablesKt.n();
         }

         composer.Y();
         if (composer.o()) {
            composer.M(textColumnConstructor);
         } else {
            composer.D();
         }

         Composer textColumnUpdater = Updater.b(composer);
         Updater.j(textColumnUpdater, textColumnPolicy, ComposeUiNode.z0.f());
         Updater.j(textColumnUpdater, textColumnLocals, ComposeUiNode.z0.h());
         Function2 textColumnKeyHashSetter = ComposeUiNode.z0.b();
         if (textColumnUpdater.o() || !Intrinsics.g(textColumnUpdater.R(), textColumnKeyHash)) {
            textColumnUpdater.F(textColumnKeyHash);
            textColumnUpdater.G(textColumnKeyHash, textColumnKeyHashSetter);
         }

         Updater.j(textColumnUpdater, textColumnMaterialized, ComposeUiNode.z0.g());
         // The name is drawn at 15sp in the accent color, with a different font weight when
         // connected so the active PC stands out.
         String label = pc.getLabelValue();
         long labelSize = TextUnitKt.m(15);
         FontWeight.Companion fontWeights = FontWeight.Y;
         FontWeight labelWeight;
         if (connected) {
            labelWeight = fontWeights.c();
         } else {
            labelWeight = fontWeights.k();
         }

         TextKt.c(label, null, accentColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
         String subtitle;
         // When connected the second line shows the view model's device name. Otherwise it shows
         // the remembered PC's host, at 11sp and 80% of the accent alpha.
         if (connected) {
            subtitle = viewModel.getDeviceName();
         } else {
            subtitle = pc.getHostValue();
         }

         TextKt.c(subtitle, null, Color.w(accentColor, 0.8F, 0.0F, 0.0F, 0.0F, 14, null), TextUnitKt.m(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         // Closes the name/address column; the following button and box are still children of the
         // header row.
         composer.I();
         // The trailing header button is enabled only while the view model reports authorization.
         boolean authorized = viewModel.isAuthorized();
         PaddingValues removePadding = PaddingKt.c(Dp.g((float)4), 0.0F, 2, null);
         // The click handler is remembered and rebuilt only when the state or the PC changes
         boolean invalid = composer.s0(selectedPcState) | composer.s0(pc);
         Object remembered = composer.R();
         // On the first pass the stored slot holds the composer's empty sentinel, so a new
         // SelectDeviceAction is created and stored. Later passes reuse it unless the state or the
         // PC changed.
         if (invalid || remembered == Composer.a.a()) {
            remembered = new SelectDeviceAction(pc, selectedPcState);
            composer.F(remembered);
         }

         ButtonKt.e((Function0)remembered, null, authorized, null, null, null, null, removePadding, null, HomeVisualComposables.INSTANCE.getRemoveButton(), composer, 817889280, 378);
         // The replaceable group wraps the conditional box, so the group layout stays the same
         // whether or not the box is emitted.
         composer.Q(-1673675608);
         if (connected) {
            // Only a connected card shows this 8dp box filled with dividerColor at the end of the
            // header.
            BoxKt.a(BackgroundKt.c(SizeKt.w(companion, Dp.g((float)8)), dividerColor, RoundedCornerShapeKt.k()), composer, 0);
         }

         composer.r0();
         // Closes the header row before the bottom row starts as the next child of the card
         // column.
         composer.I();

         // Bottom row: status text and action button
         Modifier actionsModifier = SizeKt.h(companion, 0.0F, 1, null);
         Alignment.Vertical actionsAlignment = alignment.q();
         float actionsSpacing = 8;
         // The bottom row fills the width, centers children vertically and keeps 8dp between them.
         // The 8dp value is also reused as the vertical button padding.
         MeasurePolicy actionsPolicy = RowKt.e(arrangement.z(Dp.g(actionsSpacing)), actionsAlignment, composer, 54);
         int actionsKeyHash = ComposablesKt.j(composer, 0);
         CompositionLocalMap actionsLocals = composer.C();
         Modifier actionsMaterialized = ComposedModifierKt.n(composer, actionsModifier);
         Function0<ComposeUiNode> actionsConstructor = ComposeUiNode.z0.a();
         if (composer.u() == null) {
            ComposablesKt.n();
         }

         composer.Y();
         if (composer.o()) {
            composer.M(actionsConstructor);
         } else {
            composer.D();
         }

         Composer actionsUpdater = Updater.b(composer);
         Updater.j(actionsUpdater, actionsPolicy, ComposeUiNode.z0.f());
         Updater.j(actionsUpdater, actionsLocals, ComposeUiNode.z0.h());
         Function2 actionsKeyHashSetter = ComposeUiNode.z0.b();
         if (actionsUpdater.o() || !Intrinsics.g(actionsUpdater.R(), actionsKeyHash)) {
            actionsUpdater.F(actionsKeyHash);
            actionsUpdater.G(actionsKeyHash, actionsKeyHashSetter);
         }

         Updater.j(actionsUpdater, actionsMaterialized, ComposeUiNode.z0.g());
         String status;
         if (connected) {
            // The connected branch opens and closes its group immediately because the status
            // string below is chosen without any composer calls.
            composer.Q(-1903935129);
            composer.r0();
            // Describes the route used to reach the connected PC
            if (Intrinsics.g(viewModel.getConnectionMode(), "manual")) {
               status = "Tramite IP manuale";
            } else {
               TailscalePolicy tailscalePolicy = TailscalePolicy.INSTANCE;
               String address = viewModel.getDeviceName();
               if (tailscalePolicy.isCgnatAddress(address)) {
                  status = "Tramite Tailscale";
               } else {
                  status = "Tramite Wi-Fi di casa";
               }
            }
         } else if (connecting) {
            composer.Q(-1903934921);
            // While connecting and in the idle state, the status comes from appTextKey with a key
            // and two fallback texts, inside its own replaceable group.
            status = AppLanguageKt.appTextKey("text.488385ab25504e28", "Collegamento…", "Connecting…", composer, 438);
            composer.r0();
         } else {
            composer.Q(-1903934850);
            status = AppLanguageKt.appTextKey("text.9deb575de60d98e3", "Autorizzazione salvata", "Authorization saved", composer, 438);
            composer.r0();
         }

         // The status text is weighted to take the remaining width, which pushes the action button
         // to the row's end.
         TextKt.c(status, w2_2.p(rowScope, companion, 1.0F, false, 2, null), accentColor, TextUnitKt.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
         if (connected) {
            composer.Q(-1903934666);
            boolean enabled = viewModel.isAuthorized();
            // A connected card gets a DisconnectPcAction button with a 12dp corner and 13dp by 8dp
            // padding, enabled only while authorized.
            ButtonKt.d(new DisconnectPcAction(viewModel), null, enabled, RoundedCornerShapeKt.h(Dp.g((float)12)), null, null, null, PaddingKt.b(Dp.g(cardSpacing), Dp.g(actionsSpacing)), null, HomeVisualComposables.INSTANCE.getDisconnectOutlinedButton(), composer, 817889280, 370);
            composer.r0();
         } else if (connecting) {
            composer.Q(-1903934400);
            // A connecting card gets a text button that runs DisconnectPcRetryAction with the view
            // model.
            ButtonKt.e(new DisconnectPcRetryAction(viewModel), null, false, null, null, null, null, null, null, HomeVisualComposables.INSTANCE.getCancelTextButton(), composer, 805306368, 510);
            composer.r0();
         } else {
            composer.Q(-1903934276);
            boolean enabled = viewModel.isAuthorized();
            RoundedCornerShape connectShape = RoundedCornerShapeKt.h(Dp.g((float)12));
            PaddingValues connectPadding = PaddingKt.b(Dp.g(cardSpacing), Dp.g(actionsSpacing));
            // The idle button uses a fixed container color and a color from Color.b.w() for its
            // content.
            ButtonColors connectColors = ButtonDefaults.a.b(ColorKt.d(4278746111L), Color.b.w(), 0L, 0L, composer, ButtonDefaults.o << 12 | 54, 12);
            // An idle card gets AppActionButton, which runs RemoveDeviceAction with the view model
            // and this PC. It shares the disconnect button's shape and padding and is enabled only
            // while authorized.
            AppStyleKt.AppActionButton(new RemoveDeviceAction(viewModel, pc), null, enabled, connectShape, connectColors, null, null, connectPadding, null, HomeVisualComposables.INSTANCE.getConnectTextButton(), composer, 817889280, 354);
            composer.r0();
         }

         // Closes the bottom row and then the outer card column, in that order.
         composer.I();
         composer.I();
         if (ComposerKt.c0()) {
            ComposerKt.o0();
         }

      } else {
         // Taken when skipping is allowed, so no node is rebuilt for this card.
         composer.f0();
      }
   }

   // Unboxes the changed mask and forwards it to content; the Unit result satisfies Function2.
   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
