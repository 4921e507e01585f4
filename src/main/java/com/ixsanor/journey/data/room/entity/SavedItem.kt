package com.ixsanor.journey.data.room.entity

import com.ixsanor.journey.data.room.entities.SavedItemEntity

/**
 * The saved_items row under the name the view models use. A bookmark keeps the word in koreanText
 * (also its title) and englishText; a note keeps its body in englishText, as the notes list reads it.
 */
typealias SavedItem = SavedItemEntity

fun SavedItem(itemId: String, type: String, korean: String, english: String, categoryId: String): SavedItem =
    SavedItemEntity(itemId = itemId, itemType = type, title = korean, koreanText = korean, englishText = english, categoryId = categoryId)

@JvmName("note")
fun SavedItem(type: String, id: String, title: String, subtitle: String?, body: String): SavedItem =
    SavedItemEntity(itemId = id, itemType = type, title = title, koreanText = subtitle ?: "", englishText = body, categoryId = "")
