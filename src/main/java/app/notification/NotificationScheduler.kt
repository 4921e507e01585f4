// Stands for the project's app.notification.NotificationScheduler: the class is notifications.NotificationScheduler.
package app.notification

typealias NotificationScheduler = notifications.NotificationScheduler
