package app.quiz

import androidx.compose.ui.graphics.Color

/** (new) The "Continue with Google" label's colour (ScreenContent kind 12): Google's dark grey button text. */
val GoogleButtonText = Color(0xFF1F1F1F)
