/*
 * Groups int ID values by kind into nested holder classes (layouts, drawables, colors, dimensions,
 * raw, strings, menus, xml) and has no methods; other code reads the fields directly. Every field
 * is public static but not final, so the values are shared mutable state. They are not
 * compile-time constants, a switch cannot use them as case labels, and a write from anywhere is
 * seen by every later reader. Each nested class is a separate class, so its fields are set when
 * that holder is first used, not when ResourceIds is.
 */
package com.example.snychmyfiles;

/**
 * Has no fields or methods of its own; only its nested classes carry values, and being final it
 * cannot be subclassed.
 */
public final class ResourceIds {

    /**
     * Two values sharing the high half 0x7f03; layoutB happens to be layoutA plus one, but that
     * adjacency holds only here, so look each field up by name rather than deriving one from the
     * other.
     */
    public static final class LayoutIds {

        public static int layoutA = 0x7f030003;
        public static int layoutB = 0x7f030004;

    }

    /**
     * All nine values share the high half 0x7f04 and differ only in the low 16 bits, which have
     * gaps: drawableA is 0x0002 and drawableB is 0x000c, so drawableA + 1 gives 0x7f040003, which
     * no field here holds. Only drawableD through drawableH run in steps of one, from 0x0010 to
     * 0x0014.
     */
    public static final class DrawableIds {

        public static int drawableA = 0x7f040002;
        public static int drawableB = 0x7f04000c;
        public static int drawableC = 0x7f04000f;
        public static int drawableD = 0x7f040010;
        public static int drawableE = 0x7f040011;
        public static int drawableF = 0x7f040012;
        public static int drawableG = 0x7f040013;
        public static int drawableH = 0x7f040014;
        public static int drawableI = 0x7f040017;

    }

    /**
     * Declared order is not numeric order: the colorAlt series (low halves 0x0077 to 0x0090) comes
     * before colorA (0x0003), so code that needs sorted values must sort them itself. All values
     * share the high half 0x7f06, which keeps them apart from the other holders' values.
     */
    public static final class ColorIds {

        /**
         * colorAltA and colorAltB are consecutive, 0x0077 and 0x0078; colorAltC then restarts at
         * 0x0086, and colorAltC through colorAltM step by one up to 0x0090.
         */
        public static int colorAltA = 0x7f060077;
        public static int colorAltB = 0x7f060078;
        public static int colorAltC = 0x7f060086;
        public static int colorAltD = 0x7f060087;
        public static int colorAltE = 0x7f060088;
        public static int colorAltF = 0x7f060089;
        public static int colorAltG = 0x7f06008a;
        public static int colorAltH = 0x7f06008b;
        public static int colorAltI = 0x7f06008c;
        public static int colorAltJ = 0x7f06008d;
        public static int colorAltK = 0x7f06008e;
        public static int colorAltL = 0x7f06008f;
        public static int colorAltM = 0x7f060090;
        /**
         * colorA to colorJ run from 0x0003 to 0x000c in steps of one, then colorK jumps to 0x000f;
         * later jumps include colorN 0x0012 to colorO 0x0064 and colorW 0x0072 to colorX 0x0074.
         */
        public static int colorA = 0x7f060003;
        public static int colorB = 0x7f060004;
        public static int colorC = 0x7f060005;
        public static int colorD = 0x7f060006;
        public static int colorE = 0x7f060007;
        public static int colorF = 0x7f060008;
        public static int colorG = 0x7f060009;
        public static int colorH = 0x7f06000a;
        public static int colorI = 0x7f06000b;
        public static int colorJ = 0x7f06000c;
        public static int colorK = 0x7f06000f;
        public static int colorL = 0x7f060010;
        public static int colorM = 0x7f060011;
        public static int colorN = 0x7f060012;
        public static int colorO = 0x7f060064;
        public static int colorP = 0x7f060065;
        public static int colorQ = 0x7f060066;
        public static int colorR = 0x7f060067;
        public static int colorS = 0x7f06006e;
        public static int colorT = 0x7f06006f;
        public static int colorU = 0x7f060070;
        public static int colorV = 0x7f060071;
        public static int colorW = 0x7f060072;
        public static int colorX = 0x7f060074;
        public static int colorY = 0x7f060075;
        public static int colorZ = 0x7f060076;

    }

