package app.testcard

import androidx.compose.runtime.Composer
import app.testcard.model.TestCardState

/**
 * (new) The test card ReviewScreenContent's case 4 restarts, called with its composer. Its body is in no file and
 * nothing in the program draws it or builds that case; declared from that one caller so the content lambda
 * compiles, it draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun showTestCard(
    state: TestCardState, onBack: (Any?, Any?) -> Unit, onAction: () -> Unit, onNext: () -> Unit, onDone: () -> Unit,
    composer: Composer, changed: Int,
) {}
