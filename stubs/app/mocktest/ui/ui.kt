// Bridge: names in app.mocktest.ui that recovered code (ScreenLambda2) calls with its composer:
// MockTestPlayerScreen is the built player screen showPlayerScreen (a null view model is its default,
// from the Hilt graph), InfoRow its label-and-value row showLabeledValue.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.mocktest.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel

private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

fun MockTestPlayerScreen(onBack: () -> Unit, viewModel: MockTestPlayerViewModel?, composer: Composer, changed: Int) = compose(composer) {
    if (viewModel == null) showPlayerScreen(onBack) else showPlayerScreen(onBack, viewModel)
}

fun InfoRow(label: String, value: String, composer: Composer, changed: Int) = compose(composer) { showLabeledValue(label, value) }

/** The writing answer's placeholder (ContentLambda kind 11 names it): ContentLambda kind 5's text. */
@Composable
internal fun showWritingPlaceholder() {
    app.di.components.ContentLambda(5).invoke(androidx.compose.runtime.currentComposer, 0)
}
