// Stands for the project's app.profile.ReminderSettings: the same three reminder settings are app.state.ReminderPreferences.
package app.profile

typealias ReminderSettings = app.state.ReminderPreferences
