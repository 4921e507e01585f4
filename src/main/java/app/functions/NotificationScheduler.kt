// Stands for the project's app.functions.NotificationScheduler: the class is notifications.NotificationScheduler.
package app.functions

typealias NotificationScheduler = notifications.NotificationScheduler
