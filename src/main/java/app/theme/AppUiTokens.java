/*
 * Supplies the app's UI values: text sizes, two sizes and a palette of colors fixed once in the
 * static block, plus composable getters whose color depends on the Boolean read through the given
 * Composer for ThemeLocals.getLocalDarkTheme(). Fixed values are reached through INSTANCE and
 * plain getters that need no arguments, while theme-dependent values need a Composer and a changed
 * argument from the caller. Several theme getters delegate to others: the header, file page and
 * home page backgrounds form a chain, and the home icon follows the primary text color.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import h1.Composable;
import h1.Composer;
import h1.ComposerKt;

import jf.JvmName;

import lf.SourceDebugExtension;

import mh.NotNull;
import mh.Nullable;

import n3.Dp;
import n3.TextUnitKt;

import s1.StabilityInferred;

/**
 * Кольори, розміри тексту та розміри елементів UI (compose-версія).
 * Частина кольорів залежить від темної теми.
 */
@SourceDebugExtension("SMAP\nAppUiTokens.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppUiTokens.kt\ncom/example/snychmyfiles/theme/AppUiTokens\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,64:1\n77#2:65\n77#2:66\n77#2:67\n77#2:68\n77#2:69\n77#2:70\n77#2:71\n148#3:72\n148#3:73\n*S KotlinDebug\n*F\n+ 1 AppUiTokens.kt\ncom/example/snychmyfiles/theme/AppUiTokens\n*L\n30#1:65\n31#1:66\n35#1:67\n38#1:68\n39#1:69\n43#1:70\n44#1:71\n26#1:72\n27#1:73\n*E\n")
@StabilityInferred(parameters = 0)
public final class AppUiTokens {
    public static final int $stable;
    public static final boolean isDebugEnabled = false;
    @NotNull
    public static final AppUiTokens INSTANCE;
    /**
     * Text sizes, each the result of TextUnitKt.m on a whole number; the Secondary variants are
     * built from the same numbers as their base names (17 and 12), so they start equal but are
     * separate fields.
     */
    public static final long textSizeMedium;
    public static final long textSizeMediumSecondary;
    public static final long textSizeSmall;
    public static final long textSizeSmallSecondary;
    public static final long textSizeLarge;
    public static final long textSizeMediumLarge;
    public static final long textSizeSmallMedium;
    /**
     * Both sizes come from Dp.g on the same local value 40, so they are equal; unlike the other
     * fields they are stored as float.
     */
    public static final float sizeLarge;
    public static final float sizeLargeSecondary;
    /**
     * Fixed colors stored as long, set once at class load and the same in both themes;
     * getLocationComputer reuses colorLightBlue for its dark case.
     */
    public static final long colorDefault;
    public static final long colorScrim;
    public static final long colorLightBlue;
    public static final long colorAmber;
    public static final long colorPurple;
    public static final long colorRed;
    public static final long colorOrange;
    public static final long colorTeal;
    public static final long colorOlive;
    public static final long colorBlue;
    public static final long colorSlateGray;
    public static final long colorPurpleLight;
    public static final long colorPurpleGreyLight;
    public static final long colorPinkLight;
    public static final long colorPurpleDark;
    public static final long colorPurpleGreyDark;
    public static final long colorPinkDark;

    static {
        $stable = 0;
        // INSTANCE is the only instance created here, and every getter reads static fields or the
        // composer, so all calls through it see the same fixed values.
        INSTANCE = new AppUiTokens();
        textSizeMedium = TextUnitKt.m(17);
        textSizeMediumSecondary = TextUnitKt.m(17);
        textSizeSmall = TextUnitKt.m(12);
        textSizeSmallSecondary = TextUnitKt.m(12);
        textSizeLarge = TextUnitKt.m(25);
        textSizeMediumLarge = TextUnitKt.m(18);
        textSizeSmallMedium = TextUnitKt.m(14);
        float size = 40;
        sizeLarge = Dp.g(size);
        sizeLargeSecondary = Dp.g(size);
        // colorDefault is the only fixed color taken from Color.b rather than from a numeric
        // literal passed to ColorKt.d.
        colorDefault = Color.b.a();
        colorScrim = ColorKt.d(3087007744L);
        colorLightBlue = ColorKt.d(4284524026L);
        colorAmber = ColorKt.d(4293242425L);
        colorPurple = ColorKt.d(4287327705L);
        colorRed = ColorKt.d(4292764258L);
        colorOrange = ColorKt.d(4292644424L);
        colorTeal = ColorKt.d(4284394909L);
        colorOlive = ColorKt.d(4288317787L);
        colorBlue = ColorKt.d(4283997157L);
        colorSlateGray = ColorKt.d(4287075494L);
        colorPurpleLight = ColorKt.d(4291869951L);
        colorPurpleGreyLight = ColorKt.d(4291609308L);
        colorPinkLight = ColorKt.d(4293900488L);
        colorPurpleDark = ColorKt.d(4284895396L);
        colorPurpleGreyDark = ColorKt.d(4284636017L);
        colorPinkDark = ColorKt.d(4286403168L);
    }

