/*
 * HomeScreenUtilsKt subclass with no fields or behaviour of its own.
 */
package app.flow;

import app.home.ui.HomeScreenUtilsKt;

public final class EmptyResponseBody extends HomeScreenUtilsKt {
}
