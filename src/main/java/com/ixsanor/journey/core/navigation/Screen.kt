/*
 * Defines every navigation destination as one closed set of route types: destinations with no
 * arguments are singleton objects, and those that need arguments carry them as constructor fields.
 * The @Serializable annotation lets kotlinx.serialization encode each route together with its
 * fields. The companion's fromResumeRoute rebuilds a destination from a stored route key plus
 * optional lesson and category ids. It returns null when the key is unknown, or when a
 * lesson-based key arrives without its id.
 */
package com.ixsanor.journey.core.navigation

import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, a `when` over Screen can be exhaustive, so adding a destination
 * here makes any such `when` that lacks an else branch fail to compile until it handles the new
 * case.
 */
sealed interface Screen {

    // ─ Auth ──────────────────────────────────────────────────────────────────
    @Serializable data object AuthChoice      : Screen
    /**
     * None of the auth, onboarding or main-tab destinations has a key in fromResumeRoute, so a
     * saved resume point can never reopen one of them.
     */
    @Serializable data object Login           : Screen
    @Serializable data object SignUp          : Screen
    @Serializable data object EmailVerification : Screen
    @Serializable data object ForgotPassword  : Screen

    // ─ Onboarding ─────────────────────────────────────────────────────────────
    @Serializable data object Onboarding : Screen

    // ─ Main Tabs ─────────────────────────────────────────────────────────────
    @Serializable data object Home       : Screen
    @Serializable data object Lessons    : Screen
    @Serializable data object Practice   : Screen
    @Serializable data object Review     : Screen
    @Serializable data object Profile    : Screen

    // ─ Lessons ───────────────────────────────────────────────────────────────
    @Serializable data class LessonDetail(val lessonId: String, val categoryId: String) : Screen
    /**
     * Unlike LessonDetail, this takes no categoryId, so resuming the "quiz" key needs only the
     * lesson id.
     */
    @Serializable data class LessonQuiz(val lessonId: String) : Screen
    @Serializable data class CategoryDetail(val categoryId: String) : Screen
    /**
     * xpEarned travels as a plain Int field of the route, so the completion screen gets the amount
     * from its arguments.
     */
    @Serializable data class LessonComplete(val lessonId: String, val xpEarned: Int) : Screen

    // ─ Practice Module Entry Points ──────────────────────────────────────────
    @Serializable data object FlashcardPractice   : Screen
    @Serializable data object HangulFlashcards    : Screen
    @Serializable data object ReadingPractice     : Screen
    @Serializable data object ListeningPractice   : Screen
    @Serializable data object WritingPractice     : Screen
    /**
     * Both the "fill_blanks" and "grammar" resume keys land here, so a resumed session cannot tell
     * which of the two was saved.
     */
    @Serializable data object FillBlankPractice   : Screen

    // ─ Study Modules (entry points) ──────────────────────────────────────────
    @Serializable data object FlashcardHub        : Screen
    @Serializable data object VocabFlashcards     : Screen
    @Serializable data object MatchingPractice    : Screen
    @Serializable data object SentenceBuilder     : Screen
    @Serializable data object MistakesReview      : Screen
    @Serializable data object BattleMode          : Screen
    @Serializable data object WordScramble        : Screen
    @Serializable data object MemoryMatch         : Screen

    // ─ Mock Tests (entry points) ──────────────────────────────────────────────
    @Serializable data object MockTestHome        : Screen
    /**
     * Mock test routes have no resume keys, and examType and testId are raw strings that are not
     * checked here.
     */
    @Serializable data class  MockTestList(val examType: String) : Screen
    @Serializable data class  MockTestPlayer(val testId: String) : Screen

    // ─ Profile ───────────────────────────────────────────────────────────────
    @Serializable data object Favorites   : Screen
    @Serializable data object Achievements : Screen

    /** Maps a saved resume route string to a [Screen] instance, or null if it is unknown. */
    companion object {
        /**
         * Keys are matched exactly, so case and spelling must agree with what was saved. For
         * "lesson" and "quiz", a null lessonId yields null rather than a screen. A missing
         * categoryId becomes an empty string, so ("lesson", "l1", null) gives LessonDetail("l1",
         * ""). Every other key ignores both ids.
         */
        fun fromResumeRoute(route: String, lessonId: String?, categoryId: String?): Screen? =
            when (route) {
                "lesson"           -> lessonId?.let { LessonDetail(it, categoryId ?: "") }
                "quiz"             -> lessonId?.let { LessonQuiz(it) }
                "fill_blanks"      -> FillBlankPractice
                "grammar"          -> FillBlankPractice
                "daily_challenge"  -> DailyChallenge
                "smart_revision"   -> SmartRevision
                "flashcard_hub"    -> FlashcardHub
                "vocab_flashcards" -> VocabFlashcards
                "matching"         -> MatchingPractice
                "sentence_builder" -> SentenceBuilder
                "mistakes"         -> MistakesReview
                "word_scramble"    -> WordScramble
                "memory_match"     -> MemoryMatch
                "hangul_flashcards"-> HangulFlashcards
                "reading"          -> ReadingPractice
                "listening"        -> ListeningPractice
                "writing"          -> WritingPractice
                "battle_mode"      -> BattleMode
                "timed_quiz"       -> TimedQuiz
                else               -> null
            }
    }

    // ─ Daily Learning Engine ────────────────────────────────────────────────────
    @Serializable data object SmartRevision   : Screen
    @Serializable data object Notes           : Screen
    /**
     * Declared after the companion, yet still reachable from it through the "daily_challenge" key,
     * because members of a sealed interface can be referenced in any order.
     */
    @Serializable data object DailyChallenge  : Screen
    /**
     * No resume route maps to Notes or Guide, so fromResumeRoute can never return them.
     */
    @Serializable data object TimedQuiz       : Screen
    @Serializable data object Guide           : Screen

    // ─ Legal ─────────────────────────────────────────────────────────────────
    @Serializable data object LegalCenter : Screen
    /**
     * documentId is an unchecked string, so the screen that opens it must handle ids it does not
     * recognise.
     */
    @Serializable data class LegalDocument(val documentId: String) : Screen

    // ─ Settings / System ─────────────────────────────────────────────────────
    @Serializable data object Settings            : Screen
    @Serializable data object NotificationCenter  : Screen
    @Serializable data object Paywall             : Screen
    @Serializable data object EditProfile         : Screen
    @Serializable data object PrivacyAccount      : Screen
    @Serializable data object HelpSupport         : Screen
    @Serializable data object About               : Screen
}