    /**
     * The only value in this holder; like the rest it is mutable, so a write here changes it for
     * every reader.
     */
    public static final class DimenIds {

        public static int dimenA = 0x7f070001;

    }

    /**
     * Two consecutive values, 0x7f0b0000 and 0x7f0b0001; rawA's low half is zero, the lowest in
     * its series.
     */
    public static final class RawIds {

        public static int rawA = 0x7f0b0000;
        public static int rawB = 0x7f0b0001;

    }

    /**
     * Fields are grouped by name, not by number: each letter's plain, 0 and 1 fields (and, for
     * lower-case A to G, a 2 field) sit together, though their values lie far apart. For example,
     * resUpperA is 0x7f0e005d, resUpperA0 is 0x7f0e00dd and resUpperA1 is 0x7f0e0116. Read by
     * value, the suffixed fields form runs that cross from the lower-case series into the
     * upper-case one.
     */
    public static final class StringIds {

        /**
         * The plain upper-case fields lie between the plain lower-case ones and the 0 series.
         * resUpperA to resUpperG run from 0x005d to 0x0063, resUpperH restarts at 0x0066, and
         * resUpperN jumps from resUpperM's 0x006b to 0x00af.
         */
        public static int resUpperA = 0x7f0e005d;
        public static int resUpperA0 = 0x7f0e00dd;
        public static int resUpperA1 = 0x7f0e0116;
        public static int resUpperB = 0x7f0e005e;
        public static int resUpperB0 = 0x7f0e00de;
        public static int resUpperB1 = 0x7f0e0117;
        public static int resUpperC = 0x7f0e005f;
        public static int resUpperC0 = 0x7f0e00df;
        public static int resUpperC1 = 0x7f0e0118;
        public static int resUpperD = 0x7f0e0060;
        public static int resUpperD0 = 0x7f0e00e0;
        public static int resUpperD1 = 0x7f0e0119;
        public static int resUpperE = 0x7f0e0061;
        public static int resUpperE0 = 0x7f0e00e1;
        public static int resUpperE1 = 0x7f0e011a;
        public static int resUpperF = 0x7f0e0062;
        public static int resUpperF0 = 0x7f0e00e2;
        public static int resUpperF1 = 0x7f0e011b;
        public static int resUpperG = 0x7f0e0063;
        public static int resUpperG0 = 0x7f0e00e3;
        public static int resUpperG1 = 0x7f0e011c;
        public static int resUpperH = 0x7f0e0066;
        public static int resUpperH0 = 0x7f0e00e4;
        public static int resUpperH1 = 0x7f0e011d;
        public static int resUpperI = 0x7f0e0067;
        public static int resUpperI0 = 0x7f0e00e5;
        public static int resUpperI1 = 0x7f0e011e;
        public static int resUpperJ = 0x7f0e0068;
        public static int resUpperJ0 = 0x7f0e00e6;
        public static int resUpperJ1 = 0x7f0e011f;
        public static int resUpperK = 0x7f0e0069;
        public static int resUpperK0 = 0x7f0e00e7;
        public static int resUpperK1 = 0x7f0e0120;
        public static int resUpperL = 0x7f0e006a;
        public static int resUpperL0 = 0x7f0e00ed;
        public static int resUpperL1 = 0x7f0e0121;
        public static int resUpperM = 0x7f0e006b;
        public static int resUpperM0 = 0x7f0e00ee;
        public static int resUpperM1 = 0x7f0e0122;
        public static int resUpperN = 0x7f0e00af;
        public static int resUpperN0 = 0x7f0e00ef;
        public static int resUpperN1 = 0x7f0e0123;
        public static int resUpperO = 0x7f0e00b0;
        public static int resUpperO0 = 0x7f0e00f0;
        public static int resUpperO1 = 0x7f0e0124;
        public static int resUpperP = 0x7f0e00b1;
        public static int resUpperP0 = 0x7f0e00f1;
        public static int resUpperP1 = 0x7f0e0125;
        public static int resUpperQ = 0x7f0e00b2;
        public static int resUpperQ0 = 0x7f0e00f2;
        public static int resUpperQ1 = 0x7f0e0126;
        public static int resUpperR = 0x7f0e00b3;
        public static int resUpperR0 = 0x7f0e00f3;
        public static int resUpperR1 = 0x7f0e0127;
        public static int resUpperS = 0x7f0e00b4;
        public static int resUpperS0 = 0x7f0e00f4;
        public static int resUpperS1 = 0x7f0e0128;
        public static int resUpperT = 0x7f0e00b5;
        public static int resUpperT0 = 0x7f0e00f5;
        public static int resUpperT1 = 0x7f0e0129;
        public static int resUpperU = 0x7f0e00b6;
        public static int resUpperU0 = 0x7f0e00f6;
        public static int resUpperU1 = 0x7f0e012a;
        public static int resUpperV = 0x7f0e00b7;
        public static int resUpperV0 = 0x7f0e00f7;
        public static int resUpperV1 = 0x7f0e012b;
        public static int resUpperW = 0x7f0e00b8;
        public static int resUpperW0 = 0x7f0e00f8;
        public static int resUpperW1 = 0x7f0e012c;
        public static int resUpperX = 0x7f0e00b9;
        public static int resUpperX0 = 0x7f0e00f9;
        public static int resUpperX1 = 0x7f0e012d;
        public static int resUpperY = 0x7f0e00ba;
        public static int resUpperY0 = 0x7f0e00fa;
        public static int resUpperY1 = 0x7f0e012e;
        public static int resUpperZ = 0x7f0e00bb;
        public static int resUpperZ0 = 0x7f0e00fb;
        public static int resUpperZ1 = 0x7f0e012f;
        /**
         * The plain lower-case fields start at low half 0x0000 but skip values, for example
         * resLowerE 0x0004 to resLowerF 0x0006 and resLowerL 0x000d to resLowerM 0x0017.
         */
        public static int resLowerA = 0x7f0e0000;
        /**
         * The 0 series has breaks: resLowerF0 is 0x00c1 but resLowerG0 is 0x00c5, and resUpperK0
         * 0x00e7 is followed by resUpperL0 0x00ed, so an index-plus-offset calculation across this
         * series gives wrong IDs.
         */
        public static int resLowerA0 = 0x7f0e00bc;
        /**
         * The 1 series is one unbroken run of 52 values. resLowerA1 to resLowerZ1 take 0x00fc to
         * 0x0115, and resUpperA1 to resUpperZ1 continue from 0x0116 up to 0x012f, since 0xfc + 51
         * = 0x12f.
         */
        public static int resLowerA1 = 0x7f0e00fc;
        /**
         * Only resLowerA through resLowerG have a 2 field, running from 0x0130 to 0x0136 in steps
         * of one, directly after resUpperZ1's 0x012f; resLowerH onward has none.
         */
        public static int resLowerA2 = 0x7f0e0130;
        public static int resLowerB = 0x7f0e0001;
        public static int resLowerB0 = 0x7f0e00bd;
        public static int resLowerB1 = 0x7f0e00fd;
        public static int resLowerB2 = 0x7f0e0131;
        public static int resLowerC = 0x7f0e0002;
        public static int resLowerC0 = 0x7f0e00be;
        public static int resLowerC1 = 0x7f0e00fe;
        public static int resLowerC2 = 0x7f0e0132;
        public static int resLowerD = 0x7f0e0003;
        public static int resLowerD0 = 0x7f0e00bf;
        public static int resLowerD1 = 0x7f0e00ff;
        public static int resLowerD2 = 0x7f0e0133;
        public static int resLowerE = 0x7f0e0004;
        public static int resLowerE0 = 0x7f0e00c0;
        public static int resLowerE1 = 0x7f0e0100;
        public static int resLowerE2 = 0x7f0e0134;
        public static int resLowerF = 0x7f0e0006;
        public static int resLowerF0 = 0x7f0e00c1;
        public static int resLowerF1 = 0x7f0e0101;
        public static int resLowerF2 = 0x7f0e0135;
        public static int resLowerG = 0x7f0e0008;
        public static int resLowerG0 = 0x7f0e00c5;
        public static int resLowerG1 = 0x7f0e0102;
        public static int resLowerG2 = 0x7f0e0136;
        public static int resLowerH = 0x7f0e0009;
        public static int resLowerH0 = 0x7f0e00c9;
        public static int resLowerH1 = 0x7f0e0103;
        public static int resLowerI = 0x7f0e000a;
        public static int resLowerI0 = 0x7f0e00ca;
        public static int resLowerI1 = 0x7f0e0104;
        public static int resLowerJ = 0x7f0e000b;
        public static int resLowerJ0 = 0x7f0e00cb;
        public static int resLowerJ1 = 0x7f0e0105;
        public static int resLowerK = 0x7f0e000c;
        public static int resLowerK0 = 0x7f0e00cd;
        public static int resLowerK1 = 0x7f0e0106;
        public static int resLowerL = 0x7f0e000d;
        public static int resLowerL0 = 0x7f0e00ce;
        public static int resLowerL1 = 0x7f0e0107;
        public static int resLowerM = 0x7f0e0017;
        public static int resLowerM0 = 0x7f0e00cf;
        public static int resLowerM1 = 0x7f0e0108;
        public static int resLowerN = 0x7f0e0018;
        public static int resLowerN0 = 0x7f0e00d0;
        public static int resLowerN1 = 0x7f0e0109;
        public static int resLowerO = 0x7f0e0019;
        public static int resLowerO0 = 0x7f0e00d1;
        public static int resLowerO1 = 0x7f0e010a;
        public static int resLowerP = 0x7f0e001a;
        public static int resLowerP0 = 0x7f0e00d2;
        public static int resLowerP1 = 0x7f0e010b;
        public static int resLowerQ = 0x7f0e001b;
        public static int resLowerQ0 = 0x7f0e00d3;
        public static int resLowerQ1 = 0x7f0e010c;
        public static int resLowerR = 0x7f0e001c;
        public static int resLowerR0 = 0x7f0e00d4;
        public static int resLowerR1 = 0x7f0e010d;
        public static int resLowerS = 0x7f0e001d;
        public static int resLowerS0 = 0x7f0e00d5;
        public static int resLowerS1 = 0x7f0e010e;
        public static int resLowerT = 0x7f0e001e;
        public static int resLowerT0 = 0x7f0e00d6;
        public static int resLowerT1 = 0x7f0e010f;
        public static int resLowerU = 0x7f0e001f;
        public static int resLowerU0 = 0x7f0e00d7;
        public static int resLowerU1 = 0x7f0e0110;
        public static int resLowerV = 0x7f0e0020;
        public static int resLowerV0 = 0x7f0e00d8;
        public static int resLowerV1 = 0x7f0e0111;
        public static int resLowerW = 0x7f0e0021;
        public static int resLowerW0 = 0x7f0e00d9;
        public static int resLowerW1 = 0x7f0e0112;
        public static int resLowerX = 0x7f0e0022;
        public static int resLowerX0 = 0x7f0e00da;
        public static int resLowerX1 = 0x7f0e0113;
        public static int resLowerY = 0x7f0e0026;
        public static int resLowerY0 = 0x7f0e00db;
        public static int resLowerY1 = 0x7f0e0114;
        public static int resLowerZ = 0x7f0e0027;
        public static int resLowerZ0 = 0x7f0e00dc;
        public static int resLowerZ1 = 0x7f0e0115;

    }

    /**
     * Five consecutive values in declared order, 0x7f0f002f to 0x7f0f0033.
     */
    public static final class MenuIds {

        public static int menuA = 0x7f0f002f;
        public static int menuB = 0x7f0f0030;
        public static int menuC = 0x7f0f0031;
        public static int menuD = 0x7f0f0032;
        public static int menuE = 0x7f0f0033;

    }

    /**
     * Three consecutive values starting at low half zero, 0x7f110000 to 0x7f110002.
     */
    public static final class XmlIds {

        public static int xmlA = 0x7f110000;
        public static int xmlB = 0x7f110001;
        public static int xmlC = 0x7f110002;

    }
}
