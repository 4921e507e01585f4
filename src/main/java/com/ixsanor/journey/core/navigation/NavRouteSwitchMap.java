package com.ixsanor.journey.core.navigation;

/**
 * Maps {@link NavDestination} ordinals to switch case labels.
 */
public abstract class NavRouteSwitchMap {
    /**
     * Indexed by NavDestination ordinal, holding switch labels. Ordinal 0 maps to 1 and ordinal 2 maps
     * to 2. Every other ordinal stays 0 and matches neither label.
     */
    public static final int[] $SwitchMap$com$korean$journey$core$navigation$RouteKind;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] ordinals = new int[NavDestination.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$korean$journey$core$navigation$RouteKind = ordinals;
    }

}
