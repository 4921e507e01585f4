/*
 * Holds the selected ThemePreset as a StateFlow seeded with HANBOK and starts one background
 * coroutine when constructed. The DataStore preference key is the string selected_theme. The
 * coroutine runs a SuspendTask bound to this repository inside a scope made from a SupervisorJob
 * and the IO dispatcher.
 */
package app.theme;

import app.coroutine.SuspendTask;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ThemeRepository {
   public static final RepositoryCompanion Companion = new RepositoryCompanion();
   public static final Preferences.Key<String> selectedThemeKey = new Preferences.Key<>("selected_theme");
   public static final ThemePreset defaultTheme = ThemePreset.HANBOK;
   public final DataStore<Preferences> dataStore;
   public final CoroutineScope scope;
   /**
    * themeFlow is a read-only view of this same state, so readers see every write to stateFlow;
    * until something writes, both report HANBOK.
    */
   public final MutableStateFlow<ThemePreset> stateFlow;
   public final StateFlow<ThemePreset> themeFlow;

   public ThemeRepository(DataStore<Preferences> dataStore) {
      this.dataStore = dataStore;
      // A SupervisorJob keeps one failing child coroutine from cancelling the scope or any sibling
      // launched later.
      CompletableJob job = SupervisorKt.SupervisorJob(null);
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
      this.stateFlow = StateFlowKt.MutableStateFlow(defaultTheme);
      this.themeFlow = FlowKt.asStateFlow(this.stateFlow);
      // The launch happens inside the constructor, so the task starts as soon as the repository
      // exists, with default start and no extra context.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, null, 17));
   }
}
