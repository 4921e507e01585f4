@file:Suppress("UNUSED_PARAMETER")

package app.ui.expandable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.journey.home.Stage
import app.journey.home.StageCard
import app.journey.home.stages

/** The journey's stage under the name SavedListLambda's expandable rows give it. */
typealias ExpandableEntry = Stage

/**
 * The journey's stages and their expandable card (JourneyContent's StageCard) under the names
 * SavedListLambda's expandable rows call, the row in its compiled form (composer, changed flags).
 */
object ExpandableEntries {
    @JvmStatic
    val entries: List<Stage> get() = stages

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun entryRow(entry: Stage, expanded: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int) =
        (@Composable { StageCard(entry, expanded, onToggle) } as Any as Function2<Composer, Int, Unit>)(composer, 0)
}
