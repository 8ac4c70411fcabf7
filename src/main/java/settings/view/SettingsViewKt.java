/*
 * Builds the settings screen as one vertical column: a bold title, a first card, the shared
 * SettingsSection, a theme card, a view-mode card and a closing hint text, in that order. Display
 * reads the theme flag and a SettingsUiState and reports choices only through its three callbacks,
 * so no radio changes on its own; it changes only when the caller passes new values back in. Each
 * option is drawn by RadioButton, a full-width selectable row whose checked state comes entirely
 * from its argument. Both composables pack per-argument change bits into a dirty mask, skip their
 * body when the mask shows nothing new, and register a rerun with the same captured arguments.
 */
package settings.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.i18n.AppLanguageKt;
import section.SettingsSectionKt;
import state.SettingsUiState;
import app.theme.AppStyleKt;
import app.theme.AppUiTokens;

import com.example.snychmyfiles.R;

/**
 * Holds only static composables and no fields, so Display and RadioButton depend only on their
 * arguments and the composer handed to them.
 */
public final class SettingsViewKt {

    /**
     * Entry checks reject a null uiState or callback. darkTheme alone drives the theme radios, and
     * uiState.isGrid() drives the view-mode radios and whether the column-count line appears.
     * onThemeChange receives TRUE from the dark option and FALSE from the light one; the two
     * view-mode callbacks take no arguments.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void Display(final boolean darkTheme, @NotNull final SettingsUiState uiState, @NotNull final Function1<? super Boolean, Unit> onThemeChange, @NotNull final Function0<Unit> onSelectList, @NotNull final Function0<Unit> onOpenGridColumns, @Nullable Composer composer, final int $changed) {
        int $dirty;
        Composer $composer;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onThemeChange, "onThemeChange");
        Intrinsics.checkNotNullParameter(onSelectList, "onSelectList");
        Intrinsics.checkNotNullParameter(onOpenGridColumns, "onOpenGridColumns");
        // The key passed to r() is the same number later passed to the trace call p0, so the two
        // stay paired.
        Composer $composer2 = composer.r(20706466);
        // Each parameter owns three bits of $changed: darkTheme bits 1-3 (mask 14), uiState bits
        // 4-6 (112), onThemeChange 7-9 (896), onSelectList 10-12 (7168), onOpenGridColumns 13-15
        // (57344). A slot the caller left at zero is filled here with the higher value (4, 32,
        // 256, 2048, 16384) when the composer check returns true, and with the lower one
        // otherwise. A non-zero slot is kept as the caller gave it.
        if (($changed & 14) == 0) {
            // Masking with 6 keeps the 4-or-2 result inside the first slot before the caller's
            // remaining bits are OR-ed back in.
            $dirty = (6 & ($composer2.b(darkTheme) ? 4 : 2)) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.s0(uiState) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.T(onThemeChange) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.T(onSelectList) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer2.T(onOpenGridColumns) ? 16384 : 8192;
        }
        // $dirty2 is final so the card lambdas can read it. The skip test below masks bit 0 plus
        // the low and high bit of every slot. If all five checks return false, the value is
        // 2|16|128|1024|8192 = 9362 and the body may skip. If uiState's check returns true
        // instead, slot 2 holds 32, which the mask drops, so the masked value is 9346 and the body
        // runs.
        final int $dirty2 = $dirty;
        // Skip when no parameter changed and the composer allows skipping
        if ((46811 & $dirty2) != 9362 || !$composer2.s()) {
            // Trace calls happen only when ComposerKt.c0() returns true, and each p0 here is
            // matched by an o0 at the end of this branch.
            if (ComposerKt.c0()) {
                ComposerKt.p0(20706466, $dirty2, -1, "com.example.snychmyfiles.settings.view.SettingsView (SettingsView.kt:21)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            // The outer column separates its children by Dp.g(16) and aligns them with
            // Alignment.Companion.u(). Every child below is added in document order.
            MeasurePolicy columnPolicy = ColumnKt.b(Arrangement.INSTANCE.z(Dp.g(16)), Alignment.Companion.u(), $composer2, 6);
            int compositeKeyHash = ComposablesKt.j($composer2, 0);
            CompositionLocalMap localMap = $composer2.C();
            Modifier materialized = ComposedModifierKt.n($composer2, fillWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            if ($composer2.u() == null) {
                ComposablesKt.n();
            }
            $composer2.Y();
            if ($composer2.o()) {
                $composer2.M(nodeFactory);
            } else {
                $composer2.D();
            }
            // The new node receives its measure policy, composition locals, key hash and
            // materialized modifier in this order. Every card column and row below repeats the
            // same sequence against its own composer.
            Composer updater = Updater.b($composer2);
            Updater.j(updater, columnPolicy, nodeCompanion.f());
            Updater.j(updater, localMap, nodeCompanion.h());
            Function2<ComposeUiNode, Integer, Unit> setHash = nodeCompanion.b();
            // The key hash is written only on the o() path or when R() holds a different value, so
            // an unchanged hash causes no write.
            if (updater.o() || !Intrinsics.areEqual(updater.R(), Integer.valueOf(compositeKeyHash))) {
                updater.F(Integer.valueOf(compositeKeyHash));
                updater.G(Integer.valueOf(compositeKeyHash), setHash);
            }
            Updater.j(updater, materialized, nodeCompanion.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title takes a key plus Italian and English fallbacks. In 438 = 6+48+384, the 6,
            // 48 and 384 fill the first three argument slots. In 196608 the flags sit in the sixth
            // slot, which is the FontWeight argument. 65502 has every bit from 0 to 15 set except
            // 0 and 5, so among the first sixteen arguments only the text and the FontWeight count
            // as supplied.
            TextKt.c(AppLanguageKt.appText("text.7b855ce7525ebc18", "Impostazioni", "Settings", $composer2, 438), null, 0L, 0L, null, FontWeight.Companion.o(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c($composer2, MaterialTheme.$stable).o(), $composer2, 196608, 0, 65502);
            Modifier firstCardModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            // This card's content comes prebuilt from ComposableSingletons$SettingsViewKt. The two
            // cards after the settings section build their content here because their content
            // captures Display's parameters.
            AppStyleKt.AppStyleCard(firstCardModifier, null, ComposableSingletons$SettingsViewKt.INSTANCE.getFirstCardContent(), $composer2, 390, 2);
            // SettingsSection gets 0 for its change bits and no arguments from Display, so it sits
            // between the first card and the theme card without sharing state with them.
            SettingsSectionKt.SettingsSection($composer2, 0);
            // The theme card content is a lambda keyed -1081195986 that closes over darkTheme,
            // onThemeChange and $dirty2. In 390 = 6+384, the 6 and 384 fill the first and third
            // argument slots of AppStyleCard.
            AppStyleKt.AppStyleCard(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, (Function3) ComposableLambdaKt.b($composer2, -1081195986, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@NotNull ColumnScope AppStyleCard, @Nullable Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(AppStyleCard, "$this$AppStyleCard");
                    // The mask 81 keeps bit 0 and bits 4 and 6. The content is skipped only when
                    // that gives exactly 16 and s() is true; otherwise the whole card body is
                    // emitted again.
                    if (($changed2 & 81) == 16 && $composer3.s()) {
                        $composer3.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.p0(-1081195986, $changed2, -1, "com.example.snychmyfiles.settings.view.SettingsView.<anonymous>.<anonymous> (SettingsView.kt:33)");
                    }
                    Modifier.Companion cardModifierCompanion = Modifier.Companion;
                    Modifier padded = PaddingKt.k(cardModifierCompanion, Dp.g(16));
                    // These copies let the inner callbacks and the RadioButton call use Display's
                    // values. dirty is read only to forward darkTheme's change slot.
                    boolean isDark = darkTheme;
                    final Function1<? super Boolean, Unit> themeCallback = onThemeChange;
                    int dirty = $dirty2;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.r();
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    // The card's inner column is padded by Dp.g(16) inside the card and holds a
                    // caption followed by one row of two options.
                    MeasurePolicy cardColumnPolicy = ColumnKt.b(verticalArrangement, alignmentCompanion.u(), $composer3, 0);
                    int columnKeyHash = ComposablesKt.j($composer3, 0);
                    CompositionLocalMap columnLocalMap = $composer3.C();
                    Modifier columnModifier = ComposedModifierKt.n($composer3, padded);
                    ComposeUiNode.Companion cardNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = cardNodeCompanion.a();
                    if ($composer3.u() == null) {
                        ComposablesKt.n();
                    }
                    $composer3.Y();
                    if ($composer3.o()) {
                        $composer3.M(columnFactory);
                    } else {
                        $composer3.D();
                    }
                    Composer columnUpdater = Updater.b($composer3);
                    Updater.j(columnUpdater, cardColumnPolicy, cardNodeCompanion.f());
                    Updater.j(columnUpdater, columnLocalMap, cardNodeCompanion.h());
                    Function2<ComposeUiNode, Integer, Unit> columnSetHash = cardNodeCompanion.b();
                    if (columnUpdater.o() || !Intrinsics.areEqual(columnUpdater.R(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.F(Integer.valueOf(columnKeyHash));
                        columnUpdater.G(Integer.valueOf(columnKeyHash), columnSetHash);
                    }
                    Updater.j(columnUpdater, columnModifier, cardNodeCompanion.g());
                    ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                    // 65534 sets every bit from 1 to 15, so only the text among the first sixteen
                    // arguments counts as supplied. The style comes from the p() text style of
                    // MaterialTheme's c() typography.
                    TextKt.c(AppLanguageKt.appStringResource(R.string.settings_theme, new Object[0], $composer3, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c($composer3, MaterialTheme.$stable).p(), $composer3, 0, 0, 65534);
                    Modifier rowFillWidth = SizeKt.h(cardModifierCompanion, 0.0f, 1, null);
                    // The option row puts Dp.g(8) between its children and aligns them with
                    // Alignment.Companion.w().
                    MeasurePolicy rowPolicy = RowKt.e(arrangement.z(Dp.g(8)), alignmentCompanion.w(), $composer3, 6);
                    int rowKeyHash = ComposablesKt.j($composer3, 0);
                    CompositionLocalMap rowLocalMap = $composer3.C();
                    Modifier rowModifier = ComposedModifierKt.n($composer3, rowFillWidth);
                    Function0<ComposeUiNode> rowFactory = cardNodeCompanion.a();
                    if ($composer3.u() == null) {
                        ComposablesKt.n();
                    }
                    $composer3.Y();
                    if ($composer3.o()) {
                        $composer3.M(rowFactory);
                    } else {
                        $composer3.D();
                    }
                    Composer rowUpdater = Updater.b($composer3);
                    Updater.j(rowUpdater, rowPolicy, cardNodeCompanion.f());
                    Updater.j(rowUpdater, rowLocalMap, cardNodeCompanion.h());
                    Function2<ComposeUiNode, Integer, Unit> rowSetHash = cardNodeCompanion.b();
                    if (rowUpdater.o() || !Intrinsics.areEqual(rowUpdater.R(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.F(Integer.valueOf(rowKeyHash));
                        rowUpdater.G(Integer.valueOf(rowKeyHash), rowSetHash);
                    }
                    Updater.j(rowUpdater, rowModifier, cardNodeCompanion.g());
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    String darkLabel = AppLanguageKt.appStringResource(R.string.theme_dark, new Object[0], $composer3, 64);
                    Modifier darkModifier = RowScope.p(rowScopeInstance, cardModifierCompanion, 1.0f, false, 2, null);
                    // Remembered callback, recreated when onThemeChange changes
                    boolean darkCallbackChanged = $composer3.s0(themeCallback);
                    Object onDarkSelect = $composer3.R();
                    if (darkCallbackChanged || onDarkSelect == Composer.Companion.a()) {
                        onDarkSelect = new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public Unit invoke() {
                                notifyTrue();
                                return Unit.INSTANCE;
                            }

                            public final void notifyTrue() {
                                themeCallback.invoke(Boolean.TRUE);
                            }
                        };
                        $composer3.F(onDarkSelect);
                    }
                    // (dirty << 3) & 112 moves darkTheme's slot from bits 1-3 to bits 4-6, which
                    // is RadioButton's slot for checked. For example, 4 becomes 32. Because that
                    // slot is then non-zero, RadioButton trusts it and skips its own check of
                    // checked.
                    SettingsViewKt.RadioButton(darkLabel, isDark, darkModifier, (Function0) onDarkSelect, $composer3, (dirty << 3) & 112, 0);
                    String lightLabel = AppLanguageKt.appStringResource(R.string.theme_light, new Object[0], $composer3, 64);
                    // isLight is the negation of isDark, so exactly one of the two theme options
                    // is checked at any time.
                    boolean isLight = !isDark;
                    Modifier lightModifier = RowScope.p(rowScopeInstance, cardModifierCompanion, 1.0f, false, 2, null);
                    // The light option repeats the stored-callback pattern with its own slot, so
                    // the two buttons keep separate lambdas that both close over the same
                    // themeCallback.
                    boolean lightCallbackChanged = $composer3.s0(themeCallback);
                    Object onLightSelect = $composer3.R();
                    if (lightCallbackChanged || onLightSelect == Composer.Companion.a()) {
                        onLightSelect = new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public Unit invoke() {
                                notifyFalse();
                                return Unit.INSTANCE;
                            }

                            public final void notifyFalse() {
                                themeCallback.invoke(Boolean.FALSE);
                            }
                        };
                        $composer3.F(onLightSelect);
                    }
                    // Passes 0 for the change bits because isLight is computed here and has no
                    // slot in Display's mask. RadioButton therefore checks it itself.
                    SettingsViewKt.RadioButton(lightLabel, isLight, lightModifier, (Function0) onLightSelect, $composer3, 0, 0);
                    // There is one I() for each Y() above, in reverse order: this one matches the
                    // option row, the next one the padded card column.
                    $composer3.I();
                    $composer3.I();
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override // kotlin.jvm.functions.Function3
                public Unit invoke(ColumnScope columnScope, Composer composer2, Integer num) {
                    invoke(columnScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, 390, 2);
            // The view-mode card closes over uiState, onSelectList and onOpenGridColumns. It
            // forwards none of Display's change bits, so every RadioButton call inside passes 0.
            AppStyleKt.AppStyleCard(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, (Function3) ComposableLambdaKt.b($composer2, 1127928495, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@NotNull ColumnScope AppStyleCard, @Nullable Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(AppStyleCard, "$this$AppStyleCard");
                    if (($changed2 & 81) == 16 && $composer3.s()) {
                        $composer3.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.p0(1127928495, $changed2, -1, "com.example.snychmyfiles.settings.view.SettingsView.<anonymous>.<anonymous> (SettingsView.kt:42)");
                    }
                    Modifier.Companion cardModifierCompanion = Modifier.Companion;
                    Modifier padded = PaddingKt.k(cardModifierCompanion, Dp.g(16));
                    final SettingsUiState state = uiState;
                    final Function0<Unit> selectList = onSelectList;
                    final Function0<Unit> openGridColumns = onOpenGridColumns;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.r();
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    MeasurePolicy cardColumnPolicy = ColumnKt.b(verticalArrangement, alignmentCompanion.u(), $composer3, 0);
                    int columnKeyHash = ComposablesKt.j($composer3, 0);
                    CompositionLocalMap columnLocalMap = $composer3.C();
                    Modifier columnModifier = ComposedModifierKt.n($composer3, padded);
                    ComposeUiNode.Companion cardNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = cardNodeCompanion.a();
                    if ($composer3.u() == null) {
                        ComposablesKt.n();
                    }
                    $composer3.Y();
                    if ($composer3.o()) {
                        $composer3.M(columnFactory);
                    } else {
                        $composer3.D();
                    }
                    Composer columnUpdater = Updater.b($composer3);
                    Updater.j(columnUpdater, cardColumnPolicy, cardNodeCompanion.f());
                    Updater.j(columnUpdater, columnLocalMap, cardNodeCompanion.h());
                    Function2<ComposeUiNode, Integer, Unit> columnSetHash = cardNodeCompanion.b();
                    if (columnUpdater.o() || !Intrinsics.areEqual(columnUpdater.R(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.F(Integer.valueOf(columnKeyHash));
                        columnUpdater.G(Integer.valueOf(columnKeyHash), columnSetHash);
                    }
                    Updater.j(columnUpdater, columnModifier, cardNodeCompanion.g());
                    ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                    // The theme object and its stability flag are read once here and reused for
                    // the caption and for the optional column-count line.
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    TextKt.c(AppLanguageKt.appStringResource(R.string.settings_view_mode, new Object[0], $composer3, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c($composer3, themeStable).p(), $composer3, 0, 0, 65534);
                    Modifier rowFillWidth = SizeKt.h(cardModifierCompanion, 0.0f, 1, null);
                    MeasurePolicy rowPolicy = RowKt.e(arrangement.z(Dp.g(8)), alignmentCompanion.w(), $composer3, 6);
                    int rowKeyHash = ComposablesKt.j($composer3, 0);
                    CompositionLocalMap rowLocalMap = $composer3.C();
                    Modifier rowModifier = ComposedModifierKt.n($composer3, rowFillWidth);
                    Function0<ComposeUiNode> rowFactory = cardNodeCompanion.a();
                    if ($composer3.u() == null) {
                        ComposablesKt.n();
                    }
                    $composer3.Y();
                    if ($composer3.o()) {
                        $composer3.M(rowFactory);
                    } else {
                        $composer3.D();
                    }
                    Composer rowUpdater = Updater.b($composer3);
                    Updater.j(rowUpdater, rowPolicy, cardNodeCompanion.f());
                    Updater.j(rowUpdater, rowLocalMap, cardNodeCompanion.h());
                    Function2<ComposeUiNode, Integer, Unit> rowSetHash = cardNodeCompanion.b();
                    if (rowUpdater.o() || !Intrinsics.areEqual(rowUpdater.R(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.F(Integer.valueOf(rowKeyHash));
                        rowUpdater.G(Integer.valueOf(rowKeyHash), rowSetHash);
                    }
                    Updater.j(rowUpdater, rowModifier, cardNodeCompanion.g());
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The list label comes from appText with a key and Italian and English
                    // fallbacks. The grid label comes from a string resource.
                    String listLabel = AppLanguageKt.appText("android.ui_elenco", "Elenco", "List", $composer3, 438);
                    // isList and isGrid are both derived from the same state.isGrid() call, so
                    // exactly one view-mode option is checked.
                    boolean isList = !state.isGrid();
                    Modifier listModifier = RowScope.p(rowScopeInstance, cardModifierCompanion, 1.0f, false, 2, null);
                    boolean listCallbackChanged = $composer3.s0(selectList);
                    Object onListSelect = $composer3.R();
                    if (listCallbackChanged || onListSelect == Composer.Companion.a()) {
                        onListSelect = new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public Unit invoke() {
                                notifySelect();
                                return Unit.INSTANCE;
                            }

                            public final void notifySelect() {
                                selectList.invoke();
                            }
                        };
                        $composer3.F(onListSelect);
                    }
                    SettingsViewKt.RadioButton(listLabel, isList, listModifier, (Function0) onListSelect, $composer3, 0, 0);
                    String gridLabel = AppLanguageKt.appStringResource(R.string.view_grid, new Object[0], $composer3, 64);
                    boolean isGrid = state.isGrid();
                    Modifier gridModifier = RowScope.p(rowScopeInstance, cardModifierCompanion, 1.0f, false, 2, null);
                    // Choosing grid calls onOpenGridColumns rather than setting a mode. The grid
                    // option shows as checked only after the caller supplies a uiState whose
                    // isGrid() returns true.
                    boolean gridCallbackChanged = $composer3.s0(openGridColumns);
                    Object onGridSelect = $composer3.R();
                    if (gridCallbackChanged || onGridSelect == Composer.Companion.a()) {
                        onGridSelect = new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public Unit invoke() {
                                notifyOpenGrid();
                                return Unit.INSTANCE;
                            }

                            public final void notifyOpenGrid() {
                                openGridColumns.invoke();
                            }
                        };
                        $composer3.F(onGridSelect);
                    }
                    SettingsViewKt.RadioButton(gridLabel, isGrid, gridModifier, (Function0) onGridSelect, $composer3, 0, 0);
                    // This I() matches the option row's Y(). The column-count line that follows is
                    // therefore added to the card column below the row, not inside it.
                    $composer3.I();
                    // Column count hint, only in grid mode
                    $composer3.Q(-1139684411);
                    if (state.isGrid()) {
                        // getGridColumns() is the only format argument for the grid_columns
                        // string. This line appears only while isGrid() is true.
                        TextKt.c(AppLanguageKt.appStringResource(R.string.grid_columns, new Object[]{state.getGridColumns()}, $composer3, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c($composer3, themeStable).e(), $composer3, 0, 0, 65534);
                    }
                    // r0() runs on both branches of the if, so the earlier Q() call is always
                    // paired whether or not the line was emitted.
                    $composer3.r0();
                    // This I() matches the card column's Y(), so the card content ends here.
                    $composer3.I();
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override // kotlin.jvm.functions.Function3
                public Unit invoke(ColumnScope columnScope, Composer composer2, Integer num) {
                    invoke(columnScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, 390, 2);
            // The closing hint is outside every card. It uses AppUiTokens' hint colour and a copy
            // of the theme's e() style with changes passed through TextStyle.m. 65530 clears bits
            // 0 and 2, so only the text and the colour count as supplied among the first sixteen
            // arguments.
            TextKt.c(AppLanguageKt.appText("android.ui_con_ricorda_dispositivo_attivo_la_credenziale_e", "Con Ricorda dispositivo attivo, la credenziale è cifrata sul telefono. Puoi revocare il dispositivo dal PC o togliere la spunta.", "When Remember device is enabled, the credential is encrypted on your phone. Revoke the device on the PC or turn this option off.", $composer2, 438), null, AppUiTokens.INSTANCE.getHintColor($composer2, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.m(MaterialTheme.INSTANCE.c($composer2, MaterialTheme.$stable).e(), 0L, TextUnitKt.m(12), null, FontStyle.c(FontStyle.Companion.c()), null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777205, null), $composer2, 0, 0, 65530);
            $composer2.I();
            if (ComposerKt.c0()) {
                ComposerKt.o0();
            }
            $composer = $composer2;
        } else {
            // On the skip path f0() runs in place of the whole column. The rerun below is
            // registered on both paths.
            $composer2.f0();
            $composer = $composer2;
        }
        // Re-run this composable with the same arguments on recomposition
        ScopeUpdateScope scopeUpdateScope = $composer.v();
        // The rerun captures the original $changed, not $dirty2, so every slot the caller left at
        // zero is checked again on that call.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2<Composer, Integer, Unit>() {
                public final void invoke(@Nullable Composer $composer3, int i) {
                    SettingsViewKt.Display(darkTheme, uiState, onThemeChange, onSelectList, onOpenGridColumns, $composer3, RecomposeScopeImplKt.b($changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one option as a full-width row holding a radio and a single label. checked is shown
     * exactly as given, and a tap on the row reaches onSelect. $default bit values 1, 2, 4 and 8
     * mark label, checked, modifier and onSelect as defaulted; only the modifier gets a
     * replacement value.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void RadioButton(@NotNull final String label, final boolean checked, @Nullable Modifier modifier, @NotNull final Function0<Unit> onSelect, @Nullable Composer composer, final int $changed, final int $default) {
        int $dirty;
        Modifier modifierArg;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        // The key given to r() is the same number later passed to the trace call p0.
        Composer $composer = composer.r(1309538807);
        int $dirty2 = $changed;
        // A defaulted argument gets both low bits of its slot (6, 48, 384, 3072). For example, 6
        // masked by the two outer bits of slot 1 reads as 2, the same as an unchanged value, so a
        // defaulted argument never forces the body to run.
        if (($default & 1) != 0) {
            $dirty2 |= 6;
            $dirty = $dirty2;
        } else if (($changed & 14) == 0) {
            $dirty = (6 & ($composer.s0(label) ? 4 : 2)) | $dirty2;
        } else {
            $dirty = $dirty2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.b(checked) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
            modifierArg = modifier;
        } else if (($changed & 896) == 0) {
            modifierArg = modifier;
            $dirty |= $composer.s0(modifierArg) ? 256 : 128;
        } else {
            modifierArg = modifier;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.T(onSelect) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the outer bits of four slots, and 1170 = 2|16|128|1024 is the value
        // when all four checks returned false. The mask drops a 32 forwarded by Display for
        // checked, so the masked value becomes 1154 and the row is redrawn.
        if (($dirty & 5851) != 1170 || !$composer.s()) {
            // When bit 4 of $default is set, the caller's modifier is ignored and
            // Modifier.Companion is used.
            final Modifier modifier2 = ($default & 4) != 0 ? Modifier.Companion : modifierArg;
            if (ComposerKt.c0()) {
                ComposerKt.p0(1309538807, $dirty, -1, "com.example.snychmyfiles.settings.view.SettingsRadioButtonRow (SettingsView.kt:67)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.q();
            // The caller's modifier is extended with SizeKt.h, SizeKt.k at Dp.g(48), and
            // SelectableKt.d, which receives checked, a Role and onSelect. The radio below gets
            // null as its second argument, so onSelect reaches only the row.
            Modifier selectable = SelectableKt.d(SizeKt.k(SizeKt.h(modifier2, 0.0f, 1, null), Dp.g(48), 0.0f, 2, null), checked, false, Role.h(Role.Companion.e()), onSelect, 2, null);
            // The row uses Arrangement.INSTANCE.p() and vertically centred children.
            MeasurePolicy rowPolicy = RowKt.e(Arrangement.INSTANCE.p(), centerVertically, $composer, 48);
            int compositeKeyHash = ComposablesKt.j($composer, 0);
            CompositionLocalMap localMap = $composer.C();
            Modifier materialized = ComposedModifierKt.n($composer, selectable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            if ($composer.u() == null) {
                ComposablesKt.n();
            }
            $composer.Y();
            if ($composer.o()) {
                $composer.M(nodeFactory);
            } else {
                $composer.D();
            }
            Composer updater = Updater.b($composer);
            Updater.j(updater, rowPolicy, nodeCompanion.f());
            Updater.j(updater, localMap, nodeCompanion.h());
            Function2<ComposeUiNode, Integer, Unit> setHash = nodeCompanion.b();
            if (updater.o() || !Intrinsics.areEqual(updater.R(), Integer.valueOf(compositeKeyHash))) {
                updater.F(Integer.valueOf(compositeKeyHash));
                updater.G(Integer.valueOf(compositeKeyHash), setHash);
            }
            Updater.j(updater, materialized, nodeCompanion.g());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // (($dirty >> 3) & 14) moves checked's slot from bits 4-6 down to bits 1-3, the
            // first-argument slot of this call. The 432 = 48+384 sets the second and third
            // argument slots.
            RadioButtonKt.a(checked, null, SizeKt.w(modifierCompanion, Dp.g(32)), false, null, null, $composer, (($dirty >> 3) & 14) | 432, 56);
            // $dirty & 14 passes label's slot straight through. In 118780, bits 0, 1, 12 and 13
            // are clear, so the text, the modifier, the false and the 1 count as supplied, and the
            // style at index 16 is defaulted.
            TextKt.c(label, RowScope.p(rowScopeInstance, modifierCompanion, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, $dirty & 14, 3456, 118780);
            $composer.I();
            if (ComposerKt.c0()) {
                ComposerKt.o0();
            }
            // The rerun captures the resolved modifier. Because $default is passed on unchanged,
            // bit 4 still makes that rerun use Modifier.Companion.
            modifierArg = modifier2;
        } else {
            $composer.f0();
        }
        // Re-run this composable with the same arguments on recomposition
        ScopeUpdateScope scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            // modifier3 is a final copy so the rerun lambda can capture the modifier chosen on
            // this call.
            final Modifier modifier3 = modifierArg;
            scopeUpdateScope.a(new Function2<Composer, Integer, Unit>() {
                public final void invoke(@Nullable Composer $composer2, int i) {
                    SettingsViewKt.RadioButton(label, checked, modifier3, onSelect, $composer2, RecomposeScopeImplKt.b($changed | 1), $default);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
