/*
 * Draws a navigation sidebar with Compose. AppSidebar first checks whether section or onSelect
 * changed and skips the work when neither did. Otherwise it places a full-height Surface whose
 * content, SidebarContent, lays out a column with a logo-and-name header, a spacer and four
 * selectable rows for home, devices, settings and howto. A row is highlighted when its route
 * equals section, and tapping it passes that route to onSelect through a remembered
 * SelectItemAction. Every layout node is built the same way: gather the measure policy, locals,
 * key hash and modifier, then create or reuse the node and push those values into it.
 */
package app.home.visuals;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.i18n.AppLanguageKt;
import app.theme.AppUiTokens;

import com.example.snychmyfiles.R;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import x0.zw;

import y0.ap0;
import y0.iw;
import y0.qh;

/**
 * The annotation holds only line-mapping data for debuggers and has no effect on runtime
 * behaviour.
 */
@SourceDebugExtension("SMAP\nAppSidebar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppSidebar.kt\ncom/example/snychmyfiles/home/view/AppSidebarKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,48:1\n148#2:49\n*S KotlinDebug\n*F\n+ 1 AppSidebar.kt\ncom/example/snychmyfiles/home/view/AppSidebarKt\n*L\n27#1:49\n*E\n")
public final class AppSidebarKt {

    // Surface content: app header followed by one selectable row per section.
    @SourceDebugExtension("SMAP\nAppSidebar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppSidebar.kt\ncom/example/snychmyfiles/home/view/AppSidebarKt$AppSidebar$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 9 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,48:1\n148#2:49\n148#2:85\n148#2:118\n148#2:123\n148#2:125\n148#2:135\n148#2:136\n148#2:169\n85#3:50\n83#3,5:51\n88#3:84\n92#3:178\n78#4,6:56\n85#4,4:71\n89#4,2:81\n78#4,6:89\n85#4,4:104\n89#4,2:114\n93#4:121\n78#4,6:140\n85#4,4:155\n89#4,2:165\n93#4:172\n93#4:177\n368#5,9:62\n377#5:83\n368#5,9:95\n377#5:116\n378#5,2:119\n50#5,3:126\n368#5,9:146\n377#5:167\n378#5,2:170\n378#5,2:175\n4032#6,6:75\n4032#6,6:108\n4032#6,6:159\n98#7,3:86\n101#7:117\n105#7:122\n98#7,3:137\n101#7:168\n105#7:173\n1855#8:124\n1856#8:174\n1225#9,6:129\n*S KotlinDebug\n*F\n+ 1 AppSidebar.kt\ncom/example/snychmyfiles/home/view/AppSidebarKt$AppSidebar$1\n*L\n28#1:49\n29#1:85\n30#1:118\n33#1:123\n39#1:125\n40#1:135\n41#1:136\n42#1:169\n28#1:50\n28#1:51,5\n28#1:84\n28#1:178\n28#1:56,6\n28#1:71,4\n28#1:81,2\n29#1:89,6\n29#1:104,4\n29#1:114,2\n29#1:121\n39#1:140,6\n39#1:155,4\n39#1:165,2\n39#1:172\n28#1:177\n28#1:62,9\n28#1:83\n29#1:95,9\n29#1:116\n29#1:119,2\n40#1:126,3\n39#1:146,9\n39#1:167\n39#1:170,2\n28#1:175,2\n28#1:75,6\n29#1:108,6\n39#1:159,6\n29#1:86,3\n29#1:117\n29#1:122\n39#1:137,3\n39#1:168\n39#1:173\n36#1:124\n36#1:174\n40#1:129,6\n*E\n")
    static final class SidebarContent extends Lambda implements Function2<Composer, Integer, Unit> {
        // Callback captured from AppSidebar and handed to each row's remembered click action.
        final Function1<? super String, Unit> $onSelect;
        // Currently selected route. A row counts as selected only when its route is exactly equal
        // to this string.
        final String $section;

        // The argument 2 given to super is the lambda's arity, matching the composer and flags
        // parameters of Function2.
        SidebarContent(String section, Function1<? super String, Unit> onSelect) {
            super(2);
            this.$section = section;
            this.$onSelect = onSelect;
        }

