// Bridge: q1_2 is an R8-merged holder of outlined helpers that the recovered code names in this
// package: Offset packing (a), icon getters handing on to the material icons they stand for (C, F),
// an icon cache field (m), and m(pairs), androidx.core's bundleOf. OffsetPacking.pack is the same Offset packing under its other
// recovered name.
@file:Suppress("unused")
@file:JvmName("ProtobufPackageBridge")

package androidx.datastore.preferences.protobuf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.ui.graphics.vector.ImageVector

object q1_2 {
    /** Offset(x, y) as its packed long (x's float bits high, y's low). */
    @JvmStatic fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The legal and policies icon: Icons.Filled.Policy */
    @JvmStatic fun C(): ImageVector = Icons.Filled.Policy

    /** The speaking icon: Icons.Filled.RecordVoiceOver */
    @JvmStatic fun F(): ImageVector = Icons.Filled.RecordVoiceOver

    /** bundleOf(pairs) */
    @JvmStatic fun m(vararg pairs: Pair<String, *>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)

    /** A cached icon built by the legal documents list (Copyright). */
    @JvmField var m: ImageVector? = null
}

object OffsetPacking {
    /** Offset(x, y) as its packed long, as q1_2.a. */
    @JvmStatic fun pack(x: Float, y: Float): Long = q1_2.a(x, y)
}
