/*
 * Two one-argument lookups on a View, picked by classId. Id 0 returns the parent if it is a View.
 * Any other id returns the saved-state-registry-owner tag if it is a StateRegistryOwner, and
 * otherwise null.
 */
package aldanor

import android.view.View
import com.ixsanor.journey.R
import kotlin.jvm.internal.Lambda

class ViewTreeLookup(arity: Int, @JvmField val classId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val currentView = p1 as View
                val parent = currentView.parent
                // At the root view the parent is not a View, so this returns null there.
                return if (parent is View) parent else null
            }
            else -> {
                val currentView2 = p1 as View
                val tag = currentView2.getTag(R.id.view_tree_saved_state_registry_owner)
                return if (tag is StateRegistryOwner) tag else null
            }
        }
    }

    companion object {
        @JvmField
        val PARENT_FINDER = ViewTreeLookup(1, 0)

        @JvmField
        val OWNER_FINDER = ViewTreeLookup(1, 1)
    }
}
