package com.ixsanor.journey.features.lessons.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.lambdas.GrammarRepository
import grammar.GrammarState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Thin wrapper delegating to [GrammarRepository].
 */
@HiltViewModel
class GrammarContentViewModel @Inject constructor(
    private val repository: GrammarRepository
) : ViewModel() {

    private val _state = MutableStateFlow<GrammarState>(GrammarState.Loading)
    val state: StateFlow<GrammarState> = _state.asStateFlow()

    /**
     * Load grammar content for given lesson ID
     */
    fun load(lessonId: String) {
        // Set before launching so the previous lesson's content is not shown. If calls overlap,
        // the load that finishes last sets the state.
        _state.value = GrammarState.Loading
        viewModelScope.launch {
            // The repository answers an empty list when the lesson has no patterns or the read failed.
            _state.value = repository.getPatterns(lessonId).let { if (it.isEmpty()) GrammarState.LoadFailed else GrammarState.Loaded(it) }
        }
    }
}
