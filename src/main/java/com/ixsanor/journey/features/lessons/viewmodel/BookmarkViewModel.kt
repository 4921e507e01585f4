/*
 * Exposes the set of saved item ids as a StateFlow fed from the DAO's flow of all saved items, and
 * lets the UI add or remove one item by id. toggle reads that set to choose between delete and
 * insert, so its choice follows whatever the database last emitted.
 */
package com.ixsanor.journey.features.lessons.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanor.journey.data.room.dao.SavedItemDao
import com.ixsanor.journey.data.room.entity.SavedItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class BookmarkViewModel @Inject constructor(
    private val savedItemDao: SavedItemDao
) : ViewModel() {

    // Ids of all saved items, kept in sync with the database
    val bookmarkedIds: StateFlow<Set<String>>

    init {
        val ids = savedItemDao.getAll().map { items -> items.map { it.itemId }.toSet() }
        val state = MutableStateFlow<Set<String>>(emptySet())
        // The collector lives as long as viewModelScope. Until the DAO's first emission the set is
        // empty, so a toggle made before then always inserts.
        viewModelScope.launch { ids.collect { state.value = it } }
        bookmarkedIds = state
    }

    fun toggle(
        itemId: String,
        type: String,
        korean: String,
        english: String,
        categoryId: String
    ) {
        viewModelScope.launch {
            if (bookmarkedIds.value.contains(itemId)) {
                savedItemDao.deleteByItemId(itemId)
            } else {
                savedItemDao.insert(
                    SavedItem(
                        itemId = itemId,
                        type = type,
                        korean = korean,
                        english = english,
                        categoryId = categoryId
                    )
                )
            }
        }
    }
}
