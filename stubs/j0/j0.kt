// Bridge: Kotlin helpers for j0's Java classes: borderStroke is BorderStroke(width.dp, color) over a
// packed colour (for j0.b_2.a; its JVM name is mangled, so Java reaches it here). j0.d_2 is R8's
// merged holder of lazy-list facade functions; d is LazyColumn as R8 shrank it (reverseLayout
// removed; the default mask keeps the real bit positions); u is the arrow icon the topic cards show; D is viewModel(modelClass, owner, factory, extras); o is kotlinx.serialization's buildSerialDescriptor with an empty builder.
@file:Suppress("unused", "UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:JvmName("BorderBridge")

package j0

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun borderStroke(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** Modifier.border(width.dp, color, shape) over a packed colour (for j0.a_2.j). */
fun border(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

object d_2 {
    /** Icon cache fields R8 placed here: the feature tiles' Outlined.Autorenew (e) and the learning path's Outlined.Translate (g). */
    @JvmField var e: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var g: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The "practise now" arrow before a topic card's call to action: Icons.AutoMirrored.Filled.ArrowForward */
    @JvmStatic fun u(): androidx.compose.ui.graphics.vector.ImageVector = Icons.AutoMirrored.Filled.ArrowForward

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic
    fun d(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: (Any?) -> Any?, composer: Composer, changed: Int, mask: Int,
    ) = m0.compose(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        LazyColumn(
            modifier = if (set(0) && modifier != null) modifier else Modifier,
            state = if (set(1) && state != null) state else rememberLazyListState(),
            contentPadding = if (set(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            verticalArrangement = if (set(4) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
            horizontalAlignment = if (set(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
            userScrollEnabled = if (set(7)) userScrollEnabled else true,
        ) { content(this) }
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters), its builder left empty. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic
    fun o(serialName: String, kind: kotlinx.serialization.descriptors.SerialKind, typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>) =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters)

    /** viewModel(modelClass, owner, key = default, factory, extras) of lifecycle-viewmodel-compose; the key is left at its default. */
    @JvmStatic
    fun D(
        modelClass: Class<out androidx.lifecycle.ViewModel>, owner: androidx.lifecycle.ViewModelStoreOwner,
        factory: androidx.lifecycle.ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
    ): androidx.lifecycle.ViewModel {
        val block: @androidx.compose.runtime.Composable () -> androidx.lifecycle.ViewModel = {
            @Suppress("UNCHECKED_CAST")
            androidx.lifecycle.viewmodel.compose.viewModel(modelClass as Class<androidx.lifecycle.ViewModel>, owner, factory = factory, extras = extras)
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Any as (Composer, Int) -> androidx.lifecycle.ViewModel)(composer, 0)
    }
}
