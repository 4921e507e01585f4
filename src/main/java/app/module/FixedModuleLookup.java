package app.module;

import android.content.Context;

/**
 * A {@link ModuleLookup} that never selects a module and reports a fixed version.
 */
public final class FixedModuleLookup implements ModuleLookup {

  /**
   * Reported by getModuleVersion; 0 until assigned.
   */
  public int version;

  @Override
  public int getModuleVersion(Context context, String moduleId) {
    return this.version;
  }

  @Override
  public int selectModule(Context context, String moduleId, boolean preferRemote) {
    // Returns 0 whatever the arguments.
    return 0;
  }
}
