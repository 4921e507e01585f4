/*
 * Lists the four section kinds, each carrying the label stored as its display name.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

@Serializable
enum class MockSectionType(val displayName: String) {
    LISTENING("Listening"),
    READING("Reading"),
    WRITING("Writing"),
    SPEAKING("Speaking")
}
