/*
 * Holds the three static ComposableBlock bodies that SupportScreenContent variant 0 places on the
 * About screen: the header panel, the "What's New" card body and the "App Information" card body.
 */
package app.support;

import app.premium.ScreenComposables;

import composable.ComposableBlock;

public abstract class SupportComposables {
    public static final ComposableBlock footerContent;
    public static final ComposableBlock privacyRow;
    public static final ComposableBlock supportHeader;

    static {
        supportHeader = new ComposableBlock(1483773594, new ScreenComposables(19), false);
        privacyRow = new ComposableBlock(-127838473, new ScreenComposables(20), false);
        footerContent = new ComposableBlock(1558061462, new ScreenComposables(21), false);
    }
}
