// Stands for the project's billing.PremiumManager: the premium state is app.billing.SubscriptionStatusRepository, which the DI graph passes.
package billing

typealias PremiumManager = app.billing.SubscriptionStatusRepository

// The quiz attempts recorded per premium state holder (LessonQuizViewModel records one per finished
// lesson quiz); kept for the process, as SubscriptionStatusRepository has no field for them.
private val quizAttempts = java.util.WeakHashMap<PremiumManager, Int>()

fun PremiumManager.recordQuizAttempt() = synchronized(quizAttempts) { quizAttempts[this] = (quizAttempts[this] ?: 0) + 1 }
