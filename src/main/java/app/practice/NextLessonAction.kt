/*
 * Builds a click handler that empties both lists and raises resetState, then moves lessonIndex
 * forward or, at the last lesson, sets finishedState instead.
 */
package app.practice

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Returns a () -> Unit lambda, so nothing changes until the caller invokes the result.
 */
fun NextLessonAction(
    firstList: SnapshotStateList<*>,
    secondList: SnapshotStateList<*>,
    lessons: List<*>,
    resetState: MutableState<Boolean>,
    lessonIndex: MutableIntState,
    finishedState: MutableState<Boolean>
) = {

    firstList.clear()
    secondList.clear()
    resetState.value = true

    if (lessonIndex.intValue + 1 < lessons.size) {
        lessonIndex.intValue++
    } else {
        // With 3 lessons, index 2 fails 2 + 1 < 3, so the index stays put and the run is marked
        // finished.
        finishedState.value = true
    }

}
