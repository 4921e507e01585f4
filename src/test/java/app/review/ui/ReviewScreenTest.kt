/*
 * Composes the Review tab through ScreenLambda2 over a real ReviewViewModel whose repository reads
 * an empty in-memory Room database. It checks the tab's sections and the routes its study-mode
 * buttons hand to the navigation callback. A second test composes only the streak card's counts
 * row, kind 21, with a hand-built palette and a mutable UI state, and shows the row appearing once
 * a count turns positive. The database is closed after each test.
 */
package app.review.ui

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ReviewRepositoryImpl
import app.review.ReviewUiState
import app.theme.BrandPalette
import app.theme.ThemeKt
import app.ui.lambdas.ScreenLambda2
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.finishWork
import testing.hosted
import usecase.CalculateSpacedRepetitionUseCase
import usecase.DailyReviewQueueUseCase

/**
 * The Review tab (its route's screen, ReviewScreen, as ScreenLambda2's default kind composes it):
 * header, streak card, study modes leading to their routes, the empty weak-areas list and the
 * motivation card, over the real view model and an empty review store; then the streak card's
 * counts row (ScreenLambda2 kind 21).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built in memory with main-thread queries, so the view model starts against an empty review
     * store.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun reviewTabShowsItsSectionsAndOpensAStudyMode() {
        val repository = ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao())
        // The same repository backs both the view model and its daily-queue use case, so both see
        // the empty store.
        val model = ReviewViewModel(repository, DailyReviewQueueUseCase(repository), CalculateSpacedRepetitionUseCase())
        val routes = mutableListOf<String>()
        // Kind -1 composes the whole screen; each route the screen navigates to is appended to
        // routes in click order.
        rule.setContent { ScreenLambda2(-1, { route: String -> routes += route }, model).invoke(androidx.compose.runtime.currentComposer, 0) }
        rule.onNodeWithText("Review").assertExists()
        rule.onNodeWithText("Keep your streak alive!").assertExists()
        // Nothing reviewed yet: the card has no counts row.
        rule.onNodeWithText("reviews").assertDoesNotExist()
        // performScrollTo fails if the node is missing, so these calls also check that the empty
        // weak-areas message and the motivation card are present further down the list.
        rule.onNodeWithText("Nothing here — you're doing great!").performScrollTo()
        rule.onNodeWithText("Review brings memory").performScrollTo()
        rule.onNodeWithText("Listening").performScrollTo().performClick()
        rule.onNodeWithText("Flashcards").performScrollTo().performClick()
        // Listening leads to the listening route and Flashcards to the flashcard hub, in that
        // order.
        assertEquals(listOf("listening", "flashcard_hub"), routes)
        // Called on the model while the database is still open, before the After method closes it.
        model.finishWork()
    }

    @Test
    fun streakCardShowsItsCountsOnceAnyIsPositive() {
        // Turns a 0xAARRGGBB value into Color's packed value as a Long, the form BrandPalette
        // takes.
        fun c(argb: Long) = Color(argb).value.toLong()
        val black = c(0xFF000000)
        val palette = BrandPalette(
            black, black, black, black, black, black, black, c(0xFFE91E63), black, black, c(0xFFFFFFFF), black, black, black,
            c(0xFFFF9800), black, c(0xFF2E7D32), c(0xFFC62828),
        )
        // Only the mistake, mastered and review counts vary; the other fields are empty lists,
        // zeros or the "Vocabulary" category.
        fun state(reviews: Int, mistakes: Int, mastered: Int) = ReviewUiState(
            emptyList(), emptyList(), emptyList(), emptyList(), "Vocabulary", 0, 0, 0, 0, emptyMap(), mistakes, 0, mastered, reviews,
        )
        val uiState = mutableStateOf(state(reviews = 0, mistakes = 0, mastered = 0))
        rule.setContent {
            // The palette is supplied both through the composition local and as the lambda's own
            // argument.
            CompositionLocalProvider(ThemeKt.localBrandPalette provides palette) {
                ScreenLambda2(palette, uiState, 21).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        // With all three counts at zero, the counts row is absent.
        rule.onNodeWithText("to fix").assertDoesNotExist()
        uiState.value = state(reviews = 7, mistakes = 2, mastered = 0)
        rule.onNodeWithText("7").assertExists()
        rule.onNodeWithText("reviews").assertExists()
        // Once any count is positive, all three are shown, including the zero mastered count.
        rule.onNodeWithText("0").assertExists()
        rule.onNodeWithText("mastered").assertExists()
        rule.onNodeWithText("2").assertExists()
        rule.onNodeWithText("to fix").assertExists()
    }
}
