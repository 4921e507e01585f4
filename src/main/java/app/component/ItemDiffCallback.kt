package app.component

import node.ChainElement
import node.ChainNode
import vector.ObjectVector

/** Compares elements of two vectors, both shifted by [offset]. */
class ItemDiffCallback(
    val chain: ElementChain,
    var node: ChainNode,
    var offset: Int,
    var oldList: ObjectVector<ChainElement>,
    var newList: ObjectVector<ChainElement>,
    var detectMoves: Boolean
) {
    /**
     * Positions are relative to the window that starts at offset. For example, offset 3 and
     * position 2 read index 5 of each content array.
     */
    fun areItemsTheSame(
        oldItemPos: Int,
        newItemPos: Int
    ): Boolean {
        val oldItem = oldList.content[oldItemPos + offset] as ChainElement?
        val newItem = newList.content[offset + newItemPos] as ChainElement?
        // Equal elements, or elements of the same class, count as the same item
        return oldItem == newItem || oldItem!!.javaClass == newItem!!.javaClass
    }
}
