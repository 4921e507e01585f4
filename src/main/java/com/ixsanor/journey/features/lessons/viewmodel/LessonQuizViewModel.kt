/*
 * Runs a short timed quiz for a lesson. loadQuiz maps the lesson id to content categories, draws
 * up to five random questions and starts a 15-second countdown. submitAnswer scores the current
 * question and queues wrong answers for spaced review. nextQuestion moves on and restarts the
 * timer, or after the last question records the attempt, XP and premium usage and then reports
 * completion. All question state lives in one QuizUiState flow, while timerJob, isFinishing and
 * currentLessonId are plain fields set only by these methods.
 */
package com.ixsanor.journey.features.lessons.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.PremiumManager
import com.ixsanor.journey.domain.models.Quiz
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.journey.mapper.QuizUiState
import hangul.QuizContentRepo
import app.progress.CompletionRepository
import billing.recordQuizAttempt
import app.progress.LessonRepository
import app.progress.ReviewRepository
import app.progress.UserRepository

@HiltViewModel
class LessonQuizViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val lessonRepository: LessonRepository,
    private val reviewRepository: ReviewRepository,
    private val completionRepository: CompletionRepository,
    private val premiumManager: PremiumManager,
    private val quizContentRepository: QuizContentRepo
) : ViewModel() {

    private val _uiState = MutableStateFlow(QuizUiState())
    val uiState: StateFlow<QuizUiState> = _uiState.asStateFlow()

    /**
     * At most one countdown runs at a time, because startTimer cancels the previous job before
     * launching a new one.
     */
    private var timerJob: Job? = null
    /**
     * Set once the final nextQuestion starts recording results, so a repeated call cannot record
     * the attempt twice. Only loadQuiz clears it.
     */
    private var isFinishing = false
    var currentLessonId = ""

    /**
     * Lesson ids not listed here get an empty set, which loadQuiz treats as a lesson with no quiz
     * content.
     */
    private fun categoriesForLesson(lessonId: String): Set<String> = when (lessonId) {
        // Alphabet
        "h2"  -> setOf("Hangul Vowels")
        "h4"  -> setOf("Hangul Vowels")
        "h5"  -> setOf("Hangul Consonants", "Hangul Vowels")
        "h6"  -> setOf("Hangul Consonants", "Hangul Vowels")
        "h7"  -> setOf("Hangul Consonants", "Hangul Vowels")
        "h8"  -> setOf("Hangul Consonants", "Hangul Vowels")
        // Vocabulary
        "v1"  -> setOf("Greetings")
        "v2"  -> setOf("Family")
        "v3"  -> setOf("Numbers")
        "v4"  -> setOf("Food & Drink")
        "v5"  -> setOf("Numbers", "Places")
        "v6"  -> setOf("Places", "Transportation")
        "v7"  -> setOf("Verbs", "Time", "Days of the Week", "Weather")
        "v8"  -> setOf("Colors", "Adjectives", "Body Parts")
        "v9"  -> setOf("Time", "Days of the Week")
        "v10" -> setOf("Verbs", "Verb Conjugation", "Adjectives")
        "v11" -> setOf("Emotions")
        "v12" -> setOf("Work & Society")
        "v13" -> setOf("Abstract & Ideas")
        "v14" -> setOf("Idiomatic")
        // Conversation
        "c1","c2","c3","c4","c5","c6","c7","c8","c9","c10" -> setOf("conversation")
        "c11" -> setOf("Workplace")
        "c12" -> setOf("Discussion")
        // Grammar
        "g2","g5","g6","g7" -> setOf("Grammar")
        "g8","g9","g10","g11" -> setOf("Intermediate Grammar")
        "g12","g13" -> setOf("Advanced Grammar")
        "h1","h3"        -> setOf("Hangul Consonants")
        "g1"             -> setOf("Particles")
        "g3"             -> setOf("Verb Conjugation", "Verbs")
        "g4"             -> setOf("Verb Conjugation")
        else             -> emptySet()
    }

    fun startTimer() {
        timerJob?.cancel()
        _uiState.value = _uiState.value.copy(timeLeft = 15) // Reset timer for new question
        timerJob = viewModelScope.launch {
            // The loop also stops once an answer is recorded. Starting at 15 with one tick per
            // second, it reaches 0 after about 15 seconds.
            while (_uiState.value.timeLeft > 0 && !_uiState.value.isAnswered) {
                delay(1000)
                _uiState.update { currentState ->
                    if (currentState.timeLeft > 0) {
                        currentState.copy(timeLeft = currentState.timeLeft - 1)
                    } else {
                        currentState
                    }
                }
            }
            // submitAnswer cancels timerJob, which is this coroutine, but it sets the answered
            // state without suspending, so the timeout is still recorded as a wrong answer. Being
            // blank, that answer is not sent to review.
            if (_uiState.value.timeLeft == 0 && !_uiState.value.isAnswered) {
                // Time ran out: submit an empty answer
                submitAnswer("")
            }
        }
    }

    fun load(lessonId: String) = loadQuiz(lessonId)

    fun selectAnswer(option: String) = selectOption(option)

    /** Submits the selected option (an empty answer when none is selected). */
    fun checkAnswer() = submitAnswer(_uiState.value.selectedOption ?: "")

    /**
     * Overload for callers that need no completion callback.
     */
    fun nextQuestion() = nextQuestion {}

    fun loadQuiz(lessonId: String) {
        currentLessonId = lessonId
        isFinishing = false
        val category = categoriesForLesson(lessonId)
        viewModelScope.launch {
            val questions = quizContentRepository.getQuestionsByCategories(category)
            if (questions.isEmpty()) {
                // No quiz content for this lesson — treat as auto-complete
                _uiState.update { it.copy(isComplete = true, questions = emptyList<Quiz>()) }
                return@launch
            }
            // Shuffling before take gives a different set of at most five questions on each load.
            // When fewer than five come back, all of them are used.
            val shuffled = questions.shuffled().take(5)
            // Replaces the whole state, so score, index, answer flags and completion from any
            // earlier quiz are reset.
            _uiState.update { QuizUiState(questions = shuffled, lessonId = lessonId) }
            startTimer() // Start the timer for the first question
        }
    }

    fun selectOption(option: String) {
        // Once answered, the selection is frozen until nextQuestion clears it.
        if (_uiState.value.isAnswered) return
        _uiState.value = _uiState.value.copy(selectedOption = option)
    }

    fun submitAnswer(option: String) {
        val state = _uiState.value
        if (state.isAnswered) return
        timerJob?.cancel() // Stop the timer as soon as an answer is submitted

        // Requires a question at currentIndex, so it must not run after the empty-content path of
        // loadQuiz.
        val currentQuestion = state.questions[state.currentIndex]
        val isCorrect = option == currentQuestion.correctAnswer
        val newScore = if (isCorrect) state.score + 1 else state.score

        // Wrong, non-empty answers go to the review list
        if (!isCorrect && !option.isBlank()) {
            viewModelScope.launch {
                reviewRepository.addToSpacedRepWaitlist(
                    question = currentQuestion.question,
                    correctAnswer = currentQuestion.correctAnswer,
                    options = currentQuestion.options ?: emptyList(),
                    source = "quiz",
                    lessonId = currentLessonId,
                    category = lessonRepository.observeProgress(currentLessonId).first()?.categoryId ?: currentLessonId,
                    userId = userRepository.getUserIdentityOrRegisterAnonymous().id
                )
            }
        }

        // Written from the snapshot read at the start. The review coroutine above runs separately
        // and does not touch uiState.
        _uiState.value = state.copy(
            selectedOption = option,
            isAnswered = true,
            isCorrect = isCorrect,
            score = newScore
        )
    }

    /**
     * With 5 questions, index 4 gives nextIndex 5, so this call ends the quiz instead of
     * advancing.
     */
    fun nextQuestion(onQuizComplete: () -> Unit) {
        val state = _uiState.value
        val nextIndex = state.currentIndex + 1
        if (nextIndex < state.questions.size) {
            _uiState.value = state.copy(
                currentIndex   = nextIndex,
                selectedOption = null,
                isAnswered     = false,
                isCorrect      = false,
            )
            startTimer() // Start the timer for the new question
        } else {
            if (isFinishing) return
            isFinishing = true
            viewModelScope.launch {
                val lessonId     = state.lessonId
                // Scores against the number of questions shown, with integer division. 4 of 5
                // correct gives 80 and a ratio of 0.8.
                val total        = state.questions.size.coerceAtLeast(1)
                val scorePercent = (state.score * 100) / total
                val scoreRatio   = state.score.toFloat() / total.toFloat()
                // Read before the attempt is recorded, so 100 XP is given only when the lesson was
                // not yet reported completed at that point. Later passes get 0.
                val isFirstPass  = !completionRepository.isLessonCompleted(lessonId)

                premiumManager.recordQuizAttempt()

                val result = completionRepository.completeQuizAttempt(
                    quizId               = "quiz_$lessonId",
                    lessonId             = lessonId,
                    sectionId            = "beginner",
                    scorePercentage      = scorePercent,
                    scoreRatio           = scoreRatio,
                    correctAnswers       = state.score,
                    totalQuestions       = total,
                    answers              = emptyList(),
                    xpReward             = if (isFirstPass) 100 else 0,
                    reviewXp             = 0,
                )

                // Fetched after completeQuizAttempt has run, so the lesson count and streak are
                // read after the attempt is recorded.
                val user = userRepository.getUserIdentityOrRegisterAnonymous()
                _uiState.update { it.copy(
                    isComplete       = true,
                    xpReward         = if (isFirstPass) 100 else 0,
                    lessonsCompleted = user.completedLessons.size,
                    currentStreak    = user.streak,
                    leveledUp        = result.leveledUp,
                    isFirstPass      = isFirstPass,
                ) }
                // Runs only after isComplete has been set in uiState.
                onQuizComplete()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running countdown along with the ViewModel.
        timerJob?.cancel()
    }
}
