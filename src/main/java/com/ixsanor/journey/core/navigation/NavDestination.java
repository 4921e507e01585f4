/*
 * Declares three destination constants: ONBOARDING, AUTH and HOME.
 */
package com.ixsanor.journey.core.navigation;

public enum NavDestination {
    ONBOARDING,
    AUTH,
    HOME
}
