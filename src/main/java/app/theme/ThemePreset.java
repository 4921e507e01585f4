/*
 * Four selectable themes, each pairing a display label with its fixed BrandPalette from Palettes;
 * provideTheme renders only HANOK_NIGHT as dark.
 */
package app.theme;

public enum ThemePreset {
   SAKURA("Sakura Bloom", Palettes.sakuraPalette),
   HANBOK("Hanbok Royal", Palettes.hanbokPalette),
   HANOK_NIGHT("Hanok Night", Palettes.hanokNightPalette),
   JEJU_OCEAN("Jeju Ocean", Palettes.jejuOceanPalette);

   public final String label;
   public final BrandPalette palette;

   private ThemePreset(String label, BrandPalette palette) {
      this.label = label;
      this.palette = palette;
   }
}
