package app.ui.lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import app.theme.BrandPalette

/**
 * (new) The back button's icon in the header rows of the notification centre (kinds 1 and 11) and
 * the lesson-complete screen (kind 10), written from those callers: a back arrow in the palette's
 * accent. Every kind known draws it.
 */
class PaletteContentLambda(val palette: BrandPalette, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            m0.h1_2.b(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, palette.accent, composer, 48, 4)
        }
    }
}
