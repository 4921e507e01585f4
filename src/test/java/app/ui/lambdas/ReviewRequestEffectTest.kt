/*
 * Runs the lesson-complete route's review effect directly and checks that it reaches the hosting
 * Activity and asks for a review. A CountingActivity counts the getApplicationContext calls made
 * on it, which is the test's signal that the review request went through. The completed-lesson
 * count in DataStore is set first. The effect is invoked with the Activity behind two
 * ContextWrapper layers, and the test polls until the counter moves, then checks it moved by
 * exactly one.
 */
package app.ui.lambdas

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.state.UserPreferencesRepository
import com.ixsanor.journey.core.review.InAppReviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.PreferencesKeys
import java.util.concurrent.atomic.AtomicInteger

/** The lesson-complete route's review effect (ScreenEffectContinuation's state 5). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewRequestEffectTest {
    /** Counts the calls Play's ReviewManagerFactory.create makes on the Activity it is given. */
    class CountingActivity : Activity() {
        /**
         * Atomic because the test thread reads the count while the increment can come from the
         * thread the view model decides on.
         */
        val asked = AtomicInteger()
        override fun getApplicationContext(): Context {
            // Each call is counted as one ask; the super call keeps the real application context
            // as the result.
            asked.incrementAndGet()
            return super.getApplicationContext()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = UserPreferencesRepository(app)
    private val vm = InAppReviewViewModel(prefs)

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Robolectric's package manager must know CountingActivity before buildActivity can create
        // and start it.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = CountingActivity::class.java.name
            packageName = app.packageName
        })
    }
    @After fun tearDown() { Dispatchers.resetMain() }

    private fun completedLessons(count: Int) =
        runBlocking { withTimeout(30_000) { prefs.dataStore.edit { it.clear(); it[PreferencesKeys.SUB_LESSONS_COMPLETED] = count } } }

    @Test
    fun effectFindsTheActivityBehindWrappersAndAsksPlayForAReview() {
        // Ten completed lessons is the count this test expects to lead to a review request.
        completedLessons(10)
        val activity = Robolectric.buildActivity(CountingActivity::class.java).setup().get()
        // setup() can itself call getApplicationContext, so only calls after this baseline are
        // counted.
        val before = activity.asked.get()
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            (ScreenEffectContinuation(ContextWrapper(ContextWrapper(activity)), vm, null, 5) as suspend CoroutineScope.() -> Unit)(this)
            // The view model decides on DataStore's thread; give it time to reach Play.
            withTimeout(5_000) { while (activity.asked.get() == before) delay(20) }
        }
        // Exactly one extra call, so the effect asked once.
        assertEquals(before + 1, activity.asked.get())
    }
}
