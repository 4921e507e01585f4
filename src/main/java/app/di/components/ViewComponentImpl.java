/*
 * Empty view-scoped component implementing both the view and view-with-fragment interfaces;
 * ViewComponentBuilderImpl.build() returns it.
 */
package app.di.components;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ViewComponent, GeneratedComponent, ViewWithFragmentComponent {
}
