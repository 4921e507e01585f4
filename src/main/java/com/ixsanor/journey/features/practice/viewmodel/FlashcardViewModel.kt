/*
 * Drives a flashcard session: it builds a deck from static Hangul data or from lesson example
 * strings, then publishes it shuffled through uiState. markKnown and markLearning step through the
 * deck and update the counts. Cards marked as learning pile up in weakCards, and when the end of
 * the deck is reached they are appended as a further round, so the session finishes only after a
 * pass with no learning marks. restart and setLevel reset the index and counts, and both clear
 * weakCards. mode is set by load and read by setLevel.
 */
package com.ixsanor.journey.features.practice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionStatusRepository
import app.practice.PracticeMode
import app.practice2.FlashCard
import app.practice2.FlashcardUiState
import app.progress.LessonProgressRepositoryImpl
import app.progress.LessonRepository
import com.ixsanor.journey.domain.models.Lesson
import dagger.hilt.android.lifecycle.HiltViewModel
import hangul.HangulData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FlashcardViewModel @Inject constructor(
    private val lessonRepository: LessonRepository,
    private val premiumManager: SubscriptionStatusRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(FlashcardUiState())
    val uiState: StateFlow<FlashcardUiState> = _uiState.asStateFlow()

    private val weakCards = mutableListOf<FlashCard>()

    /** The mode of the deck last loaded; a level change rebuilds a deck of that mode. */
    private var mode = PracticeMode.VOCABULARY

    /**
     * Both names run the same code, so either can be called.
     */
    fun loadDeck(mode: PracticeMode) = load(mode)
    fun load(mode: PracticeMode) {
        // mode is stored before the coroutine starts, so a setLevel that follows right away
        // already sees the new mode.
        this.mode = mode
        viewModelScope.launch {
            // Every mode other than HANGUL gets the Beginner vocabulary deck; a fresh
            // FlashcardUiState replaces the old one, so counts and level return to that class's
            // defaults.
            val cards: List<FlashCard> = when (mode) {
                PracticeMode.HANGUL -> buildHangulCards()
                else -> buildVocabCards("Beginner")
            }
            _uiState.value = FlashcardUiState(cards = cards.shuffled())
        }
    }

    fun markKnown() = advance()

    fun markLearning() {
        val s = _uiState.value
        // The guard keeps an empty deck from being indexed; after a finished session currentIndex
        // still points at the last card.
        if (s.cards.isNotEmpty()) {
            weakCards += s.cards[s.currentIndex]
        }
        advance(isLearning = true)
    }

    private fun advance(isLearning: Boolean = false) {
        val s = _uiState.value
        val next = s.currentIndex + 1
        // Exactly one of the two counts grows per call: with known 3 and learning 1, markLearning
        // gives known 3 and learning 2.
        val known = s.knownCount + if (!isLearning) 1 else 0
        val learning = s.learningCount + if (isLearning) 1 else 0

        // With three cards where B was marked learning earlier and C is marked now, next is 3, so
        // [B, C] are appended in random order and the index moves to 3. Counts keep growing across
        // these repeat rounds.
        if (next >= s.cards.size) {
            // The shuffled copy is taken before clear, because clear empties the list that weak
            // was built from.
            val weak = weakCards.shuffled()
            weakCards.clear()
            if (weak.isEmpty()) {
                _uiState.value = s.copy(
                    knownCount = known, learningCount = learning, sessionDone = true,
                )
            } else {
                _uiState.value = s.copy(
                    cards = s.cards + weak,
                    currentIndex = next,
                    knownCount = known, learningCount = learning,
                )
            }
        } else {
            _uiState.value = s.copy(
                currentIndex = next, knownCount = known, learningCount = learning,
            )
        }
    }

    fun restart() {
        val s = _uiState.value
        // Repeat rounds add duplicates to the deck, so distinctBy on front keeps one copy of each
        // card; three cards plus two repeats go back to three.
        val cards = (s.cards + weakCards).distinctBy { it.front }.shuffled()
        _uiState.value = s.copy(
            cards = cards, currentIndex = 0, knownCount = 0, learningCount = 0, sessionDone = false,
        )
        weakCards.clear()
    }

    fun setLevel(level: String) {
        viewModelScope.launch {
            // The Hangul deck has no levels: it is dealt again, not replaced by vocabulary.
            val newCards = if (mode == PracticeMode.HANGUL) buildHangulCards() else buildVocabCards(level)
            // Pending weak cards belong to the old deck and must not be appended to the new one.
            weakCards.clear()
            _uiState.value = _uiState.value.copy(
                cards = newCards.shuffled(), selectedLevel = level,
                currentIndex = 0, knownCount = 0, learningCount = 0, sessionDone = false,
            )
        }
    }

    // ── Hangul cards (client-side, no lesson data) ────────────────────────
    private fun buildHangulCards(): List<FlashCard> = buildList {
        // Basic consonants and vowels show up to two example words, while double consonants and
        // compound vowels show at most one, or an empty string when they have none.
        HangulData.basicConsonants.forEach { h ->
            add(FlashCard(h.korean, "${h.englishDescription} · ${h.romanization}", h.romanization,
                h.exampleWords.take(2).joinToString(" · ") { "${it.korean} (${it.english})" }, "Consonant"))
        }
        HangulData.basicVowels.forEach { h ->
            add(FlashCard(h.korean, "${h.englishDescription} · ${h.romanization}", h.romanization,
                h.exampleWords.take(2).joinToString(" · ") { "${it.korean} (${it.english})" }, "Vowel"))
        }
        HangulData.doubleConsonants.forEach { h ->
            add(FlashCard(h.korean, "${h.englishDescription} · ${h.romanization}", h.romanization,
                h.exampleWords.firstOrNull()?.let { "${it.korean} (${it.english})" } ?: "", "Double Consonant"))
        }
        HangulData.compoundVowels.forEach { h ->
            add(FlashCard(h.korean, "${h.englishDescription} · ${h.romanization}", h.romanization,
                h.exampleWords.firstOrNull()?.let { "${it.korean} (${it.english})" } ?: "", "Compound Vowel"))
        }
    }

    // ── Vocabulary cards (example format "Korean (romanization) — English") ──
    private suspend fun buildVocabCards(level: String): List<FlashCard> {
        // Only a value of exactly true counts as subscribed and loads every lesson; false or null
        // use getLessons.
        val all = (lessonRepository as LessonProgressRepositoryImpl).let {
            if (premiumManager.isSubscribedFlow.value != true) it.getLessons() else it.getAllLessons()
        }

        val vocab = all.filter { it.categoryId == "vocabulary" }
        // Any unknown level string, such as an empty one, falls back to Beginner.
        val targetLevel = when (level) {
            "Intermediate" -> "Intermediate"
            "Advanced" -> "Advanced"
            else -> "Beginner"
        }
        val lessons: List<Lesson> = if (level == "Advanced") {
            // Advanced conversation lessons first, then Intermediate and Advanced vocabulary
            val adv = all.filter { it.categoryId == "conversation" && it.level == "Advanced" }
            // Conversation lessons come first, so when distinctBy finds the same Korean front in
            // two lessons, the conversation lesson's card is the one kept.
            adv + vocab.filter { it.level == "Intermediate" || it.level == "Advanced" }
        } else {
            vocab.filter { it.level == targetLevel }
        }

        return lessons.flatMap { lesson ->
            lesson.examples.mapNotNull { ex ->
                // format: "한국어 (romanization) — English meaning"
                val parts = ex.split(" — ", " → ", limit = 2)
                // Examples with neither separator produce no card.
                if (parts.size < 2) return@mapNotNull null
                val koreanPart = parts[0].trim()
                val meaning = parts[1].trim()
                // Extract romanization from parentheses if present
                val roman = Regex("""\(([^)]+)\)""").find(koreanPart)?.groupValues?.get(1) ?: ""
                val koreanOnly = koreanPart.replace(Regex("""\s*\([^)]+\)"""), "").trim()
                FlashCard(
                    front = koreanOnly,
                    back = meaning,
                    romanization = roman,
                    example = "",
                    category = lesson.title,
                )
            }
        }.distinctBy { it.front }
    }
}
