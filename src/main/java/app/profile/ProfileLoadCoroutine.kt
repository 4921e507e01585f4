package app.profile

import app.journey.mapper.FlowMapper
import app.state.JourneyPreferences
import app.state.PreferenceKeys
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Aggregates the profile flows from the repositories.
 */
internal class ProfileLoadCoroutine(
    private val viewModel: ProfileViewModel,
    // Selects which of the view model's collectors this coroutine runs.
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 loads the merged profile data, and 1 collects profile preferences. Kinds 2 and 3
     * collect the preference store through differently configured mappers. Any other value behaves
     * like 3.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> load()
            1 -> viewModel.preferencesManager.profilePreferences().collect(
                ProfileSavingCollector(
                    viewModel,
                    1
                )
            )

            2 -> JourneyPreferences.dataStore(viewModel.preferencesManager.context).data.collect(
                FlowMapper(ProfileSavingCollector(viewModel, 2), 23)
            )

            else -> JourneyPreferences.dataStore(viewModel.preferencesManager.context).data.collect(
                FlowMapper(
                    ProfileSavingCollector(
                        viewModel,
                        3
                    ), 22
                )
            )
        }
    }

    /**
     * Suspends for as long as the merged flow keeps emitting.
     */
    private suspend fun load() {
        val db = viewModel.userRepository.database
        // With thirteen sources, combine passes an untyped array. Each index in the lambda must
        // match the argument's position, so reordering sources silently shifts fields.
        val userActivityFlow = combine(
            db.observeStreak(),
            db.observeResume(),
            JourneyPreferences.dataStore(db.context).data.map { prefs -> prefs[PreferenceKeys.SEEN_UNLOCKS] },
            db.observeBadges(),
            JourneyPreferences.dataStore(db.context).data.map { prefs -> prefs[PreferenceKeys.UNLOCK_FLAGS] },
            db.observeProgress(),
            db.observeProfile(),
            db.observeSettings(),
            JourneyPreferences.dataStore(db.context).data.map { prefs ->
                PreferenceSeed.resolveRelearnThreshold(
                    prefs[PreferenceKeys.RELEARN_THRESHOLD] ?: 0
                )
            },
            JourneyPreferences.dataStore(db.context).data.map { prefs -> prefs[PreferenceKeys.PURCHASED_HINTS] },
            JourneyPreferences.dataStore(db.context).data.map { prefs -> prefs[PreferenceKeys.DEFICIENT_CATEGORIES] },
            db.observeGoals(),
            JourneyPreferences.dataStore(db.context).data.map { prefs -> prefs[PreferenceKeys.COMPLETED_MODES] }
        ) { values ->
            UserActivityState(
                streak = values[0], resume = values[1], seenUnlocks = values[2], badges = values[3],
                progress = values[5], profile = values[6], settings = values[7],
                relearnThreshold = values[8], purchasedHints = values[9],
                deficientCategories = values[10], goals = values[11], completedModesJson = values[12]
            )
        }

        val repository = viewModel.userRepository
        val store = repository.database
        // Emits a new UserStats whenever any of the five sources changes.
        val statsFlow = combine(
            store.observeProfile(),
            store.observeProgress(),
            repository.progressDao.getCompletedCount(),
            repository.lessonDao.getTotalCount(),
            repository.quizDao.getAverageScore()
        ) { profile, progress, completedCount, totalCount, averageScore ->
            UserStats(profile, progress, completedCount, totalCount, averageScore)
        }

        // Arguments arrive in a different order than UserActivityData takes them: week flags come
        // before the last game URL.
        val mergedStats = combine(
            userActivityFlow,
            statsFlow,
            viewModel.userRepository.activityDao.getAll().map { entities -> entities.map { it.toModel() } },
            JourneyPreferences.dataStore(viewModel.preferencesManager.context).data.map { prefs ->
                prefs[PreferenceKeys.LAST_GAME_URL]
            },
            viewModel.weekActivityFlow()
        ) { userActivity, completedAttempts, allActivity, lastGameUrl, weekFlags ->
            UserActivityData(userActivity, completedAttempts, allActivity, weekFlags, lastGameUrl)
        }

        mergedStats.collect(ProfileSavingCollector(viewModel, 0))
    }

}
