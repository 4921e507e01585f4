package app.state

/** The consent and reminder keys under the names the privacy and reminder actions use. */
object PreferencesManager {
    @JvmField val ANALYTICS_ENABLED = UserPreferenceKeys.analyticsEnabled
    @JvmField val CRASH_REPORTING_ENABLED = UserPreferenceKeys.crashReportingEnabled
    @JvmField val STREAK_REMINDER_ENABLED = UserPreferenceKeys.streakReminderEnabled
}
