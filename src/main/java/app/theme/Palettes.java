/*
 * Defines four shared BrandPalette instances, one for each ThemePreset, each built from eighteen
 * literals in constructor order from backdropTop to incorrect. Most slots pass a long literal
 * through l0_2.d. The silhouetteTint slot of the sakura, hanbok and jeju palettes instead passes
 * an int literal through l0_2.c, while the night palette uses l0_2.d there as well. Some literals
 * repeat within one palette; in hanbokPalette, for example, accent, gradientEnd and xpRing share a
 * value, but each position must still be edited separately.
 */
package app.theme;

import i1.l0_2;

public abstract class Palettes {
   public static final BrandPalette sakuraPalette = new BrandPalette(l0_2.d(4294763756L), l0_2.d(4294627549L), l0_2.d(4294963444L), l0_2.d(4294948805L), l0_2.c(866140256), l0_2.d(4294967295L), l0_2.d(4294963700L), l0_2.d(4293467747L), l0_2.d(4294763756L), l0_2.d(4290253152L), l0_2.d(4294967295L), l0_2.d(4293943954L), l0_2.d(4293467747L), l0_2.d(4293673082L), l0_2.d(4294929205L), l0_2.d(4293245024L), l0_2.d(4280468830L), l0_2.d(4293870660L));
   public static final BrandPalette hanbokPalette = new BrandPalette(l0_2.d(4293455611L), l0_2.d(4292469492L), l0_2.d(4294371820L), l0_2.d(4291394186L), l0_2.c(857484892), l0_2.d(4294967295L), l0_2.d(4293849851L), l0_2.d(4290787627L), l0_2.d(4294368472L), l0_2.d(4287308570L), l0_2.d(4294967295L), l0_2.d(4281225128L), l0_2.d(4290787627L), l0_2.d(4290787627L), l0_2.d(4292901416L), l0_2.d(4292126532L), l0_2.d(4281236827L), l0_2.d(4290068544L));
   /**
    * Backs HANOK_NIGHT, the only preset for which provideTheme takes its dark branch, so these
    * slots feed the dark MaterialTokens and the dark scheme builder.
    */
   public static final BrandPalette hanokNightPalette = new BrandPalette(l0_2.d(4279310902L), l0_2.d(4279969618L), l0_2.d(4280949565L), l0_2.d(4293440722L), l0_2.d(2867181664L), l0_2.d(4280232522L), l0_2.d(4280759127L), l0_2.d(4293245024L), l0_2.d(4281153372L), l0_2.d(4294300286L), l0_2.d(4279506987L), l0_2.d(4293245024L), l0_2.d(4291526216L), l0_2.d(4293245024L), l0_2.d(4294937666L), l0_2.d(4294300286L), l0_2.d(4284208778L), l0_2.d(4294931829L));
   public static final BrandPalette jejuOceanPalette = new BrandPalette(l0_2.d(4292932850L), l0_2.d(4290241244L), l0_2.d(4294047988L), l0_2.d(4285511340L), l0_2.c(857758293), l0_2.d(4294967295L), l0_2.d(4293654260L), l0_2.d(4278225275L), l0_2.d(4291620328L), l0_2.d(4278214482L), l0_2.d(4294967295L), l0_2.d(4280723098L), l0_2.d(4278217052L), l0_2.d(4292901416L), l0_2.d(4292901416L), l0_2.d(4292126532L), l0_2.d(4280468830L), l0_2.d(4293870660L));
}
