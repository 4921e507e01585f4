/*
 * Serves lessons from a JSON bundle on the classpath, decoded once, and stores and observes
 * per-lesson progress rows through the DAO. Id lookups, the next-lesson search and the lesson flow
 * all read that one decoded list. getLessons leaves advanced lessons out. getAllLessons keeps them
 * and fills in their examples from the content repository when the bundle has none.
 */
package app.progress

import app.billing.isAdvancedLesson
import app.error.Result
import app.lesson.LessonContentRepository
import com.ixsanor.journey.data.room.dao.LessonProgressDao
import com.ixsanor.journey.data.room.entities.LessonProgressEntity
import com.ixsanor.journey.domain.models.Lesson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class LessonProgressRepositoryImpl(
    private val lessonProgressDao: LessonProgressDao,
    private val lessonApi: LessonContentRepository
) : LessonRepository {

    private val json = Json { ignoreUnknownKeys = true }

    private suspend fun attachExamples(lesson: Lesson): Lesson {
        if (lesson.examples.isNotEmpty()) return lesson
        if (!isAdvancedLesson(lesson)) return lesson

        // A null reply keeps the bundled lesson rather than failing the whole list.
        val examples = lessonApi.examplesFor(lesson.id) ?: return lesson
        return lesson.copy(examples = examples)
    }

    override suspend fun saveLessonProgress(
        lessonId: String,
        progress: Float,
        completed: Boolean,
        quizScore: Int
    ): Result<Unit>
    {
        // An unknown id returns an error result and writes nothing.
        val lesson = lessons.find { it.id == lessonId }
            ?: return Result.Error(null, Exception("Lesson not found"))

        // Attempts is always 1 here and lastAccessedAt is the current wall-clock time; the row has
        // no column for progress.
        val progressEntity = LessonProgressEntity(
            lessonId = lessonId,
            categoryId = lesson.categoryId,
            level = lesson.level,
            isCompleted = completed,
            lastAccessedAt = System.currentTimeMillis(),
            quizScore = quizScore.toFloat(),
            attempts = 1
        )
        lessonProgressDao.insert(progressEntity)
        return Result.Success(Unit)
    }

    override suspend fun getLessons(): List<Lesson> = lessons.filter { !isAdvancedLesson(it) }

    override suspend fun getAllLessons(): List<Lesson> = lessons.map { attachExamples(it) }

    override suspend fun resolveNext(lessonId: String): String? {
        val lesson = lessons.find { it.id == lessonId } ?: return null
        // Example: with same-category orders 1, 3 and 5, starting from 1 picks 3, and starting
        // from 5 returns null.
        return lessons.filter { it.categoryId == lesson.categoryId && it.order > lesson.order }.minByOrNull { it.order }?.id
    }

    /**
     * Emits the bundled lesson or null once, then completes.
     */
    override fun observeProgress(lessonId: String): Flow<Lesson?> = flow { emit(lessons.find { it.id == lessonId }) }

    /**
     * Since the lesson flow emits only once, every later DAO emission is paired with that same
     * lesson, always as a success.
     */
    override fun getLessonWithProgress(lessonId: String): Flow<kotlin.Result<Pair<Lesson?, LessonProgressEntity?>>> =
        observeProgress(lessonId).combine(lessonProgressDao.getById(lessonId)) { lesson, progress -> kotlin.Result.success(lesson to progress) }

    /**
     * Decoded on first access only; a missing resource or bad JSON throws from that first caller.
     */
    private val lessons: List<Lesson> by lazy {
        loadLessons(json)
    }

    private fun loadLessons(json: Json): List<Lesson> {
        val bundled = LessonProgressRepositoryImpl::class.java.getResourceAsStream("/lessons_bundle.json")
            ?: error("Missing bundled resource /lessons_bundle.json \u2014 run the KJ-01 seed exporter.")
        return json.decodeFromString(ListSerializer(Lesson.serializer()), bundled.bufferedReader(Charsets.UTF_8).use { it.readText() })
    }
}
