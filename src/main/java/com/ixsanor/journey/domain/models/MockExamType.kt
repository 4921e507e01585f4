/*
 * Enumerates mock exam types, each carrying a string id that fromId resolves back to a type.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

/**
 * Mock exam type identifiers.
 */
@Serializable
enum class MockExamType(val id: String) {
    TOPIK_I("topik_i"),
    TOPIK_II("topik_ii"),
    SPEAKING("speaking");

    companion object {
        /**
         * Matching is exact and case-sensitive; any id with no match yields TOPIK_I instead of
         * throwing.
         */
        fun fromId(id: String): MockExamType = entries.find { it.id == id } ?: TOPIK_I
    }
}
