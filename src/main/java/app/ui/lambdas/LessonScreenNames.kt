package app.ui.lambdas

import app.billing.AccessUtils
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.ui.GrammarEx
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import hangul.HangulCharacter

/**
 * Names the lesson screens read under other names: the vocabulary row (VocabEntry), the fields of
 * the grammar and Hangul models, the premium-lesson rule (AccessUtils.isAdvancedLesson), and the
 * state type ReadyState implements.
 */
typealias VocabItem = VocabEntry

val VocabEntry.note: String get() = usage

val GrammarPattern.description: String get() = whenToUse

val GrammarEx.translation: String get() = english

val GrammarEx.note: String get() = romanization

val HangulCharacter.name: String get() = englishDescription

val HangulCharacter.description: String get() = pronunciationGuide

fun AccessUtils.requiresPremium(lesson: Lesson): Boolean = isAdvancedLesson(lesson)

interface GrammarUiState
