/*
 * Snapshot of privacy screen state: working locks the delete dialog, and accountDeleted triggers
 * leaving the screen.
 */
package app.privacy

data class PrivacyUiState(
    val analyticsEnabled: Boolean,
    val crashReportingEnabled: Boolean,
    @JvmField val isGuest: Boolean,
    val working: Boolean,
    val accountDeleted: Boolean,
    val appDataCleared: Boolean,
    val message: String?
)