        // Boxed bridge required by Function2. It unboxes the flags and always returns Unit.
        @Override // kotlin.jvm.functions.Function2
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(@Nullable Composer composer, int composerCountOf) {
            // Mask 11 reads bits 0, 1 and 3 of the flags. A result of 2 means nothing changed and
            // no recomposition is forced, so a skipping composer keeps the previous output.
            // Example: flags 2 skip the body, while flags 3 set the force bit and run it.
            if ((composerCountOf & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Trace events are emitted only during an active trace. The key matches the one
            // AppSidebar passes to composableLambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-823750368, composerCountOf, -1, "com.example.snychmyfiles.home.view.AppSidebar.<anonymous> (AppSidebar.kt:27)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedColumn = PaddingKt.l(modifierCompanion, Dp.g(10), Dp.g(18));
            Arrangement arrangement = Arrangement.INSTANCE;
            // The same 6 sets the column's spacing and is reused as the header's first padding
            // amount, so changing it moves both.
            float columnSpacing = 6;
            Arrangement.HorizontalOrVertical spacedColumn = arrangement.z(Dp.g(columnSpacing));
            String section = this.$section;
            Function1<? super String, Unit> onSelect = this.$onSelect;
            Alignment.Companion companion = Alignment.Companion;
            // All of the column node's inputs are gathered first. They are pushed into the node
            // only after it has been created or reused below.
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(spacedColumn, companion.u(), composer, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, paddedColumn);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // A null applier means this code is running outside a UI composition, and
            // invalidApplier fails instead of building a node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new node is built from the constructor. On
            // recomposition the node already at this position is reused, so anything attached to
            // it survives.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.b(composer);
            Updater.j(columnUpdater, measurePolicyColumn, companion2.getSetMeasurePolicy());
            Updater.j(columnUpdater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.j(columnUpdater, modifierMaterialize, companion2.getSetModifier());
            // Everything emitted from here on goes inside the column node until the endNode that
            // follows the row loop.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Header row: app logo and name.
            float headerHorizontalPadding = Dp.g(columnSpacing);
            // The value 12 is used in three places: the header's second padding amount, the spacer
            // after the header, and the gap inside each section row.
            float rowSpacing = 12;
            Modifier paddedHeader = PaddingKt.l(modifierCompanion, headerHorizontalPadding, Dp.g(rowSpacing));
            Alignment.Vertical centerVertically = companion.q();
            MeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(arrangement.z(Dp.g(8)), centerVertically, composer, 54);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, paddedHeader);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The header row repeats the column's create-or-reuse sequence and is opened as a
            // child of the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.b(composer);
            Updater.j(headerUpdater, measurePolicyRow, companion2.getSetMeasurePolicy());
            Updater.j(headerUpdater, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                headerUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                headerUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.j(headerUpdater, modifierMaterialize2, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // painterResource loads the app_logo drawable. Its content description is null, so
            // accessibility services get no label for the logo.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.app_logo, composer, 0), null, SizeKt.w(modifierCompanion, Dp.g(34)), null, null, 0.0f, null, composer, 440, 120);
            // The app name is a fixed literal at 17 sp and does not go through appTextKey, so it
            // reads the same in every language.
            TextKt.c("SynchMyFiles", null, 0L, TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
            // Closes the header row, so the spacer that follows becomes the column's next child.
            composer.endNode();
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(rowSpacing)), composer, 6);

            // One selectable row per section: route, label, icon.
            composer.startReplaceableGroup(1974367952);
            Icons.c_2 iconSet;
            // Each Triple holds a route, a label and an icon, and the route is the value onSelect
            // receives. The first three labels come from appTextKey with a key plus Italian and
            // English fallbacks, while "How to" is a literal and is never translated. iconSet is
            // assigned inside the devices entry and then reused by the next two; this works
            // because arguments are evaluated left to right. The list is rebuilt on every
            // recomposition.
            for (Triple triple : CollectionsKt.listOf(new Triple[]{new Triple<>("home", AppLanguageKt.appTextKey("text.3a78695388b38b5c", "Home", "Home", composer, 438), zw.a(Icons.b_2.a)), new Triple<>("devices", AppLanguageKt.appTextKey("text.112975e54c821fdf", "Connetti", "Connect", composer, 438), qh.a(iconSet = Icons.c_2.a)), new Triple<>("settings", AppLanguageKt.appTextKey("text.7b855ce7525ebc18", "Impostazioni", "Settings", composer, 438), ap0.a(iconSet)), new Triple<>("howto", "How to", iw.a(iconSet))})) {
                String route = (String) triple.component1();
                String label = (String) triple.component2();
                i2.d_2 icon = (i2.d_2) triple.component3();
                // Plain string equality. If section matches none of the four routes, no row is
                // highlighted.
                boolean selected = Intrinsics.areEqual(section, route);
                // Only the unselected branch reads MaterialTheme. Wrapping the choice in a group
                // keeps composition slots aligned whichever branch runs.
                composer.startReplaceableGroup(1163427537);
                // Selected rows use a fixed ARGB literal, and unselected rows take a color from
                // the current theme's color scheme.
                long contentColor = selected ? ColorKt.Color(4284524026L) : MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).h0();
                composer.endReplaceableGroup();
                Modifier.Companion companion3 = Modifier.Companion;
                // Each row fills the available width, and 56 is the value passed to the outer size
                // call.
                Modifier itemModifier = SizeKt.i(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), Dp.g(56));
                long backgroundColor;
                // The selected background is derived from contentColor, so changing the highlight
                // color changes the background too. Unselected rows use a constant from
                // Color.Companion.
                if (selected) {
                    backgroundColor = Color.w(contentColor, 0.12f, 0.0f, 0.0f, 0.0f, 14, null);
                } else {
                    backgroundColor = Color.Companion.s();
                }
                // The same 14 feeds both the background shape call and the padding call below.
                float itemInset = 14;
                Modifier modifierBackground = BackgroundKt.c(itemModifier, backgroundColor, j0.o_2.h(Dp.g(itemInset)));
                Role role = Role.h(Role.Companion.g());
                // Both changed checks use the non-short-circuit | on purpose, so each one always
                // records its value in its slot. The action is rebuilt only when onSelect or route
                // changed or nothing has been remembered yet. Otherwise the stored instance is
                // reused, so the modifier gets the same lambda on each pass. Slots are positional,
                // and because the four iterations always run in the same order, each row reads its
                // own slot.
                boolean zChanged = composer.changed(onSelect) | composer.changed(route);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new SelectItemAction(onSelect, route);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // The selected flag and the remembered action are both handed to this modifier
                // chain, and the padding is applied on its result.
                Modifier paddedItem = PaddingKt.m(SelectableKt.d(modifierBackground, selected, false, role, (Function0) objRememberedValue, 2, null), Dp.g(itemInset), 0.0f, 2, null);
                Alignment.Vertical centerVertically2 = Alignment.Companion.q();
                MeasurePolicy measurePolicyRow2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.z(Dp.g(rowSpacing)), centerVertically2, composer, 54);
                int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, paddedItem);
                ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor3 = companion4.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // The section row repeats the same create-or-reuse sequence, producing one node
                // per section.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }
                Composer itemUpdater = Updater.b(composer);
                Updater.j(itemUpdater, measurePolicyRow2, companion4.getSetMeasurePolicy());
                Updater.j(itemUpdater, currentCompositionLocalMap3, companion4.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion4.getSetCompositeKeyHash();
                if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                    itemUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                    itemUpdater.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
                }
                Updater.j(itemUpdater, modifierMaterialize3, companion4.getSetModifier());
                RowScopeInstance rowScope2 = RowScopeInstance.INSTANCE;
                // The icon and the label receive the same contentColor, so both switch together
                // between the fixed highlight color and the theme color.
                IconKt.c(icon, null, SizeKt.w(companion3, Dp.g(24)), contentColor, composer, 432, 0);
                TextKt.c(label, null, contentColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // Closes this row's node before the next iteration opens another.
                composer.endNode();
            }
            // Closes the loop group and then the column node opened at the top.
            composer.endReplaceableGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Entry point for the sidebar. changed carries the caller's per-parameter change bits in 3-bit
     * fields starting at bit 1: section uses mask 14 and onSelect uses mask 112.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AppSidebar(@NotNull String section, @NotNull Function1<? super String, Unit> onSelect, @Nullable Composer composer, int changed) {
        int changedFlags;
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer composerStartRestartGroup = composer.startRestartGroup(125165915);
        // When the caller left section's bits unset, the composer compares section itself, with 4
        // meaning changed and 2 meaning the same. Example: changed 0 with an unchanged section
        // gives 2.
        if ((changed & 14) == 0) {
            changedFlags = (composerStartRestartGroup.changed(section) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        // onSelect is compared by instance with changedInstance, where 32 means a different
        // instance and 16 the same one.
        if ((changed & 112) == 0) {
            changedFlags |= composerStartRestartGroup.changedInstance(onSelect) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. Example: both parameters the same gives 2|16 = 18,
        // so the body is skipped when the composer allows it. If section changed, 4|16 masks to 16
        // and the body runs.
        if ((changedFlags & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(125165915, changedFlags, -1, "com.example.snychmyfiles.home.view.AppSidebar (AppSidebar.kt:25)");
            }
            // composableLambda wraps a new SidebarContent under the same key SidebarContent traces
            // with, and the true argument marks it as tracked. The Surface fills its parent's
            // height, and its color comes from AppUiTokens.
            SurfaceKt.a(SizeKt.fillMaxHeight$default(SizeKt.B(Modifier.Companion, Dp.g(208)), 0.0f, 1, null), null, AppUiTokens.INSTANCE.getBackgroundFileHeader(composerStartRestartGroup, 6), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -823750368, true, new SidebarContent(section, onSelect)), composerStartRestartGroup, 12582918, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise
        // the lambda registered below lets the runtime rerun AppSidebar by itself.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Recomposition restarts this function with the same arguments.
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i) {
                    // OR-ing in 1 sets the force bit for the rerun, and updateChangedFlags
                    // converts the captured flags for the new call.
                    AppSidebar(section, onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
