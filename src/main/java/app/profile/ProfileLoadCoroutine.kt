package app.profile

import app.journey.mapper.FlowMapper
import app.journey.mapper.buildProfileState
import app.progress.TransformingCollector
import app.state.JourneyPreferences
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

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
        val repository = viewModel.userRepository
        // The user, the stats map, the study minutes (a tenth of each day's XP plus its minutes),
        // the chosen badge and the week, in the order buildProfileState takes them.
        val mergedStats = combine(
            repository.userFlow,
            repository.statsFlow,
            flow<Any?> { viewModel.dailyXPDao.getAll().collect(TransformingCollector(this, 0)) },
            viewModel.preferencesManager.selectedBadgeId,
            viewModel.weekActivityFlow()
        ) { user, stats, minutes, badgeId, week ->
            buildProfileState(user, stats, minutes as Int, badgeId, week)
        }

        mergedStats.collect(ProfileSavingCollector(viewModel, 0))
    }

}
