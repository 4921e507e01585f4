/*
 * Holds one saved note's id, title, body and savedAt value.
 */
package app.profile

data class Note(
    val id: String,
    val title: String,
    val body: String,
    val savedAt: Long,
)
