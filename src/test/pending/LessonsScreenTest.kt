package app.ui.lambdas

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import app.billing.SubscriptionStatusRepository
import app.journey.mapper.CategorySummary
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.viewmodel.FakeLessons
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonsScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).allowMainThreadQueries().build()
    private val lessonRepository = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))
    private val premium = PremiumViewModel(
        SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()),
        BillingRepository(context, FirebaseFunctions.getInstance("asia-south1"), FirebaseAuth.getInstance()),
        lessonRepository,
    )

    @After fun close() = db.close()

    @Test
    fun catalogueShowsCategoriesAndOpensALessonList() {
        val vm = LessonsViewModel()
        val vocab = CategorySummary("vocabulary", "Vocabulary", "📚", "Daily Korean words & meanings", 1, 4, 0.25f)
        vm.uiState.value = FakeLessons(null, listOf(vocab), emptyList(), 3, 10, 2, 40)
        rule.setContent { LessonsScreen({ _, _ -> }, {}, {}, null, vm, premium) }
        rule.onNodeWithText("Lessons").assertExists()
        rule.onNodeWithText("Daily Korean words & meanings").assertExists()
        rule.onNodeWithText("Bookmarks").assertExists()
        rule.onNodeWithText("3 / 10 lessons \u00b7 2 day streak \u00b7 40 XP").assertExists()
    }

    @Test
    fun freeUserSeesPremiumLessonsLockedAndUnfinishedOnesBlockTheNext() {
        val vm = LessonsViewModel()
        val vocab = CategorySummary("vocabulary", "Vocabulary", "📚", "Daily Korean words & meanings", 1, 4, 0.25f)
        fun lesson(id: String, level: String, done: Boolean = false) = Lesson(id, "Lesson $id", "vocabulary", level, id.drop(1).toInt(), "", isCompleted = done)
        // v1 done; v2 premium (locked, skipped by the look-back); v3 open since its predecessor is v1; v4 blocked behind v3.
        vm.uiState.value = FakeLessons(vocab, listOf(vocab), listOf(lesson("v1", "beginner", true), lesson("v2", "intermediate"), lesson("v3", "beginner"), lesson("v4", "beginner")), 1, 4, 0, 0)
        val opened = mutableListOf<String>()
        var upgrades = 0
        rule.setContent { LessonsScreen({ id, category -> opened += "$id/$category" }, {}, {}, { upgrades++ }, vm, premium) }
        rule.onNodeWithContentDescription("Premium").assertExists()
        rule.onNodeWithText("Lesson v2").performClick()
        rule.onNodeWithText("Lesson v3").performClick()
        rule.onNodeWithText("Lesson v4").performClick()
        rule.runOnIdle {
            assertEquals(1, upgrades)
            assertEquals(listOf("v3/vocabulary"), opened)
        }
    }
}
