// Bridge: CategorySummary.progress, as the category row (ScreenLambda2 kind 3) reads it, is its
// completed share from 0 to 1 (percentage).
package app.journey.mapper

val CategorySummary.progress: Float get() = percentage
