package notifications

/** (new) The notification centre's fixed contents under the name its header row imports them by. */
typealias NotificationSingletons = app.ui.notifications.NotificationCenterSingletons
