// Bridge: uc.a_2 is R8's merged holder of outlined helpers; its icon getters hand on to the
// material icons they stand for (named from how the screens use them).
@file:Suppress("unused")

package uc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.automirrored.filled.StickyNote2
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The streak icon: Icons.Filled.LocalFireDepartment */
    @JvmStatic fun w(): ImageVector = Icons.Filled.LocalFireDepartment
    /** The lessons icon: Icons.AutoMirrored.Filled.MenuBook */
    @JvmStatic fun x(): ImageVector = Icons.AutoMirrored.Filled.MenuBook
    /** The done/learned check: Icons.Filled.CheckCircle */
    @JvmStatic fun t(): ImageVector = Icons.Filled.CheckCircle
    /** The name field's icon: Icons.Filled.Person */
    @JvmStatic fun z(): ImageVector = Icons.Filled.Person
    /** The empty notes list's icon: Icons.AutoMirrored.Filled.StickyNote2 */
    @JvmStatic fun v(): ImageVector = Icons.AutoMirrored.Filled.StickyNote2
    /** The back arrow: Icons.AutoMirrored.Filled.ArrowBack */
    @JvmStatic fun s(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icon cache fields R8 placed here: the legal list's terms (i) and cookies (g) icons. */
    @JvmField var i: ImageVector? = null
    @JvmField var g: ImageVector? = null
}
