// Bridge: j0.d_2 is R8's merged holder of lazy-list facade functions; d is LazyColumn as R8 shrank it
// (reverseLayout removed; the default mask keeps the real bit positions).
@file:Suppress("unused", "UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:JvmName("LazyBridge")

package j0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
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
}
