/*
 * Empty entry point installed in the singleton component; OriginatingElement records the
 * application class as the element it originates from, and SingletonComponentBase implements it.
 */
package app.di.components;

import com.ixsanor.journey.HangulPathApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HangulPathApplication.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface SingletonEntryPoint {
}
