// Bridge: app.ui.components is the recovered code's name for the app's shared screen pieces the
// lesson row (LessonRowContent) composes: IconGradientTile is components.GlyphBadge (a glyph in a
// round badge, the theme's soft fill when the background is null), JourneyProgressBar the gradient
// bar QuizComponents.GradientBox (height in dp), PremiumBadge app.premium's premiumBadge.
@file:Suppress("unused")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.premium.premiumBadge
import app.quiz.QuizComponents
import components.GlyphBadge

@Composable
fun IconGradientTile(glyph: String, background: Color?, size: Int) = GlyphBadge(glyph, background, size.dp)

@Composable
fun JourneyProgressBar(progress: Float, modifier: Modifier, height: Int) = QuizComponents.GradientBox(progress, modifier, height.toFloat())

@Composable
fun PremiumBadge(modifier: Modifier?) = premiumBadge(modifier ?: Modifier)
