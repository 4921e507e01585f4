/*
 * Marker interface with no members, installed in the activity component; MainActivityInjector
 * casts the activity's component to it.
 */
package app.di.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivityEntryPoint {
}
