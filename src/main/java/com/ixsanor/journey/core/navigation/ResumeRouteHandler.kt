/*
 * Turns a practice route string into a recorded resume entry followed by navigation. It implements
 * (String) -> Unit, so an instance can be passed wherever a route callback is expected. mode picks
 * one of two mappings: 0 rewrites tile routes before recording, while any other value records the
 * route as given. In both branches, recording happens before navigating, and unlisted routes open
 * the flashcard hub.
 */
package com.ixsanor.journey.core.navigation

import androidx.navigation.NavController
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel

/**
 * A mode of 0 selects the learning-tile mapping, and every other value selects the full practice
 * table.
 */
class ResumeRouteHandler(
    private val viewModel: ResumeViewModel,
    private val navController: NavController,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(route: String) {
        when (mode) {
            // For example, "vocab" is recorded as "flashcard_hub" but is matched against the
            // original string when the screen is picked.
            0 -> {
                // Learning tiles are recorded under the practice route they open.
                val resolvedRoute = when (route) {
                    "grammar" -> "fill_blanks"
                    "vocab" -> "flashcard_hub"
                    "smart_revision" -> "mistakes"
                    else -> route
                }
                // The title is looked up from the resolved route, so "grammar" gets the
                // fill_blanks title.
                val practiceName = routeTitle(resolvedRoute)
                viewModel.record(resolvedRoute, label = practiceName)
                // The screen is chosen from the original route, not resolvedRoute. So "grammar"
                // opens FillBlankPractice and "smart_revision" opens MistakesReview. Routes not
                // listed, such as "timed_quiz", open FlashcardHub.
                val destination = when (route) {
                    "flashcard_hub" -> Screen.FlashcardHub
                    "listening" -> Screen.ListeningPractice
                    "mistakes" -> Screen.MistakesReview
                    "smart_revision" -> Screen.MistakesReview
                    "vocab" -> Screen.FlashcardHub
                    "grammar" -> Screen.FillBlankPractice
                    "reading" -> Screen.ReadingPractice
                    "writing" -> Screen.WritingPractice
                    else -> Screen.FlashcardHub
                }
                navController.navigate(destination)
            }

            else -> {
                // In this mode the route is recorded and titled exactly as received.
                val practiceName = routeTitle(route)
                viewModel.record(route, label = practiceName)
                // Unlike mode 0, "smart_revision" opens SmartRevision here, not MistakesReview.
                val destination = when (route) {
                    "flashcard_hub" -> Screen.FlashcardHub
                    "listening" -> Screen.ListeningPractice
                    "flashcards" -> Screen.FlashcardPractice
                    "battle_mode" -> Screen.BattleMode
                    "word_scramble" -> Screen.WordScramble
                    "smart_revision" -> Screen.SmartRevision
                    "matching" -> Screen.MatchingPractice
                    "daily_challenge" -> Screen.DailyChallenge
                    "fill_blanks" -> Screen.FillBlankPractice
                    "memory_match" -> Screen.MemoryMatch
                    "reading" -> Screen.ReadingPractice
                    "timed_quiz" -> Screen.TimedQuiz
                    "writing" -> Screen.WritingPractice
                    "sentence_builder" -> Screen.SentenceBuilder
                    else -> Screen.FlashcardHub
                }
                // This navigation happens only after the record call has been made with the same
                // route.
                navController.navigate(destination)
            }
        }
    }
}
