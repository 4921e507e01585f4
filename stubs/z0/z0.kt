// Bridge: z0 is the recovered code's name for androidx.compose.runtime.snapshots; p_2 is SnapshotStateList.
package z0

typealias p_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
