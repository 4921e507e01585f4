/*
 * Exposes the DAO's saved items, minus notes, as a StateFlow. WhileSubscribed(5_000) keeps the
 * query running for five seconds after the last collector leaves, and an empty list shows until
 * the first emission.
 */
package com.ixsanor.journey.features.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixsanor.journey.data.room.dao.SavedItemDao
import com.ixsanor.journey.data.room.entity.SavedItem

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val savedItemDao: SavedItemDao,
) : ViewModel() {

    // Every saved item except notes
    val favorites: StateFlow<List<SavedItem>> = savedItemDao.getAll()
        .map { items -> items.filter { it.type != "note" } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList(),
        )

    /**
     * Deletes by id alone; the list changes only when getAll emits again.
     */
    fun remove(itemId: String) {
        viewModelScope.launch {
            savedItemDao.deleteById(itemId)
        }
    }
}
