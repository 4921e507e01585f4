package com.ixsanor.journey.features.profile.viewmodel

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixsanor.journey.data.room.dao.DailyXPDao
import com.ixsanor.journey.data.room.dao.NotificationDao

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import app.profile.ChunkedFlow
import app.profile.ProfileLoadCoroutine
import app.profile.ProfileUiState
import app.profile.WeekData
import app.progress.UserRepository
import app.state.UserPreferencesManager

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@HiltViewModel
class ProfileViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    internal val userRepository: UserRepository,
    internal val preferencesManager: UserPreferencesManager,
    internal val dailyXPDao: DailyXPDao,
    private val notificationDao: NotificationDao,
) : ViewModel() {

    @JvmField internal val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    /**
     * Reads 0 until the DAO emits, and stays collected for 5 s after the last subscriber leaves.
     */
    val unreadNotificationCount: StateFlow<Int> = notificationDao.getUnreadCount()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    // Draft field state kept in Compose state
    var savedName by mutableStateOf("")
    var savedBio by mutableStateOf<String?>("")
    var savedAvatarUri by mutableStateOf<String?>(null)

    init {
        // Kind 0 builds the profile state from the user, stats, study time, badge and week; kinds 1
        // to 3 keep the saved name, bio and avatar drafts in step with the preferences.
        for (kind in 0..3) {
            viewModelScope.launch(block = ProfileLoadCoroutine(this, kind))
        }
    }

    /**
     * This week's XP per day (Monday first), which days had XP, today's index and the study
     * minutes, rebuilt whenever the daily XP rows change.
     */
    @Suppress("UNCHECKED_CAST")
    fun weekActivityFlow(): Flow<WeekData> = ChunkedFlow(dailyXPDao.getAll(), 1) as Flow<WeekData>

    fun saveProfile(name: String, bio: String) {
        // The screen leaves as soon as it saves, which clears this view model: the writes finish regardless.
        viewModelScope.launch { withContext(NonCancellable) {
            // Preferences are written before the repository, so a failing updateName leaves both
            // preference values already saved.
            preferencesManager.setProfileName(name)
            preferencesManager.setProfileBio(bio)
            userRepository.updateName(name)
        } }
    }

    /** Copies the picked image to app-private storage. Returns the local URI string, or null on failure. */
    fun copyToInternalStorage(uriString: String): String? = runCatching {
        val uri       = Uri.parse(uriString)
        val dir       = File(appContext.filesDir, "profile").also { it.mkdirs() }
        // The timestamp makes each pick a new file name, so the returned URI always differs from
        // the one before.
        val dest      = File(dir, "avatar_${System.currentTimeMillis()}.jpg")
        // If the resolver returns no stream, the method returns null before anything is deleted;
        // any thrown exception also ends in null.
        appContext.contentResolver.openInputStream(uri)?.use { input ->
            dest.outputStream().use { output -> input.copyTo(output) }
        } ?: return null
        // Clean up leftover avatar files from previous picks
        dir.listFiles()?.forEach { if (it != dest) it.delete() }
        // Every other file in the directory was removed above, so only the newest avatar is kept.
        Uri.fromFile(dest).toString()
    }.getOrNull()

    fun saveAvatarUri(uri: String) {
        viewModelScope.launch {
            preferencesManager.setProfileAvatarUri(uri)
        }
    }

    fun selectBadge(id: String) {
        viewModelScope.launch {
            preferencesManager.setSelectedBadgeId(id)
        }
    }
}
