/*
 * Checks the dependency graph that hiltViewModel() reaches from an activity. Each test launches
 * HostActivity through Robolectric, and its component comes from the application's graph by way of
 * ActivityComponentManager. Launched controllers are kept in a list so the @After hook can pause,
 * stop and destroy every one of them. The first test builds the same factory and ViewModelProvider
 * a composable would use, matches the activity component's view-model keys against a fixed list of
 * 24 classes, creates each class, and then idles the main looper so start-up work runs. The second
 * test compares the components of two activities.
 */
package app.di.components

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.core.connectivity.ConnectivityViewModel
import com.ixsanor.journey.core.navigation.StartupViewModel
import com.ixsanor.journey.core.review.InAppReviewViewModel
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel
import com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel
import com.ixsanor.journey.features.lessons.ui.LessonCompleteViewModel
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import com.ixsanor.journey.features.privacy.PrivacyViewModel
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The graph behind hiltViewModel(): an activity's component, its keys and the view-model component. */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {
    /** A Hilt activity as MainActivity is one: its component comes from the application's graph. */
    class HostActivity : ComponentActivity(), GeneratedComponentManagerHolder {
        /**
         * Lazy, so the manager is built on first use, once the activity exists; the second test
         * checks that asking the same activity again gives back the component it already built.
         */
        private val manager by lazy { ActivityComponentManager(this) }
        override fun componentManager() = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    /**
     * Every controller that launch() creates, in creation order, so closeActivities can tear each
     * one down.
     */
    private val launched = mutableListOf<ActivityController<HostActivity>>()

    /**
     * setup() drives the activity through create, start and resume, so its component and
     * view-model store exist by the time get() returns the activity.
     */
    private fun launch() = Robolectric.buildActivity(HostActivity::class.java).setup().also { launched += it }.get()

    /** Destroying the activities clears their view models, so none keeps collecting after the test. */
    @After fun closeActivities() = launched.forEach { it.pause().stop().destroy() }

    /**
     * The order does not matter, since each class is checked on its own. Together with the size
     * check below, this list must match the component's keys exactly, so a view model added to the
     * graph has to be added here too.
     */
    private val viewModels = listOf(
        AuthViewModel::class.java, BookmarkViewModel::class.java, ConnectivityViewModel::class.java,
        FavoritesViewModel::class.java, FlashcardViewModel::class.java, GrammarContentViewModel::class.java,
        HomeViewModel::class.java, InAppReviewViewModel::class.java, LessonCompleteViewModel::class.java,
        LessonDetailViewModel::class.java, LessonQuizViewModel::class.java, LessonsViewModel::class.java,
        MockTestPlayerViewModel::class.java, NotesViewModel::class.java, NotificationCenterViewModel::class.java,
        PracticeContentViewModel::class.java, PracticeViewModel::class.java, PremiumViewModel::class.java,
        PrivacyViewModel::class.java, ProfileViewModel::class.java, ResumeViewModel::class.java,
        ReviewViewModel::class.java, SettingsViewModel::class.java, StartupViewModel::class.java,
    )

    @Test
    fun everyViewModelIsCreatedTheWayHiltViewModelAsksForIt() {
        val activity = launch()
        // hiltViewModel() in an activity asks HiltViewModelFactory.createInternal for its factory.
        val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
        val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
        // The keys name the view-model classes that the activity component declares.
        val keys = (activity.generatedComponent() as ActivityComponentImpl).viewModelKeys
        // Each of the 24 distinct listed classes must be present below, and the map holds exactly
        // 24 keys, so an extra key or a missing one both fail.
        assertEquals(24, keys.size)
        for (type in viewModels) {
            assertTrue(type.simpleName, keys.containsKey(type))
            @Suppress("UNCHECKED_CAST")
            val viewModel = provider[type as Class<ViewModel>]
            assertTrue(type.simpleName, type.isInstance(viewModel))
            // Stored in the activity's store: asked again, the same instance comes back.
            assertSame(viewModel, provider[type])
        }
        // Their start-up work (content, Room, DataStore, the stand-ins) runs without a throw.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    @Test
    fun activitiesShareTheSingletonsButNotTheirComponents() {
        // Two separate launches give two activities, each with its own component manager.
        val first = launch()
        val second = launch()
        val firstComponent = first.generatedComponent() as ActivityComponentImpl
        val secondComponent = second.generatedComponent() as ActivityComponentImpl
        assertNotSame(firstComponent, secondComponent)
        // Both activity components point at one singleton component, so singleton bindings are
        // shared while activity-level ones are not.
        assertSame(firstComponent.singletonComponentImpl, secondComponent.singletonComponentImpl)
        assertSame(firstComponent, first.generatedComponent())
    }
}
