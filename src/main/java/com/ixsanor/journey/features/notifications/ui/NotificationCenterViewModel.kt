/*
 * Exposes the stored notifications to the UI and marks them read through the DAO.
 */
package com.ixsanor.journey.features.notifications.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanor.journey.data.room.dao.NotificationDao
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    private val notificationDao: NotificationDao
) : ViewModel() {

    /**
     * Holds an empty list until the DAO flow emits, and keeps collecting for 5000 ms after the
     * last subscriber leaves.
     */
    val notifications = notificationDao.getAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Returns the launched Job; the list changes only when the DAO flow emits again.
     */
    fun markRead(id: String): Job =
        viewModelScope.launch {
            notificationDao.markRead(id)
        }

    fun markAllRead(): Job =
        viewModelScope.launch {
            notificationDao.markAllRead()
        }
}
