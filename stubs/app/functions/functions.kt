// Stands for the project's app.functions.NotificationScheduler: the class is notifications.NotificationScheduler.
package app.functions

typealias NotificationScheduler = notifications.NotificationScheduler

/** Stands for kotlin.jvm.functions.Function6, the type a six-argument suspend lambda (five values and the continuation) implements. */
interface SuspendFunction6 : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
