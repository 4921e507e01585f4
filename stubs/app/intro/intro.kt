// Bridge: app.intro.IntroLayout is the recovered content's name (ReviewScreenContent) for the
// onboarding page layout app.onboarding.IntroLayout, called with the caller's composer.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

fun IntroLayout(title: String, subtitle1: String, subtitle2: String, body: String, content: ComposableLambda, composer: Composer, changed: Int) =
    compose(composer) { app.onboarding.IntroLayout(title, subtitle1, subtitle2, body) { content.invoke(currentComposer, 0) } }
