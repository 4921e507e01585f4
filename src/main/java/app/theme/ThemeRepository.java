package app.theme;

import app.coroutine.SuspendTask;

import ed.e0_2;
import ed.y1_2;

import app.data.flow.e1_2;
import app.data.flow.n0_2;
import app.data.flow.s0_2;

public final class ThemeRepository {
   public static final RepositoryCompanion Companion = new RepositoryCompanion();
   /**
    * Preference key "selected_theme" for the chosen preset.
    */
   public static final y3.e_2 selectedThemeKey = new y3.e_2("selected_theme");
   public static final ThemePreset defaultTheme = ThemePreset.HANBOK;
   public final u3.g_2 dataStore;
   public final jd.c_2 scope;
   public final e1_2 stateFlow;
   public final n0_2 themeFlow;

   public ThemeRepository(u3.g_2 dataStore) {
      this.dataStore = dataStore;
      y1_2 job = e0_2.e();
      ld.e_2 dispatcher = ed.n0_2.a;
      this.scope = e0_2.c(n8.f_2.L(job, ld.d_2.a));
      // State starts at defaultTheme, HANBOK, until something updates it.
      this.stateFlow = s0_2.c(defaultTheme);
      this.themeFlow = new n0_2(this.stateFlow);
      // The startup task runs in this repository's own scope, not in a caller's.
      e0_2.z(this.scope, null, null, new SuspendTask(this, null, 17), 3);
   }
}
