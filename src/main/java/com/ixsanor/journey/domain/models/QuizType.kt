/*
 * Lists the four question formats a Quiz can declare; kotlinx.serialization encodes them by name.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

@Serializable
enum class QuizType {
    MULTIPLE_CHOICE,
    FILL_BLANK,
    MATCHING,
    TRUE_FALSE
}
