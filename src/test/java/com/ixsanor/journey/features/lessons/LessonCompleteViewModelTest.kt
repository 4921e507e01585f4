/*
 * Checks which lesson the completion screen offers next. It does this once through a stub
 * repository that only ever resolves v1 to v2, and once through the real progress repository over
 * an in-memory Room database and the lesson content source. Each test calls load and reads next
 * straight after it. setUp installs an unconfined dispatcher as Main, so coroutines started on
 * Main run eagerly and the assertions need no waiting.
 */
package com.ixsanor.journey.features.lessons

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.error.Result
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import app.progress.LessonRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.lessons.ui.LessonCompleteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonCompleteViewModelTest {
    /**
     * A fresh in-memory database is built for each test instance and closed in tearDown, so no
     * progress rows survive from one test to the next.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java).build()

    @Before fun setUp() { Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { db.close(); Dispatchers.resetMain() }

    @Test
    fun completionScreenOffersTheNextLessonOfTheCategory() {
        val lessons = object : LessonRepository {
            override suspend fun saveLessonProgress(lessonId: String, progress: Float, completed: Boolean, quizScore: Int) = Result.Success(Unit)
            // Only v1 has a successor here; any other id, v2 included, yields null.
            override suspend fun resolveNext(lessonId: String) = if (lessonId == "v1") "v2" else null
            // This and the next two members throw NotImplementedError if called, so the test would
            // fail if load reached anything but resolveNext.
            override fun observeProgress(lessonId: String) = TODO()
            override suspend fun getLessons() = TODO()
            override suspend fun getAllLessons() = TODO()
        }
        val vm = LessonCompleteViewModel(lessons)
        vm.load("v1")
        assertEquals("v2", vm.next.value)
        // Loading again on the same view model must replace the earlier v2 with null rather than
        // keep it.
        vm.load("v2")
        assertNull(vm.next.value)
    }

    @Test
    fun theLastLessonOfACategoryHasNoNext() {
        // In the bundle, h4 follows h2 and is the last Hangul lesson.
        val vm = LessonCompleteViewModel(LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())))
        vm.load("h2")
        assertEquals("h4", vm.next.value)
        vm.load("h4")
        assertNull(vm.next.value)
        // An id absent from the content also yields null rather than an error.
        vm.load("unknown")
        assertNull(vm.next.value)
    }
}