    /**
     * Chooses between two literals by the dark-theme Boolean and passes only the chosen one to
     * ColorKt.d. Like every composable getter here, it calls composer.Q with its own key first and
     * composer.r0 last on every path, and runs the ComposerKt.p0/o0 pair only when ComposerKt.c0()
     * returns true.
     */
    @Composable
    @JvmName(name = "getLocationPhone")
    public final long getLocationPhone(@Nullable Composer composer, int changed) {
        composer.Q(684421876);
        if (ComposerKt.c0()) {
            ComposerKt.p0(684421876, changed, -1,
                    "com.example.snychmyfiles.theme.AppUiTokens.<get-locationPhone> (AppUiTokens.kt:43)");
        }
        long color = ColorKt.d(composer.y(ThemeLocals.getLocalDarkTheme()).booleanValue() ? 4293242425L : 4287455744L);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }

    /**
     * In the dark theme the color comes from Color.b.w(), otherwise from a literal through
     * ColorKt.d; getHomeIcon returns whatever this returns, so a change here also changes the home
     * icon.
     */
    @Composable
    @JvmName(name = "getTextPrimary")
    public final long getTextPrimary(@Nullable Composer composer, int changed) {
        composer.Q(-1002697988);
        if (ComposerKt.c0()) {
            ComposerKt.p0(-1002697988, changed, -1,
                    "com.example.snychmyfiles.theme.AppUiTokens.<get-textPrimary> (AppUiTokens.kt:37)");
        }
        long color = composer.y(ThemeLocals.getLocalDarkTheme()).booleanValue() ? Color.b.w() : ColorKt.d(4279771180L);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }

    /**
     * Picks one of two literals by the dark-theme flag, with its own key for composer.Q; no other
     * getter depends on it.
     */
    @Composable
    @JvmName(name = "getTextSearchHint")
    public final long getTextSearchHint(@Nullable Composer composer, int changed) {
        composer.Q(-408688518);
        if (ComposerKt.c0()) {
            ComposerKt.p0(-408688518, changed, -1,
                    "com.example.snychmyfiles.theme.AppUiTokens.<get-textSearchHint> (AppUiTokens.kt:38)");
        }
        long color = ColorKt.d(composer.y(ThemeLocals.getLocalDarkTheme()).booleanValue() ? 4288323750L : 4283653740L);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }

    /**
     * Plain getters like this return the static field unchanged; unlike the composable getters
     * they take no composer and give the same value in both themes.
     */
    public final long getColorPinkDark() {
        return colorPinkDark;
    }

    public final long getColorPinkLight() {
        return colorPinkLight;
    }

    public final long getColorPurpleDark() {
        return colorPurpleDark;
    }

    public final long getColorPurpleGreyDark() {
        return colorPurpleGreyDark;
    }

    public final long getColorPurpleGreyLight() {
        return colorPurpleGreyLight;
    }

    public final long getColorPurpleLight() {
        return colorPurpleLight;
    }

    public final long getColorLightBlue() {
        return colorLightBlue;
    }

    /**
     * Returns exactly getBackgroundFilePage's color in both themes, passing on only the bits of
     * changed kept by the mask 0xe, so the header and the page cannot differ while this delegation
     * stays.
     */
    @Composable
    @JvmName(name = "getBackgroundFileHeader")
    public final long getBackgroundFileHeader(@Nullable Composer composer, int changed) {
        composer.Q(1445576602);
        if (ComposerKt.c0()) {
            ComposerKt.p0(1445576602, changed, -1,
                    "com.example.snychmyfiles.theme.AppUiTokens.<get-backgroundFileHeader> (AppUiTokens.kt:31)");
        }
        long color = getBackgroundFilePage(composer, changed & 0xe);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }

    /**
     * In the dark theme delegates to getBackgroundHomePage, so dark file pages and home pages
     * share one color; in the light theme returns its own literal. Through the chain header to
     * file page to home page, a change to getBackgroundHomePage's dark value reaches all three.
     */
    @Composable
    @JvmName(name = "getBackgroundFilePage")
    public final long getBackgroundFilePage(@Nullable Composer composer, int changed) {
        composer.Q(-1605434982);
        if (ComposerKt.c0()) {
            ComposerKt.p0(-1605434982, changed, -1,
                    "com.example.snychmyfiles.theme.AppUiTokens.<get-backgroundFilePage> (AppUiTokens.kt:30)");
        }
        long color = composer.y(ThemeLocals.getLocalDarkTheme()).booleanValue() ? getBackgroundHomePage(composer, changed & 0xe) : ColorKt.d(4294507260L);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }

