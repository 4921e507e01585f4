// PracticeScreens is ScreenContentLambda4's name (kinds 5-7) for the practice screens of
// PracticeScreens.kt, called in compiled form (with its composer and changed flags).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.practice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel

object PracticeScreens {
    private fun compose(composer: Composer, block: @Composable () -> Unit) =
        (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

    /** The hub; its one game callback is the first of the three. */
    fun showPracticeHub(first: () -> Unit, second: () -> Unit, third: () -> Unit, composer: Composer, changed: Int) =
        compose(composer) { showPracticeHub(first) }

    fun showFlashcardScreen(mode: PracticeMode, onBack: () -> Unit, viewModel: FlashcardViewModel, composer: Composer, changed: Int) =
        compose(composer) { showFlashcardScreen(mode, onBack, viewModel) }

    fun showReadingPractice(onSelect: (Any?) -> Unit, onBack: () -> Unit, viewModel: PracticeViewModel, composer: Composer, changed: Int) =
        compose(composer) { showReadingPractice(onBack, viewModel) }
}
