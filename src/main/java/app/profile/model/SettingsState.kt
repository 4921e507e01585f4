// SettingsState is ScreenContentLambda4's name for the reminder settings the settings view model
// holds (app.state.ReminderPreferences).
package app.profile.model

typealias SettingsState = app.state.ReminderPreferences