    /**
     * End of the background chain: reads the dark-theme flag itself and picks one of two literals,
     * with no further delegation.
     */
    @Composable
    @JvmName(name = "getBackgroundHomePage")
    public final long getBackgroundHomePage(@Nullable Composer composer, int changed) {
        composer.Q(-1663047558);
        if (ComposerKt.c0()) {
            ComposerKt.p0(-1663047558, changed, -1,
                    "com.example.snychmyfiles.theme.AppUiTokens.<get-backgroundHomePage> (AppUiTokens.kt:29)");
        }
        long color = ColorKt.d(composer.y(ThemeLocals.getLocalDarkTheme()).booleanValue() ? 4278914839L : 4294244348L);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }

    public final long getColorDefault() {
        return colorDefault;
    }

    public final long getColorScrim() {
        return colorScrim;
    }

    /**
     * Independent of the background chain: its own dark and light literals, chosen the same way as
     * in getBackgroundHomePage.
     */
    @Composable
    @JvmName(name = "getBackgroundSearchField")
    public final long getBackgroundSearchField(@Nullable Composer composer, int changed) {
        composer.Q(50208286);
        if (ComposerKt.c0()) {
            ComposerKt.p0(50208286, changed, -1,
                    "com.example.snychmyfiles.theme.AppUiTokens.<get-backgroundSearchField> (AppUiTokens.kt:34)");
        }
        long color = ColorKt.d(composer.y(ThemeLocals.getLocalDarkTheme()).booleanValue() ? 4279573544L : 4293652729L);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }

    /**
     * Size getters return fixed values: the float ones return Dp.g results and the long ones
     * TextUnitKt.m results.
     */
    public final long getTextSizeSmall() {
        return textSizeSmall;
    }

    public final float getSizeLarge() {
        return sizeLarge;
    }

    public final float getSizeLargeSecondary() {
        return sizeLargeSecondary;
    }

    public final long getTextSizeMedium() {
        return textSizeMedium;
    }

    public final long getTextSizeSmallSecondary() {
        return textSizeSmallSecondary;
    }

    public final long getTextSizeMediumSecondary() {
        return textSizeMediumSecondary;
    }

    public final long getTextSizeMediumLarge() {
        return textSizeMediumLarge;
    }

    /**
     * Delegates to getTextPrimary with changed masked by 0xe, so the icon matches primary text in
     * both themes.
     */
    @Composable
    @JvmName(name = "getHomeIcon")
    public final long getHomeIcon(@Nullable Composer composer, int changed) {
        composer.Q(-502038278);
        if (ComposerKt.c0()) {
            ComposerKt.p0(-502038278, changed, -1, "com.example.snychmyfiles.theme.AppUiTokens.<get-homeIcon> (AppUiTokens.kt:40)");
        }
        long color = getTextPrimary(composer, changed & 0xe);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }

    public final long getTextSizeSmallMedium() {
        return textSizeSmallMedium;
    }

    public final long getTextSizeLarge() {
        return textSizeLarge;
    }

    /**
     * Palette colors: each returns its static field unchanged, whatever the theme.
     */
    public final long getColorOlive() {
        return colorOlive;
    }

    public final long getColorBlue() {
        return colorBlue;
    }

    public final long getColorAmber() {
        return colorAmber;
    }

    public final long getColorPurple() {
        return colorPurple;
    }

    public final long getColorOrange() {
        return colorOrange;
    }

    public final long getColorSlateGray() {
        return colorSlateGray;
    }

    public final long getColorRed() {
        return colorRed;
    }

    public final long getColorTeal() {
        return colorTeal;
    }

    /**
     * In the dark theme reuses the colorLightBlue field, so changing colorLightBlue also changes
     * this getter's dark value; the light value is a separate literal.
     */
    @Composable
    @JvmName(name = "getLocationComputer")
    public final long getLocationComputer(@Nullable Composer composer, int changed) {
        composer.Q(-1230985734);
        if (ComposerKt.c0()) {
            ComposerKt.p0(-1230985734, changed, -1,
                    "com.example.snychmyfiles.theme.AppUiTokens.<get-locationComputer> (AppUiTokens.kt:42)");
        }
        long color = composer.y(ThemeLocals.getLocalDarkTheme()).booleanValue() ? colorLightBlue : ColorKt.d(4280440493L);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        composer.r0();
        return color;
    }
}
