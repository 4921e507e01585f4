/*
 * Immutable value pairing a string id with text, serializable via kotlinx.serialization.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

/**
 * Both constructor properties are required when decoding.
 */
@Serializable
data class MockOption(val id: String, val text: String)
