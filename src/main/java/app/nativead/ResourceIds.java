/*
 * Declares int constants named by letter case, letter and an optional digit suffix from 0 to 3.
 * Each is a compile-time constant, so its value is copied into every class that reads it, and
 * changing one means recompiling those readers. Apart from resLowerA and resLowerB, the values
 * form runs that rise by one per letter, with the lowercase run of each suffix followed at once by
 * the uppercase run of the same suffix. Every value is distinct, and the largest, 2131689799, is
 * below Integer.MAX_VALUE.
 */
package app.nativead;

public final class ResourceIds {
    /**
     * resLowerA (2131689499) and resLowerB (2131689525) lie outside the consecutive runs that the
     * other unsuffixed letters form.
     */
    public static final int resLowerA = 2131689499;
    /**
     * Lowercase suffix-0 constants run from 2131689623 for A0 to 2131689648 for Z0, one step per
     * letter.
     */
    public static final int resLowerA0 = 2131689623;
    /**
     * Lowercase suffix-1 constants run from 2131689675 for A1 to 2131689700 for Z1.
     */
    public static final int resLowerA1 = 2131689675;
    /**
     * Lowercase suffix-2 constants run from 2131689727 for A2 to 2131689752 for Z2.
     */
    public static final int resLowerA2 = 2131689727;
    /**
     * Suffix 3 exists only for the lowercase letters A to G, and its values are not consecutive:
     * A3 779 and B3 780, then C3 782, D3 784, E3 792, F3 798 and G3 799 (each after 2131689000).
     * resLowerA3 follows resUpperZ2 (2131689778) directly.
     */
    public static final int resLowerA3 = 2131689779;
    public static final int resLowerB = 2131689525;
    public static final int resLowerB0 = 2131689624;
    public static final int resLowerB1 = 2131689676;
    public static final int resLowerB2 = 2131689728;
    public static final int resLowerB3 = 2131689780;
    /**
     * From C onward the unsuffixed lowercase values rise by one per letter, from 2131689573 for C
     * to 2131689596 for Z.
     */
    public static final int resLowerC = 2131689573;
    public static final int resLowerC0 = 2131689625;
    public static final int resLowerC1 = 2131689677;
    public static final int resLowerC2 = 2131689729;
    public static final int resLowerC3 = 2131689782;
    public static final int resLowerD = 2131689574;
    public static final int resLowerD0 = 2131689626;
    public static final int resLowerD1 = 2131689678;
    public static final int resLowerD2 = 2131689730;
    public static final int resLowerD3 = 2131689784;
    public static final int resLowerE = 2131689575;
    public static final int resLowerE0 = 2131689627;
    public static final int resLowerE1 = 2131689679;
    public static final int resLowerE2 = 2131689731;
    public static final int resLowerE3 = 2131689792;
    public static final int resLowerF = 2131689576;
    public static final int resLowerF0 = 2131689628;
    public static final int resLowerF1 = 2131689680;
    public static final int resLowerF2 = 2131689732;
    public static final int resLowerF3 = 2131689798;
    public static final int resLowerG = 2131689577;
    public static final int resLowerG0 = 2131689629;
    public static final int resLowerG1 = 2131689681;
    public static final int resLowerG2 = 2131689733;
    public static final int resLowerG3 = 2131689799;
    public static final int resLowerH = 2131689578;
    public static final int resLowerH0 = 2131689630;
    public static final int resLowerH1 = 2131689682;
    public static final int resLowerH2 = 2131689734;
    /**
     * From H onward a lowercase letter has no suffix-3 constant, only the plain name and suffixes
     * 0 to 2.
     */
    public static final int resLowerI = 2131689579;
    public static final int resLowerI0 = 2131689631;
    public static final int resLowerI1 = 2131689683;
    public static final int resLowerI2 = 2131689735;
    public static final int resLowerJ = 2131689580;
    public static final int resLowerJ0 = 2131689632;
    public static final int resLowerJ1 = 2131689684;
    public static final int resLowerJ2 = 2131689736;
    public static final int resLowerK = 2131689581;
    public static final int resLowerK0 = 2131689633;
    public static final int resLowerK1 = 2131689685;
    public static final int resLowerK2 = 2131689737;
    public static final int resLowerL = 2131689582;
    public static final int resLowerL0 = 2131689634;
    public static final int resLowerL1 = 2131689686;
    public static final int resLowerL2 = 2131689738;
    public static final int resLowerM = 2131689583;
    public static final int resLowerM0 = 2131689635;
    public static final int resLowerM1 = 2131689687;
    public static final int resLowerM2 = 2131689739;
    public static final int resLowerN = 2131689584;
    public static final int resLowerN0 = 2131689636;
    public static final int resLowerN1 = 2131689688;
    public static final int resLowerN2 = 2131689740;
    public static final int resLowerO = 2131689585;
    public static final int resLowerO0 = 2131689637;
    public static final int resLowerO1 = 2131689689;
    public static final int resLowerO2 = 2131689741;
    public static final int resLowerP = 2131689586;
    public static final int resLowerP0 = 2131689638;
    public static final int resLowerP1 = 2131689690;
    public static final int resLowerP2 = 2131689742;
    public static final int resLowerQ = 2131689587;
    public static final int resLowerQ0 = 2131689639;
    public static final int resLowerQ1 = 2131689691;
    public static final int resLowerQ2 = 2131689743;
    public static final int resLowerR = 2131689588;
    public static final int resLowerR0 = 2131689640;
    public static final int resLowerR1 = 2131689692;
    public static final int resLowerR2 = 2131689744;
    public static final int resLowerS = 2131689589;
    public static final int resLowerS0 = 2131689641;
    public static final int resLowerS1 = 2131689693;
    public static final int resLowerS2 = 2131689745;
    public static final int resLowerT = 2131689590;
    public static final int resLowerT0 = 2131689642;
    public static final int resLowerT1 = 2131689694;
    public static final int resLowerT2 = 2131689746;
    public static final int resLowerU = 2131689591;
    public static final int resLowerU0 = 2131689643;
    public static final int resLowerU1 = 2131689695;
    public static final int resLowerU2 = 2131689747;
    public static final int resLowerV = 2131689592;
    public static final int resLowerV0 = 2131689644;
    public static final int resLowerV1 = 2131689696;
    public static final int resLowerV2 = 2131689748;
    public static final int resLowerW = 2131689593;
    public static final int resLowerW0 = 2131689645;
    public static final int resLowerW1 = 2131689697;
    public static final int resLowerW2 = 2131689749;
    public static final int resLowerX = 2131689594;
    public static final int resLowerX0 = 2131689646;
    public static final int resLowerX1 = 2131689698;
    public static final int resLowerX2 = 2131689750;
    public static final int resLowerY = 2131689595;
    public static final int resLowerY0 = 2131689647;
    public static final int resLowerY1 = 2131689699;
    public static final int resLowerY2 = 2131689751;
    public static final int resLowerZ = 2131689596;
    public static final int resLowerZ0 = 2131689648;
    public static final int resLowerZ1 = 2131689700;
    public static final int resLowerZ2 = 2131689752;

