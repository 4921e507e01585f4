package app.onboarding

import androidx.compose.runtime.Composer
import app.support.AboutSection

/**
 * New: the About screen's restart lambda (R8's merged restart lambda; kind 2 is this one), which
 * AboutSection.showAbout stores in its restart scope: it composes the screen again with its two
 * actions and the caller's changed value.
 */
@Suppress("UNCHECKED_CAST")
class AboutSectionRecomposer(
    private val topBarAction: () -> Any?, private val legalAction: () -> Any?, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        AboutSection.showAbout(topBarAction, legalAction, composer, p0.d_2.V(changed or 1))
}
