/*
 * Builds a handler that steps lessonIndex back by one, first clearing both lists and setting
 * finishedState to true; at index 0 it does nothing.
 */
package app.practice

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Returns a lambda, so the caller must invoke it for any effect.
 */
fun PrevLessonAction(
    firstList: SnapshotStateList<*>,
    secondList: SnapshotStateList<*>,
    lessonIndex: MutableIntState,
    finishedState: MutableState<Boolean>
) = {

    if (lessonIndex.intValue > 0) {
        firstList.clear()
        secondList.clear()
        finishedState.value = true
        lessonIndex.intValue--
    }

}
