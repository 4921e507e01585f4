/*
 * Fills a PracticeContentViewModel's state with one session for a level. It first marks the state
 * as loading. It then builds listening questions when kind is 0, or reading questions otherwise.
 * Finally it passes them through ListCache.takeShuffled with SESSION_SIZE and publishes a state
 * that is not loading.
 */
package app.practice2

import app.error.ListCache
import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel

class PracticeQuestionsLoader(private val kind: Int, private val viewModel: PracticeContentViewModel, private val level: String) {
    suspend fun load() {
        viewModel._state.value = viewModel._state.value.withLevel(level)
        if (kind == 0) {
            // Keys pair type and level, e.g. "listening|Basic"; questions are identified by their
            // korean text.
            val cacheKey = "listening|$level"
            val buildListeningQuestions = viewModel.buildListeningQuestions(level)
            val takeShuffled = ListCache.takeShuffled(cacheKey, buildListeningQuestions, { it.korean }, viewModel.SESSION_SIZE)
            viewModel._state.value = PracticeContentState(takeShuffled, level, false)
        } else {
            val cacheKey = "reading|$level"
            val buildReadingQuestions = viewModel.buildReadingQuestions(level)
            val takeShuffled = ListCache.takeShuffled(cacheKey, buildReadingQuestions, { it.korean }, viewModel.SESSION_SIZE)
            viewModel._state.value = PracticeContentState(takeShuffled, level, false)
        }
    }
}