    /**
     * The unsuffixed uppercase run continues straight after resLowerZ (2131689596), from
     * 2131689597 for A to 2131689622 for Z, and resLowerA0 (2131689623) picks up right after
     * resUpperZ.
     */
    public static final int resUpperA = 2131689597;
    /**
     * Uppercase suffix-0 constants follow resLowerZ0: for example, resUpperA0 is 2131689648 + 1 =
     * 2131689649, and Z0 is 2131689674.
     */
    public static final int resUpperA0 = 2131689649;
    /**
     * Uppercase suffix-1 constants run from 2131689701 for A1 to 2131689726 for Z1, straight after
     * resLowerZ1.
     */
    public static final int resUpperA1 = 2131689701;
    /**
     * Uppercase suffix-2 constants run from 2131689753 for A2 to 2131689778 for Z2, straight after
     * resLowerZ2.
     */
    public static final int resUpperA2 = 2131689753;
    public static final int resUpperB = 2131689598;
    public static final int resUpperB0 = 2131689650;
    public static final int resUpperB1 = 2131689702;
    public static final int resUpperB2 = 2131689754;
    public static final int resUpperC = 2131689599;
    public static final int resUpperC0 = 2131689651;
    public static final int resUpperC1 = 2131689703;
    public static final int resUpperC2 = 2131689755;
    public static final int resUpperD = 2131689600;
    public static final int resUpperD0 = 2131689652;
    public static final int resUpperD1 = 2131689704;
    public static final int resUpperD2 = 2131689756;
    public static final int resUpperE = 2131689601;
    public static final int resUpperE0 = 2131689653;
    public static final int resUpperE1 = 2131689705;
    public static final int resUpperE2 = 2131689757;
    public static final int resUpperF = 2131689602;
    public static final int resUpperF0 = 2131689654;
    public static final int resUpperF1 = 2131689706;
    public static final int resUpperF2 = 2131689758;
    public static final int resUpperG = 2131689603;
    public static final int resUpperG0 = 2131689655;
    public static final int resUpperG1 = 2131689707;
    public static final int resUpperG2 = 2131689759;
    public static final int resUpperH = 2131689604;
    public static final int resUpperH0 = 2131689656;
    public static final int resUpperH1 = 2131689708;
    public static final int resUpperH2 = 2131689760;
    public static final int resUpperI = 2131689605;
    public static final int resUpperI0 = 2131689657;
    public static final int resUpperI1 = 2131689709;
    public static final int resUpperI2 = 2131689761;
    public static final int resUpperJ = 2131689606;
    public static final int resUpperJ0 = 2131689658;
    public static final int resUpperJ1 = 2131689710;
    public static final int resUpperJ2 = 2131689762;
    public static final int resUpperK = 2131689607;
    public static final int resUpperK0 = 2131689659;
    public static final int resUpperK1 = 2131689711;
    public static final int resUpperK2 = 2131689763;
    public static final int resUpperL = 2131689608;
    public static final int resUpperL0 = 2131689660;
    public static final int resUpperL1 = 2131689712;
    public static final int resUpperL2 = 2131689764;
    public static final int resUpperM = 2131689609;
    public static final int resUpperM0 = 2131689661;
    public static final int resUpperM1 = 2131689713;
    public static final int resUpperM2 = 2131689765;
    public static final int resUpperN = 2131689610;
    public static final int resUpperN0 = 2131689662;
    public static final int resUpperN1 = 2131689714;
    public static final int resUpperN2 = 2131689766;
    public static final int resUpperO = 2131689611;
    public static final int resUpperO0 = 2131689663;
    public static final int resUpperO1 = 2131689715;
    public static final int resUpperO2 = 2131689767;
    public static final int resUpperP = 2131689612;
    public static final int resUpperP0 = 2131689664;
    public static final int resUpperP1 = 2131689716;
    public static final int resUpperP2 = 2131689768;
    public static final int resUpperQ = 2131689613;
    public static final int resUpperQ0 = 2131689665;
    public static final int resUpperQ1 = 2131689717;
    public static final int resUpperQ2 = 2131689769;
    public static final int resUpperR = 2131689614;
    public static final int resUpperR0 = 2131689666;
    public static final int resUpperR1 = 2131689718;
    public static final int resUpperR2 = 2131689770;
    public static final int resUpperS = 2131689615;
    public static final int resUpperS0 = 2131689667;
    public static final int resUpperS1 = 2131689719;
    public static final int resUpperS2 = 2131689771;
    public static final int resUpperT = 2131689616;
    public static final int resUpperT0 = 2131689668;
    public static final int resUpperT1 = 2131689720;
    public static final int resUpperT2 = 2131689772;
    public static final int resUpperU = 2131689617;
    public static final int resUpperU0 = 2131689669;
    public static final int resUpperU1 = 2131689721;
    public static final int resUpperU2 = 2131689773;
    public static final int resUpperV = 2131689618;
    public static final int resUpperV0 = 2131689670;
    public static final int resUpperV1 = 2131689722;
    public static final int resUpperV2 = 2131689774;
    public static final int resUpperW = 2131689619;
    public static final int resUpperW0 = 2131689671;
    public static final int resUpperW1 = 2131689723;
    public static final int resUpperW2 = 2131689775;
    public static final int resUpperX = 2131689620;
    public static final int resUpperX0 = 2131689672;
    public static final int resUpperX1 = 2131689724;
    public static final int resUpperX2 = 2131689776;
    public static final int resUpperY = 2131689621;
    public static final int resUpperY0 = 2131689673;
    public static final int resUpperY1 = 2131689725;
    public static final int resUpperY2 = 2131689777;
    public static final int resUpperZ = 2131689622;
    public static final int resUpperZ0 = 2131689674;
    public static final int resUpperZ1 = 2131689726;
    public static final int resUpperZ2 = 2131689778;
}
