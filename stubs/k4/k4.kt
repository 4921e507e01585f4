// Bridge: k4 is the recovered code's name for androidx.lifecycle.viewmodel: c_2 is CreationExtras, a_2.b
// its Empty instance.
package k4

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a_2 {
    /** CreationExtras.Empty */
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
