/*
 * Keeps the saved items of type note as a title-sorted StateFlow and writes or deletes them
 * through the same DAO; the list changes only when getByType emits again.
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

import java.util.UUID

import javax.inject.Inject

@HiltViewModel
class NotesViewModel @Inject constructor(
    private val savedItemDao: SavedItemDao,
) : ViewModel() {

    /**
     * Sorting on the lowercased title puts "apple" before "Banana", which a plain sort would
     * reverse.
     */
    val notes: StateFlow<List<SavedItem>> = savedItemDao.getByType("note")
        .map { items -> items.sortedBy { it.title.lowercase() } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList(),
        )

    fun save(id: String?, title: String, body: String) {
        // A note with both fields blank is never stored; a blank title with a body is kept as
        // "Untitled note".
        if (title.isBlank() && body.isBlank()) return
        viewModelScope.launch {
            // A null id gets a fresh random UUID; a given id is passed through with the new title
            // and body.
            savedItemDao.insert(
                SavedItem(
                    type = "note",
                    id = id ?: UUID.randomUUID().toString(),
                    title = title.ifBlank { "Untitled note" },
                    subtitle = null,
                    body = body,
                ),
            )
        }
    }

    fun delete(id: String) {
        viewModelScope.launch {
            savedItemDao.delete("note", id)
        }
    }
}
