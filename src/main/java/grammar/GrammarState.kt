package grammar

import com.ixsanor.journey.features.lessons.ui.GrammarPattern

/** What the grammar lesson screen shows: a spinner, the lesson's patterns, or a retry message. */
sealed interface GrammarState {
    data object Loading : GrammarState

    data class Loaded(val patterns: List<GrammarPattern>) : GrammarState

    data object LoadFailed : GrammarState
}
