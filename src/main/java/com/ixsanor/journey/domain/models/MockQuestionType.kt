/*
 * Names the four kinds of question a mock question's type can take.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

@Serializable
enum class MockQuestionType {
    MULTIPLE_CHOICE,
    WRITING_SHORT,
    WRITING_LONG,
    SPEAKING_PROMPT
}
