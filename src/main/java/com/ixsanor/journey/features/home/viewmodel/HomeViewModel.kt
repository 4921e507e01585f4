package com.ixsanor.journey.features.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanor.journey.data.room.dao.DailyXPDao
import dagger.hilt.android.lifecycle.HiltViewModel
import app.home.HomeUiState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.state.UserPreferencesRepository
import app.progress.HomeDataFlowLambda
import app.progress.LessonRepository
import app.journey.mapper.PreferenceFlowMapper
import app.theme.ThemeRepository

/**
 * ViewModel for the Home screen.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val preferencesManager: UserPreferencesRepository,
    private val lessonRepository: LessonRepository,
    private val themeManager: ThemeRepository,
    private val dailyXPDao: DailyXPDao,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        // The date is fixed when the ViewModel is built, so after midnight the minutes still come
        // from the earlier day until it is rebuilt.
        val today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
        viewModelScope.launch {
            // combine emits only after all eleven sources have emitted, and any change rebuilds the
            // whole state through HomeDataFlowLambda, which reads each value by its position here.
            combineTransform(
                preferencesManager.displayNameFlow(),
                preferencesManager.profileBio,
                PreferenceFlowMapper(preferencesManager.dataStore.data, 21),
                preferencesManager.streakFlow(),
                preferencesManager.totalXpFlow(),
                preferencesManager.observeGoals(),
                themeManager.themeFlow,
                flow { emit(lessonRepository.getAllLessons()) },
                // XP earned on today's ISO date; a day with no row gives 0.
                dailyXPDao.getTodayXP(today),
                preferencesManager.observeResume(),
                PreferenceFlowMapper(preferencesManager.dataStore.data, 25),
                transform = HomeDataFlowLambda(1),
            ).collect { state ->
                _uiState.value = state as HomeUiState
            }
        }
    }

    /**
     * Mark the first-time feature guide as dismissed.
     */
    fun markGuideSeen() {
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            preferencesManager.markGuideSeen()
        }
    }
}
