package app.progress

import app.error.Result
import com.ixsanor.journey.data.room.dao.QuizAttemptDao
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity

class QuizAttemptRepositoryImpl(
    private val quizAttemptDao: QuizAttemptDao
) : AttemptRepository {

    override suspend fun recordAttempt(
        lessonId: String,
        exerciseId: String,
        userAnswer: String,
        accuracy: Float,
        score: Int,
        maxScore: Int,
        timeSpent: Int
    ): Result<Unit> {
        // The timestamp is taken at call time; accuracy, score and maxScore are stored as given,
        // unchecked against each other. The row has no column for userAnswer.
        val quizAttemptEntity = QuizAttemptEntity(
            categoryId = lessonId,
            quizType = exerciseId,
            level = "",
            score = accuracy,
            correctAnswers = score,
            totalQuestions = maxScore,
            timeSpentSeconds = timeSpent,
            attemptedAt = System.currentTimeMillis()
        )
        quizAttemptDao.insert(quizAttemptEntity)
        // Success is returned whenever insert returns; an exception from insert propagates.
        return Result.Success(Unit)
    }
}
