package app.layout

import android.text.Layout

/**
 * Layout.Alignment's ALIGN_LEFT / ALIGN_RIGHT constants, looked up by name.
 * Each falls back to ALIGN_NORMAL when the constant is not present.
 */
object TextAlignments {
  val alignStart: Layout.Alignment
  val alignEnd: Layout.Alignment
  init {
    val values = Layout.Alignment.values()
    var start = Layout.Alignment.ALIGN_NORMAL
    var end = Layout.Alignment.ALIGN_NORMAL
    // Matching by name avoids referencing either constant directly; if one is absent, its side
    // keeps ALIGN_NORMAL.
    for (alignment in values) {
      when (alignment.name) { "ALIGN_LEFT" -> start = alignment
                              "ALIGN_RIGHT" -> end = alignment }
    }
    alignStart = start
    alignEnd = end
  }
}
