/*
 * Holds integer resource identifiers grouped by kind in static nested classes. StyleableRes also
 * holds int arrays of attribute identifiers, with index fields pointing into them. Fields are
 * static but not final, so they are not compile-time constants, and code that reads them fetches
 * the values at run time instead of copying them into itself. Each holder class outside
 * StyleableRes uses its own numeric block, so no value appears under two kinds.
 */
package app.res;

/**
 *  Resource identifiers.
 */
public final class AppResources {

    /**
     * Each of these twelve values also appears in a StyleableRes array; for example, attr_7f020002
     * is the fourth entry of attrSet5. Changing a value here means changing the matching array
     * entry too.
     */
    public static final class AttrRes {
        public static int attr_7f020002 = 2130837506;
        public static int attr_7f020012 = 2130837522;
        public static int attr_7f020013 = 2130837523;
        public static int attr_7f020014 = 2130837524;
        public static int attr_7f020015 = 2130837525;
        public static int attr_7f020016 = 2130837526;
        public static int attr_7f020017 = 2130837527;
        public static int attr_7f020018 = 2130837528;
        public static int attr_7f02001a = 2130837530;
        public static int attr_7f02001b = 2130837531;
        public static int attr_7f02001c = 2130837532;
        public static int attr_7f020052 = 2130837586;
    }

    /**
     * Two colour identifiers with consecutive values.
     */
    public static final class ColorRes {
        public static int color_7f04000d = 2130968589;
        public static int color_7f04000e = 2130968590;
    }

    /**
     * Twenty-two values in two consecutive runs: seven from 2131034112 to 2131034118 and fifteen
     * from 2131034160 to 2131034174.
     */
    public static final class DimenRes {
        public static int dimen_7f050000 = 2131034112;
        public static int dimen_7f050001 = 2131034113;
        public static int dimen_7f050002 = 2131034114;
        public static int dimen_7f050003 = 2131034115;
        public static int dimen_7f050004 = 2131034116;
        public static int dimen_7f050005 = 2131034117;
        public static int dimen_7f050006 = 2131034118;
        public static int dimen_7f050030 = 2131034160;
        public static int dimen_7f050031 = 2131034161;
        public static int dimen_7f050032 = 2131034162;
        public static int dimen_7f050033 = 2131034163;
        public static int dimen_7f050034 = 2131034164;
        public static int dimen_7f050035 = 2131034165;
        public static int dimen_7f050036 = 2131034166;
        public static int dimen_7f050037 = 2131034167;
        public static int dimen_7f050038 = 2131034168;
        public static int dimen_7f050039 = 2131034169;
        public static int dimen_7f05003a = 2131034170;
        public static int dimen_7f05003b = 2131034171;
        public static int dimen_7f05003c = 2131034172;
        public static int dimen_7f05003d = 2131034173;
        public static int dimen_7f05003e = 2131034174;
    }

    /**
     * Twelve values from 2131099769 to 2131099781, with 2131099777 absent.
     */
    public static final class DrawableRes {
        public static int drawable_7f060079 = 2131099769;
        public static int drawable_7f06007a = 2131099770;
        public static int drawable_7f06007b = 2131099771;
        public static int drawable_7f06007c = 2131099772;
        public static int drawable_7f06007d = 2131099773;
        public static int drawable_7f06007e = 2131099774;
        public static int drawable_7f06007f = 2131099775;
        public static int drawable_7f060080 = 2131099776;
        public static int drawable_7f060082 = 2131099778;
        public static int drawable_7f060083 = 2131099779;
        public static int drawable_7f060084 = 2131099780;
        public static int drawable_7f060085 = 2131099781;
    }

