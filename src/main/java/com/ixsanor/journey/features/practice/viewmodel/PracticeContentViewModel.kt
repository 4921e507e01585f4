/*
 * Builds multiple-choice listening or reading practice sessions at a chosen level from the Hangul
 * tables and from lesson examples. Lesson examples are split into a Korean prompt and an English
 * answer at " — " (and at " → " in some branches). Each build reads the subscription flag once to
 * choose between getLessons and getAllLessons. A load call records which kind of practice ran,
 * marks the state as loading, builds the questions, and publishes a shuffled subset of at most
 * ten; selectLevel reruns whichever kind was loaded last. Every returned question has exactly four
 * options, and no two returned questions share the same Korean prompt.
 */
package com.ixsanor.journey.features.practice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import hangul.HangulData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.practice2.PracticeContentState
import app.practice2.PracticeQuestion

import premium.PremiumManager

import app.progress.LessonRepository

import javax.inject.Inject

/**
 * Listening and reading practice in a single ViewModel.
 * buildListeningQuestions / buildReadingQuestions generate multiple-choice questions
 * from the Hangul tables and the lessons' own examples.
 */
@HiltViewModel
class PracticeContentViewModel @Inject constructor(
    private val lessonRepository: LessonRepository,
    private val premiumManager:   PremiumManager,
) : ViewModel() {

    /**
     * Starts in a loading state with no questions, so the UI shows loading until the first
     * loadListening or loadReading finishes.
     */
    private val _state: MutableStateFlow<PracticeContentState> = MutableStateFlow(
        PracticeContentState(
            questions = emptyList(),
            selectedLevel = "Beginner",
            isLoading = true
        )
    )
    val state: StateFlow<PracticeContentState> = _state.asStateFlow()

    /**
     * Applied after shuffling the full question list, so each load picks a random subset of at
     * most ten questions, or all of them when fewer were built.
     */
    private val SESSION_SIZE = 10

    // ── Content question builder ──────────────────────────────────────────────

    suspend fun buildListeningQuestions(level: String): List<PracticeQuestion> {
        // Only a value equal to true counts as subscribed; any other value falls back to
        // getLessons. The value is read once, so a subscription change takes effect only on the
        // next build.
        val isPremium = premiumManager.isSubscribedFlow.value == true
        val lessons   = if (!isPremium) lessonRepository.getLessons()
        else lessonRepository.getAllLessons()
        val questions = mutableListOf<PracticeQuestion>()

        // Level strings other than "Beginner" and "Intermediate" all fall through to the last
        // branch.
        if (level == "Beginner") {
            // Basic consonant listening
            (HangulData.basicConsonants).forEach { c ->
                val wrongs = (HangulData.basicConsonants)
                    .filter { it.korean != c.korean }.shuffled().take(3)
                    .map { "${it.englishDescription} · ${it.romanization}" }
                // Uses the same "description · romanization" format as the distractors, so the
                // correct option cannot be told apart by its format.
                val correct = "${c.englishDescription} · ${c.romanization}"
                questions += PracticeQuestion(
                    korean = c.korean, correct = correct, category = "Hangul",
                    options = (wrongs + correct).shuffled()
                )
            }
            // Vocabulary words from actual lesson examples
            val vocabLessons = lessons.filter { it.categoryId == "vocabulary" && it.level == "Beginner" }
            // With limit = 2 only the first separator splits, so "사과 → apple" gives ("사과",
            // "apple") and "A — b — c" gives ("A", "b — c").
            vocabLessons.flatMap { lesson ->
                lesson.examples.mapNotNull { ex ->
                    val parts = ex.split(" — ", " → ", limit = 2)
                    // Examples with no separator give a single part and are skipped.
                    if (parts.size < 2) null else Pair(parts[0].trim(), parts[1].trim())
                }.map { (kor, eng) -> Triple(kor, eng, lesson.title) }
            }
            .forEach { (kor, eng, cat) ->
                // Distractors come from vocabulary lessons of every level
                val allEngToKor = lessons.filter { it.categoryId == "vocabulary" }.flatMap { l ->
                    l.examples.mapNotNull { ex ->
                        ex.split(" — ", " → ", limit = 2).getOrNull(1)?.trim()
                    }
                }
                // The distractor pool is rebuilt for every question. The correct text is removed
                // and duplicates are collapsed, so the three wrong answers differ from each other
                // and from the answer.
                val wrongs = allEngToKor.filter { it != eng }.distinct().shuffled().take(3)
                // With fewer than three distinct other answers, the word gets no question rather
                // than a shorter option list.
                if (wrongs.size >= 3) { // only emit if we have ≥3 real wrong answers
                    questions += PracticeQuestion(
                        korean = kor, correct = eng, category = cat,
                        options = (wrongs + eng).shuffled()
                    )
                }
            }

            // Conversation lines from beginner lessons, at most 20
            val convLessons = lessons.filter { it.categoryId == "conversation" && it.level == "Beginner" }
            // Splits on " — " only, so arrow-style examples are skipped here. take(20) applies
            // before the distractor check, so fewer than 20 questions may come out.
            convLessons.flatMap { lesson ->
                lesson.examples.mapNotNull { ex ->
                    val parts = ex.split(" — ", limit = 2)
                    if (parts.size < 2) null else Pair(parts[0].trim(), parts[1].trim())
                }.map { (kor, eng) -> Triple(kor, eng, lesson.title) }
            }.take(20).forEach { (kor, eng, cat) ->
                // Distractors come from conversation lessons of every level
                val allEngToKor = lessons.filter { it.categoryId == "conversation" }.flatMap { l ->
                    l.examples.mapNotNull { ex ->
                        ex.split(" — ", limit = 2).getOrNull(1)?.trim()
                    }
                }
                // The pool covers conversation lessons of every level, not just beginner ones.
                val wrongs = allEngToKor.filter { it != eng }.distinct().shuffled().take(3)
                if (wrongs.size >= 3) { // only emit if we have ≥3 real wrong answers
                    questions += PracticeQuestion(
                        korean = kor, correct = eng, category = cat,
                        options = (wrongs + eng).shuffled()
                    )
                }
            }

        } else if (level == "Intermediate") {
            // Intermediate listening mixes three categories, and distractors come from those same
            // categories at every level.
            val vocabTitles = listOf("vocabulary", "grammar", "conversation")
            val midLessons  = lessons.filter { it.categoryId in vocabTitles && it.level == "Intermediate" }
            midLessons.flatMap { lesson ->
                lesson.examples.mapNotNull { ex ->
                    val parts = ex.split(" — ", " → ", limit = 2)
                    // The lesson title becomes the question category, as in the beginner
                    // vocabulary questions.
                    if (parts.size < 2) null else Triple(parts[0].trim(), parts[1].trim(), lesson.title)
                }
            }.forEach { (kor, eng, cat) ->
                val allAnswers = lessons.filter { it.categoryId in vocabTitles }.flatMap { l ->
                    l.examples.mapNotNull { ex ->
                        ex.split(" — ", " → ", limit = 2).getOrNull(1)?.trim()
                    }
                }
                val wrongs = allAnswers.filter { it != eng }.distinct().shuffled().take(3)
                if (wrongs.size >= 3) { // only emit if we have ≥3 real wrong answers
                    questions += PracticeQuestion(
                        korean = kor, correct = eng, category = cat,
                        options = (wrongs + eng).shuffled()
                    )
                }
            }

        } else {
            // Advanced listening also includes intermediate conversation lessons, but not
            // conversation lessons from other levels.
            val advLessons = lessons.filter {
                it.level == "Advanced" || (it.categoryId == "conversation" && it.level == "Intermediate")
            }
            advLessons.flatMap { lesson ->
                lesson.examples.mapNotNull { ex ->
                    val parts = ex.split(" — ", limit = 2)
                    if (parts.size < 2) null else Triple(parts[0].trim(), parts[1].trim(), lesson.title)
                }
            }.forEach { (kor, eng, cat) ->
                val allAnswers = lessons.flatMap { l ->
                    l.examples.mapNotNull { ex ->
                        ex.split(" — ", limit = 2).getOrNull(1)?.trim()
                    }
                }
                val wrongs = allAnswers.filter { it != eng }.distinct().shuffled().take(3)
                if (wrongs.size >= 3) { // only emit if we have ≥3 real wrong answers
                    // distinctBy below keeps the first question for each Korean prompt, so Hangul
                    // questions win over later lesson examples with the same prompt.
                    questions += PracticeQuestion(
                        korean = kor, correct = eng, category = cat,
                        options = (wrongs + eng).shuffled()
                    )
                }
            }
        }

        // Deduplicate by the Korean prompt and keep only questions with exactly 4 options
        return questions
            .distinctBy { it.korean }
            .filter { it.options.size == 4 }
    }

    /**
     * Mirrors buildListeningQuestions, but labels Hangul answers as "description (romanization)".
     * The beginner Hangul options are built from a random sample instead of excluding the answer
     * first.
     */
    suspend fun buildReadingQuestions(level: String): List<PracticeQuestion> {
        val isPremium = premiumManager.isSubscribedFlow.value == true
        val lessons   = if (!isPremium) lessonRepository.getLessons()
        else lessonRepository.getAllLessons()

        if (level == "Beginner") {
            // One question for every basic consonant, followed by one for every compound vowel.
            val qs = HangulData.basicConsonants.map { c ->
                val correctAnswer   = "${c.englishDescription} (${c.romanization})"
                // Four random entries that may already include the correct one. For example, the
                // pool [A, B, C, D] with answer E becomes [A, B, C, E], while the pool [A, E, C,
                // D] is kept as it is. Either way the result has four entries when the table has
                // at least four.
                val distractorPool  = HangulData.basicConsonants
                    .shuffled().take(4)
                    .map { "${it.englishDescription} (${it.romanization})" }
                // Make sure the correct answer is one of the four options
                val options = if (correctAnswer !in distractorPool)
                    (distractorPool.dropLast(1) + correctAnswer)
                else distractorPool
                PracticeQuestion(
                    korean     = c.korean,
                    correct    = correctAnswer,
                    category   = "Hangul",
                    options    = options.shuffled()
                )
            } + HangulData.compoundVowels.map { v ->
                val correctAnswer  = "${v.englishDescription} (${v.romanization})"
                // Same sampling as for consonants, but distractors are drawn only from the
                // compound vowels.
                val distractorPool = HangulData.compoundVowels
                    .shuffled().take(4)
                    .map { "${it.englishDescription} (${it.romanization})" }
                val options = if (correctAnswer !in distractorPool)
                    (distractorPool.dropLast(1) + correctAnswer)
                else distractorPool
                PracticeQuestion(
                    korean     = v.korean,
                    correct    = correctAnswer,
                    category   = "Hangul",
                    options    = options.shuffled()
                )
            }

            // ── Beginner word-meaning MCQ from vocabulary examples ────────────
            val beginnerVocab = lessons.filter { it.categoryId == "vocabulary" && it.level == "Beginner" }
            // The vocabulary check runs inside mapNotNull, so an example is dropped either when it
            // has no separator or when it has fewer than three distinct wrong answers.
            val vocabQs = beginnerVocab.flatMap { lesson ->
                lesson.examples.mapNotNull { ex ->
                    val parts = ex.split(" — ", " → ", limit = 2)
                    if (parts.size < 2) null
                    else {
                        // Distractors come from vocabulary lessons of every level, with either
                        // separator, excluding the correct text.
                        val wrongs = lessons.filter { it.categoryId == "vocabulary" }
                            .flatMap { l -> l.examples.mapNotNull { e -> e.split(" — ", " → ", limit = 2).getOrNull(1)?.trim() } }
                            .filter { it != parts[1].trim() }.distinct().shuffled().take(3)
                        if (wrongs.size < 3) null
                        else PracticeQuestion(
                            korean   = parts[0].trim(),
                            correct  = parts[1].trim(),
                            category = lesson.title,
                            options  = (wrongs + parts[1].trim()).shuffled()
                        )
                    }
                }
            }
            // Combine consonants/vowels + vocab, deduplicate by the Korean prompt
            return (qs + vocabQs)
                .distinctBy { it.korean }
                .filter { it.options.size == 4 }

        } else if (level == "Intermediate") {
            // Intermediate reading takes every intermediate lesson regardless of category.
            val profReading = lessons.filter {
                it.level == "Intermediate"
            }
            return profReading.flatMap { lesson ->
                lesson.examples.mapNotNull { ex ->
                    val parts = ex.split(" — ", " → ", limit = 2)
                    // Leaves only this example's lambda, skipping the example rather than the
                    // whole lesson.
                    if (parts.size < 2) return@mapNotNull null
                    // The pool spans every lesson of any category and level, so distractors can
                    // come from other levels.
                    val wrongAnswers = lessons.flatMap { l ->
                        l.examples.mapNotNull { e ->
                            e.split(" — ", " → ", limit = 2).getOrNull(1)?.trim()
                        }
                    }.filter { it != parts[1].trim() }.distinct().shuffled().take(3)
                    if (wrongAnswers.size < 3) null
                    else PracticeQuestion(
                        korean   = parts[0].trim(),
                        correct  = parts[1].trim(),
                        category = lesson.title,
                        options  = (wrongAnswers + parts[1].trim()).shuffled()
                    )
                }
            }.distinctBy { it.korean }
                .filter { it.options.size == 4 }
        } else {
            // Advanced lessons plus all conversation lessons
            val captLessons = lessons.filter {
                // Unlike advanced listening, this includes conversation lessons of every level,
                // including beginner ones.
                it.level == "Advanced" || it.categoryId == "conversation"
            }
            return captLessons.flatMap { lesson ->
                lesson.examples.mapNotNull { ex ->
                    val parts = ex.split(" — ", limit = 2)
                    // Only " — " separates here, so arrow-style examples produce no question.
                    if (parts.size < 2) return@mapNotNull null
                    val wrongAnswers = lessons.flatMap { l ->
                        l.examples.mapNotNull { e ->
                            e.split(" — ", limit = 2).getOrNull(1)?.trim()
                        }
                    }.filter { it != parts[1].trim() }.distinct().shuffled().take(3)
                    // Same three-distractor minimum as the other branches; the size filter below
                    // then guarantees four options.
                    if (wrongAnswers.size < 3) null // skip — not enough distractors
                    else PracticeQuestion(
                        korean   = parts[0].trim(),
                        correct  = parts[1].trim(),
                        category = lesson.title,
                        options  = (wrongAnswers + parts[1].trim()).shuffled()
                    )
                }
            }.distinctBy { it.korean }
                .filter { it.options.size == 4 }
        }
    }

    // ── Load methods ──────────────────────────────────────────────────────────

    /** The practice last loaded: 0 listening, 1 reading. */
    private var kind = 0

    /** Reloads the practice last loaded at [level]. */
    fun selectLevel(level: String) = if (kind == 0) loadListening(level) else loadReading(level)

    /**
     * kind is set before the coroutine starts, so a selectLevel call made right after reloads
     * listening even while this build is still running. Earlier launches are not cancelled, so
     * when loads overlap, the state reflects whichever build finishes last.
     */
    fun loadListening(level: String = "Beginner") {
        kind = 0
        viewModelScope.launch {
            // Only the loading flag changes here; the previous questions and selectedLevel stay
            // visible until the new build completes.
            _state.update {
                it.copy(isLoading = true)
            }
            // The full list is shuffled and then cut to SESSION_SIZE. If nothing was built,
            // questions becomes empty and loading still ends.
            val all = buildListeningQuestions(level).shuffled().take(SESSION_SIZE)
            _state.update { it.copy(isLoading = false, questions = all, selectedLevel = level) }
        }
    }

    fun loadReading(level: String = "Beginner") {
        // Marks reading as the practice for selectLevel to repeat.
        kind = 1
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // Same shuffle-and-cap step as listening; selectedLevel is updated together with the
            // questions.
            val all = buildReadingQuestions(level).shuffled().take(SESSION_SIZE)
            _state.update { it.copy(isLoading = false, questions = all, selectedLevel = level) }
        }
    }
}
