// ReviewScreens.AccuracyList as ScreenContentLambda4 (kind 17) calls it in compiled form: the title,
// the weak areas and the selection callback, handed on to AccuracyList.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.review.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ReviewScreensContent {
    fun AccuracyList(title: String, items: List<*>, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { AccuracyList(items as List<Map<String, Any>>) { onSelect(it) } }
        (block as Any as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
