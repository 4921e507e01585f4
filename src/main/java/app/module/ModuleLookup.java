package app.module;

import android.content.Context;

/**
 * Strategy used to determine which module version to load.
 */
public interface ModuleLookup {
    
  /**
   * Determines which module version should be selected.
   */
  public int selectModule(Context context, String moduleId, boolean preferRemote);

    /**
     * Returns the available version of the given module.
     */
    int getModuleVersion(Context context, String moduleId);
}
