/*
 * Checks the lesson catalogue view model over the real lesson repository on an in-memory Room
 * database. It covers the categories listed, the lesson total, and how selecting and clearing a
 * category fills and then empties the lesson list. The catalogue and the lessons load
 * asynchronously, so each step polls the UI state before asserting. The view model starts loading
 * on its own when built, with no load call, since the test only waits after construction.
 */
package com.ixsanor.journey.features.lessons.viewmodel

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import app.state.UserPreferencesRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()

    @Before fun setUp() { Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { db.close(); Dispatchers.resetMain() }

    /**
     * Polls every 20 ms for up to 10 s and fails with an assertion if check is still false.
     */
    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(check())
    }

    @Test
    fun catalogueListsTheBundleCategoriesAndOpensOne() {
        val vm = LessonsViewModel(
            LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
            UserPreferencesRepository(app),
            db.quizAttemptDao()
        )
        // The catalogue loads off the test thread; the first non-empty category list is taken as
        // the loaded one.
        awaitUntil { vm.uiState.value.categories.isNotEmpty() }
        val state = vm.uiState.value
        assertEquals(setOf("hangul", "vocabulary", "grammar", "conversation"), state.categories.map { it.id }.toSet())
        assertEquals("Hangul", state.categories.first { it.id == "hangul" }.title)
        // totalCount counts the lessons of all four categories together.
        assertEquals(9, state.totalCount)
        // Nothing is selected at start, so no lessons are listed until a category is chosen.
        assertNull(state.selectedCategory)
        assertTrue(state.lessons.isEmpty())

        val vocabulary = state.categories.first { it.id == "vocabulary" }
        vm.selectCategory(vocabulary)
        awaitUntil { vm.uiState.value.selectedCategory == vocabulary }
        // The selected category's lesson list is as long as that category's total and holds only
        // its own lessons.
        assertEquals(vocabulary.total, vm.uiState.value.lessons.size)
        assertTrue(vm.uiState.value.lessons.all { it.categoryId == "vocabulary" })

        vm.clearCategory()
        // Clearing returns to the unselected state with an empty lesson list.
        awaitUntil { vm.uiState.value.selectedCategory == null }
        assertTrue(vm.uiState.value.lessons.isEmpty())
    }
}
