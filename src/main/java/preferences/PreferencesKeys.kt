package preferences

import androidx.datastore.preferences.core.intPreferencesKey
import app.state.UserPreferenceKeys

/** The in-app review prompt's preference keys. */
object PreferencesKeys {
    /** How many sub-lessons the learner has completed. */
    val SUB_LESSONS_COMPLETED = intPreferencesKey("sub_lessons_completed")

    /** ISO date of the last review prompt, the key InAppReviewFlow writes. */
    val REVIEW_LAST_PROMPT_DATE = UserPreferenceKeys.lastReviewPromptDate
}
