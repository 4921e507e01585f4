/*
 * Turns flows of DataStore preferences and Room entity lists into the values that callers consume,
 * each through a map operator, so every upstream emission is transformed again and no properties
 * share state. Preference readers fall back to a fixed default when a key is absent, or emit null
 * where no default is given. The entity mappers reshape lists: saved items into an id set, review
 * items into mistakes, and lessons into per-category progress.
 */
package app.journey.mapper

import androidx.datastore.preferences.core.Preferences
import app.state.ResumeState
import app.state.UserPreferenceKeys
import app.theme.ThemePreset
import app.theme.ThemeRepository
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.data.room.entities.SavedItemEntity
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.domain.models.MistakeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps only itemId from each saved entity, so duplicate ids collapse into one set entry and an
 * empty list emits an empty set.
 */
fun Flow<List<SavedItemEntity>>.mapToEntityIds() = this.map { list -> list.map { it.itemId }.toSet() }

val Flow<Preferences>.resumeState: Flow<ResumeState?>
    get() = this.map { preferences ->
        val route = preferences[UserPreferenceKeys.resumeRoute]
        // With no stored route there is nothing to resume, so the flow emits null; lesson and
        // category ids stay nullable, while a missing label becomes an empty string.
        route?.let {
            ResumeState(
                route = it,
                lessonId = preferences[UserPreferenceKeys.resumeLessonId],
                categoryId = preferences[UserPreferenceKeys.resumeCategoryId],
                label = preferences[UserPreferenceKeys.resumeLabel] ?: ""
            )
        }
    }

/**
 * Maps every item back as ReviewRepositoryImpl.saveMistake stored it and sorts newest first by
 * createdAt. A null romanization (the user's answer) becomes an empty string.
 */
val Flow<List<ReviewItemEntity>>.dueMistakes: Flow<List<MistakeItem>> get() = this.map { items ->
    items.sortedByDescending { it.createdAt }.map { entity ->
        MistakeItem(
            id = entity.itemId,
            category = entity.categoryId,
            koreanText = entity.koreanText,
            correctAnswer = entity.englishText,
            userAnswer = entity.romanization ?: "",
            explanation = entity.level,
            recordedAt = entity.createdAt
        )
    }
}

val Flow<List<Lesson>>.categoryProgress: Flow<List<Map<String, Any>>> get() = this.map { lessons ->
    val categories = listOf("hangul", "grammar", "vocabulary", "conversation")
    // Only these four category ids are reported, always in this order, and lessons with any other
    // categoryId are left out of every count.
    categories.map { catId ->
        val catLessons = lessons.filter { it.categoryId == catId }
        val completed = catLessons.count { it.isCompleted }
        val total = catLessons.size
        // The percentage is a fraction, not a value out of 100: 3 of 4 completed gives 0.75, and a
        // category with no lessons reports 0f instead of dividing by zero.
        val percentage = if (total == 0) 0f else completed.toFloat() / total
        // The values are typed Any, so readers must cast completed and total to Int and percentage
        // to Float.
        mapOf(
            "id" to catId,
            "completed" to completed,
            "total" to total,
            "percentage" to percentage
        )
    }
}

val Flow<Preferences>.themePreset: Flow<ThemePreset>
    get() = this.map { prefs ->
        val name = prefs[ThemeRepository.selectedThemeKey] ?: run {
            ThemeRepository.defaultTheme.name
        }
        // A stored name that matches no ThemePreset constant makes valueOf throw, and the default
        // theme is emitted instead, so an unknown name cannot end the flow with an error.
        try {
            ThemePreset.valueOf(name)
        } catch (e: Throwable) {
            ThemeRepository.defaultTheme
        }
    }

/**
 * Emits null when no display name is stored, unlike displayName below, which reads the same key
 * but emits an empty string.
 */
val Flow<Preferences>.profileName get() = this.map { it[UserPreferenceKeys.userDisplayName] }

val Flow<Preferences>.notificationsEnabled get() = this.map { it[UserPreferenceKeys.notificationsEnabled] ?: true }

val Flow<Preferences>.dailyGoal get() = this.map { it[UserPreferenceKeys.dailyGoalXp] ?: 50 }

val Flow<Preferences>.themeMode get() = this.map { it[UserPreferenceKeys.preferredTheme] ?: "system" }

val Flow<Preferences>.hapticsEnabled get() = this.map { it[UserPreferenceKeys.hapticsEnabled] ?: true }

val Flow<Preferences>.reminderTime get() = this.map { it[UserPreferenceKeys.reminderTime] ?: "09:00" }

val Flow<Preferences>.autoPlayAudio get() = this.map { it[UserPreferenceKeys.autoPlayAudio] ?: true }

val Flow<Preferences>.currentStreak get() = this.map { it[UserPreferenceKeys.currentStreak] ?: 0 }

val Flow<Preferences>.longestStreak get() = this.map { it[UserPreferenceKeys.longestStreak] ?: 0 }

/**
 * Reads the same lastActiveDate key as lastStudyDate, so both flows emit identical values.
 */
val Flow<Preferences>.lastStreakDate get() = this.map { it[UserPreferenceKeys.lastActiveDate] }

val Flow<Preferences>.lastStudyDate get() = this.map { it[UserPreferenceKeys.lastActiveDate] }

val Flow<Preferences>.totalXp get() = this.map { it[UserPreferenceKeys.totalXp] ?: 0 }

val Flow<Preferences>.lessonsCompleted get() = this.map { it[UserPreferenceKeys.lessonsCompleted] ?: 0 }

val Flow<Preferences>.lastSyncTime get() = this.map { it[UserPreferenceKeys.lastSyncTimestamp] }

val Flow<Preferences>.wordsLearned get() = this.map { it[UserPreferenceKeys.wordsLearned] ?: 0 }

val Flow<Preferences>.lastOpenedScreen get() = this.map { it[UserPreferenceKeys.lastOpenedScreen] }

val Flow<Preferences>.avatarId get() = this.map { it[UserPreferenceKeys.userAvatarUrl] }

val Flow<Preferences>.showRomanization get() = this.map { it[UserPreferenceKeys.romanizationEnabled] ?: true }

val Flow<Preferences>.showTranslations get() = this.map { it[UserPreferenceKeys.showTranslations] ?: true }

val Flow<Preferences>.nativeLanguage get() = this.map { it[UserPreferenceKeys.nativeLanguage] }

val Flow<Preferences>.displayName get() = this.map { it[UserPreferenceKeys.userDisplayName] ?: "" }

val Flow<Preferences>.soundEnabled get() = this.map { it[UserPreferenceKeys.soundEnabled] ?: true }

/**
 * Unlike the toggles above that default to true, these completion flags default to false when
 * unset.
 */
val Flow<Preferences>.onboardingCompleted get() = this.map { it[UserPreferenceKeys.isOnboardingCompleted] ?: false }

val Flow<Preferences>.placementTestCompleted get() = this.map { it[UserPreferenceKeys.placementTestCompleted] ?: false }

val Flow<Preferences>.learningLevel get() = this.map { it[UserPreferenceKeys.currentLevel] ?: "beginner" }
