package app.practice

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// The memory game's (MemoryGameScreen.kt) recovered names for the theme's colour roles, type
// styles and font weights, as Kotlin values (m0 and o2 carry the same names as packed values for Java).

internal val ColorScheme.o: Color get() = onBackground
internal val ColorScheme.s: Color get() = onSurfaceVariant
internal val ColorScheme.r: Color get() = surfaceVariant
internal val Typography.h: TextStyle get() = titleMedium
internal val FontWeight.Companion.f: FontWeight get() = FontWeight.Bold
internal val FontWeight.Companion.d: FontWeight get() = FontWeight.Medium
