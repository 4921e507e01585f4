package app.journey.mapper

import androidx.datastore.preferences.core.Preferences
import app.state.ResumeState
import app.state.UserPreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One preference read of the stored preferences: each upstream value is mapped by [mode] (see
 * [FlowMapper]) and emitted.
 */
class PreferenceFlowMapper(private val upstream: Flow<Preferences>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(FlowMapper(collector, mode))
}

/**
 * Collector that maps each Preferences value by [mode] and passes the result to [downstream].
 * Unset keys give the default shown; modes not listed give null.
 */
class FlowMapper(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as Preferences
        downstream.emit(
            when (mode) {
                2, 10, 15 -> prefs[UserPreferenceKeys.dailyGoalXp] ?: 50
                4, 7 -> prefs[UserPreferenceKeys.currentStreak] ?: 0
                8 -> prefs[UserPreferenceKeys.longestStreak] ?: 0
                9 -> prefs[UserPreferenceKeys.lastActiveDate]
                11 -> prefs[UserPreferenceKeys.totalXp] ?: 0
                17 -> prefs[UserPreferenceKeys.resumeRoute]?.let {
                    ResumeState(
                        route = it,
                        lessonId = prefs[UserPreferenceKeys.resumeLessonId],
                        categoryId = prefs[UserPreferenceKeys.resumeCategoryId],
                        label = prefs[UserPreferenceKeys.resumeLabel] ?: "",
                    )
                }
                18 -> prefs[UserPreferenceKeys.analyticsEnabled] ?: true
                19 -> prefs[UserPreferenceKeys.crashReportingEnabled] ?: true
                21, 22 -> prefs[UserPreferenceKeys.userAvatarUrl]
                23 -> prefs[UserPreferenceKeys.userBio]
                25 -> prefs[UserPreferenceKeys.hasSeenGuide] ?: false
                else -> null
            },
        )
    }
}
