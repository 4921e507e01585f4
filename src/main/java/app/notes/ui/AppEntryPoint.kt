/*
 * Declares an empty Hilt entry point installed in the application-wide singleton component.
 */
package app.notes.ui

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SupportEntryPoint
