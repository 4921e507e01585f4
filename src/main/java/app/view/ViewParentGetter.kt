/*
 * A function value that returns a view's parent. A null argument, or one that is not a ViewParent,
 * makes the cast throw.
 */
package app.view

import android.view.ViewParent

class ViewParentGetter {
    companion object {
        val getParentFunction = fun(view: Any?): Any? {
            val viewParent = view as ViewParent
            return viewParent.parent
        }
    }
}