    /**
     * Fields are declared out of numeric order; each is read by name and none depends on another,
     * so declaration order has no effect.
     */
    public static final class IdRes {
        public static int id_7f08001a = 2131230746;
        public static int id_7f08001b = 2131230747;
        public static int id_7f08001c = 2131230748;
        public static int id_7f08001d = 2131230749;
        public static int id_7f08001e = 2131230750;
        public static int id_7f08001f = 2131230751;
        public static int id_7f080020 = 2131230752;
        public static int id_7f080021 = 2131230753;
        public static int id_7f080022 = 2131230754;
        public static int id_7f080023 = 2131230755;
        public static int id_7f080024 = 2131230756;
        public static int id_7f080025 = 2131230757;
        public static int id_7f080029 = 2131230761;
        public static int id_7f08002a = 2131230762;
        public static int id_7f08002e = 2131230766;
        public static int id_7f080032 = 2131230770;
        public static int id_7f08006e = 2131230830;
        public static int id_7f080072 = 2131230834;
        public static int id_7f080073 = 2131230835;
        public static int id_7f080074 = 2131230836;
        public static int id_7f080077 = 2131230839;
        public static int id_7f080079 = 2131230841;
        public static int id_7f08007a = 2131230842;
        public static int id_7f08007d = 2131230845;
        public static int id_7f08007e = 2131230846;
        public static int id_7f08007f = 2131230847;
        public static int id_7f080000 = 2131230720;
        public static int id_7f080080 = 2131230848;
        public static int id_7f080001 = 2131230721;
        public static int id_7f080085 = 2131230853;
        public static int id_7f080002 = 2131230722;
        public static int id_7f080086 = 2131230854;
        public static int id_7f080003 = 2131230723;
        public static int id_7f08008a = 2131230858;
        public static int id_7f080004 = 2131230724;
        public static int id_7f08008b = 2131230859;
        public static int id_7f080005 = 2131230725;
        public static int id_7f08008c = 2131230860;
        public static int id_7f080006 = 2131230726;
        public static int id_7f08008d = 2131230861;
        public static int id_7f080007 = 2131230727;
        public static int id_7f080091 = 2131230865;
        public static int id_7f080008 = 2131230728;
        public static int id_7f080093 = 2131230867;
        public static int id_7f080009 = 2131230729;
        public static int id_7f080094 = 2131230868;
        public static int id_7f08000a = 2131230730;
        public static int id_7f080095 = 2131230869;
        public static int id_7f08000b = 2131230731;
        public static int id_7f080097 = 2131230871;
        public static int id_7f08000c = 2131230732;
        public static int id_7f080098 = 2131230872;
        public static int id_7f08000d = 2131230733;
        public static int id_7f08009a = 2131230874;
        public static int id_7f08000e = 2131230734;
        public static int id_7f08009b = 2131230875;
        public static int id_7f08000f = 2131230735;
        public static int id_7f080010 = 2131230736;
        public static int id_7f080011 = 2131230737;
        public static int id_7f080012 = 2131230738;
        public static int id_7f080013 = 2131230739;
        public static int id_7f080014 = 2131230740;
        public static int id_7f080015 = 2131230741;
        public static int id_7f080016 = 2131230742;
        public static int id_7f080017 = 2131230743;
        public static int id_7f080018 = 2131230744;
        public static int id_7f080019 = 2131230745;
    }

    public static final class IntegerRes {
        public static int integer_7f090003 = 2131296259;
    }

    /**
     * Seven values: 2131361792 alone, then six consecutive values from 2131361805 to 2131361810.
     */
    public static final class LayoutRes {
        public static int layout_7f0a0000 = 2131361792;
        public static int layout_7f0a000d = 2131361805;
        public static int layout_7f0a000e = 2131361806;
        public static int layout_7f0a000f = 2131361807;
        public static int layout_7f0a0010 = 2131361808;
        public static int layout_7f0a0011 = 2131361809;
        public static int layout_7f0a0012 = 2131361810;
    }

    public static final class StringRes {
        public static int string_7f0e00cc = 2131624140;
    }

