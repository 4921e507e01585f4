/*
 * Reads app_name through a plain Application context, set in @Config in place of the app's own
 * application class, and checks its English value.
 */
package com.ixsanor.journey

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun appStringsLoadThroughAContext() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Korean Journey", context.getString(R.string.app_name))
    }
}
