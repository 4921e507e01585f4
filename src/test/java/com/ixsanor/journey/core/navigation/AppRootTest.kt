/*
 * Hosts the real AppRoot in a compose rule with a real NavHostController. It checks which start
 * destination the routing chooses and whether the offline banner shows. AppRoot's view models come
 * from the project's constructors rather than the app's injection. Before each test the active
 * network is given internet, Firebase Auth is signed out and the preferences DataStore is cleared,
 * so routing sees a first run. owner creates all five view models in its store, and hostAppRoot
 * installs it as LocalViewModelStoreOwner before composing AppRoot.
 */
package com.ixsanor.journey.core.navigation

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.progress.FirebaseAuthRepository
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import auth.AuthService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsanor.journey.core.connectivity.ConnectivityViewModel
import com.ixsanor.journey.core.review.InAppReviewViewModel
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel
import connectivity.ConnectivityMonitor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.reflect.KClass

/** AppRoot with a real NavHostController: the start screen the routing picks, then the bottom-bar tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRootTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = UserPreferencesRepository(context)
    /**
     * Not annotated itself; it runs as part of the chain that hosted builds.
     */
    private val rule = createComposeRule()

    /**
     * Only the chain is a JUnit rule, so the compose rule is set up and torn down through it.
     */
    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Runs before each test, so preferences or a sign-in left by an earlier test cannot change the
     * start screen.
     */
    @Before fun clearPrefsAndGoOnline() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // An internet capability on the active network keeps the banner hidden unless a test
        // removes the network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        FirebaseAuth.getInstance().signOut()
        // runBlocking waits for the clear to finish before anything composes and reads the
        // preferences.
        runBlocking { prefs.dataStore.edit { it.clear() } }
    }

    /**
     * The app's view models, made with the project's constructors and held in a store AppRoot reads
     * (it is no HasDefaultViewModelProviderFactory, so hiltViewModel() finds them there).
     */
    private val owner = object : ViewModelStoreOwner {
        // JUnit builds a new AppRootTest for each test, so each test gets a fresh store.
        override val viewModelStore = ViewModelStore()
    }.also { owner ->
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = when (modelClass) {
                StartupViewModel::class -> StartupViewModel(prefs)
                AuthViewModel::class -> AuthViewModel(FirebaseAuthRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(),
                    FirebaseFunctions.getInstance("asia-south1"), FirebaseMessaging.getInstance(), prefs), AuthService(prefs))
                ResumeViewModel::class -> ResumeViewModel(prefs)
                InAppReviewViewModel::class -> InAppReviewViewModel(prefs)
                ConnectivityViewModel::class -> ConnectivityViewModel(ConnectivityMonitor(context))
                else -> error("no view model $modelClass")
            } as T
        }
        // Indexing the provider once per class creates each view model now, so all five are in the
        // store before AppRoot composes.
        val provider = ViewModelProvider.create(owner.viewModelStore, factory)
        listOf(StartupViewModel::class, AuthViewModel::class, ResumeViewModel::class, InAppReviewViewModel::class,
            ConnectivityViewModel::class).forEach { provider[it] }
    }

    /**
     * The controller is captured inside composition and returned only once it has a current
     * destination. Throws if routing has not chosen one within 5 seconds.
     */
    private fun hostAppRoot(): NavHostController {
        lateinit var navController: NavHostController
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                navController = rememberNavController()
                AppRoot(navController)
            }
        }
        rule.waitUntil(5_000) { navController.currentDestination != null }
        return navController
    }

    /**
     * False when there is no current destination yet.
     */
    private fun NavHostController.isAt(route: KClass<*>) = currentDestination?.hasRoute(route) == true

    @Test
    fun aFirstStartOpensOnboarding() {
        val navController = hostAppRoot()
        // With cleared preferences and no user, routing opens Onboarding, and neither the Home tab
        // nor the banner is shown.
        assertTrue(navController.isAt(Screen.Onboarding::class))
        rule.onNodeWithContentDescription("Home").assertDoesNotExist()
        rule.onNodeWithText("No Internet Connection").assertDoesNotExist()
    }

    @Test
    fun theOfflineBannerShowsWhileThereIsNoNetwork() {
        // Removing the active network before AppRoot composes is enough for the banner to appear.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        hostAppRoot()
        rule.onNodeWithText("No Internet Connection").assertExists()
    }
}