    /**
     * Seven values: five consecutive values from 2131689514 to 2131689518, then 2131689527 and
     * 2131689528.
     */
    public static final class StyleRes {
        public static int style_7f0f002a = 2131689514;
        public static int style_7f0f002b = 2131689515;
        public static int style_7f0f002c = 2131689516;
        public static int style_7f0f002d = 2131689517;
        public static int style_7f0f002e = 2131689518;
        public static int style_7f0f0037 = 2131689527;
        public static int style_7f0f0038 = 2131689528;
    }

    /**
     * Every attrSetN array is in ascending order, and every attrSetN_k field holds k, the position
     * of an entry. Each index therefore stays below its array's length: attrSet12 has 12 entries
     * for indexes 0 to 11, attrSet10 has 10, attrSet7 has 7, attrSet5 has 5 and attrSet2 has 2.
     * Inserting or removing an entry shifts every later position, so the index fields must be
     * renumbered with it.
     */
    public static final class StyleableRes {
        // Indices into attrSet12.
        public static int attrSet12_0;
        /**
         * attrSet12_0 above has no initializer, so it holds Java's default of 0, which is its
         * position; every other _0 field here works the same way.
         */
        public static int attrSet12_1 = 1;
        public static int attrSet12_2 = 2;
        public static int attrSet12_3 = 3;
        public static int attrSet12_4 = 4;
        public static int attrSet12_5 = 5;
        public static int attrSet12_6 = 6;
        public static int attrSet12_7 = 7;
        public static int attrSet12_8 = 8;
        public static int attrSet12_9 = 9;
        public static int attrSet12_10 = 10;
        public static int attrSet12_11 = 11;
        // Indices into attrSet2.
        public static int attrSet2_0;
        public static int attrSet2_1 = 1;
        // Indices into attrSet5.
        public static int attrSet5_0;
        public static int attrSet5_1 = 1;
        public static int attrSet5_2 = 2;
        public static int attrSet5_3 = 3;
        public static int attrSet5_4 = 4;
        // Indices into attrSet7.
        public static int attrSet7_0;
        public static int attrSet7_1 = 1;
        public static int attrSet7_2 = 2;
        public static int attrSet7_3 = 3;
        public static int attrSet7_4 = 4;
        public static int attrSet7_5 = 5;
        public static int attrSet7_6 = 6;
        // Indices into attrSet10.
        public static int attrSet10_0;
        public static int attrSet10_1 = 1;
        public static int attrSet10_2 = 2;
        public static int attrSet10_3 = 3;
        public static int attrSet10_4 = 4;
        public static int attrSet10_5 = 5;
        public static int attrSet10_6 = 6;
        public static int attrSet10_7 = 7;
        public static int attrSet10_8 = 8;
        public static int attrSet10_9 = 9;
        /**
         * attrSet5 shares its first entry, 16843173, with attrSet2; of its last two entries, only
         * 2130837506 has an AttrRes field.
         */
        public static int[] attrSet5 = {16843173, 16843551, 16844359, 2130837506, 2130837539};
        /**
         * Holds attr_7f020013 to attr_7f020018 in order, then 2130837529, which has no AttrRes
         * field.
         */
        public static int[] attrSet7 = {2130837523, 2130837524, 2130837525, 2130837526, 2130837527, 2130837528,
                2130837529};
        /**
         * Holds five values below the AttrRes block, then attr_7f020012, attr_7f02001a to
         * attr_7f02001c, and attr_7f020052. These ten positions match attrSet10_0 to attrSet10_9.
         */
        public static int[] attrSet10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837522, 2130837530,
                2130837531, 2130837532, 2130837586};
        /**
         * None of these twelve entries is an AttrRes value; attrSet12_0 to attrSet12_11 cover
         * them.
         */
        public static int[] attrSet12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries, matching attrSet2_0 and attrSet2_1.
         */
        public static int[] attrSet2 = {16843173, 16844052};
    }
}
