/*
 * Lazily iterates the owner's source in a mode fixed by the constructor used: mode 0 yields only
 * items whose predicate returns false, and mode 1 yields items until the first false result and
 * then ends for good. calcNext runs only while nextState is -1, so hasNext caches one lookahead
 * item and next hands it out and resets the state.
 */
package app.sequences

class FilteringIterator : Iterator<Any?> {
    private val iterator: Iterator<Any?>

    /**
     * The value -1 means not yet computed, 1 means nextItem is ready, and 0 means ended; 0 is
     * never reset, so an ended iterator stays ended.
     */
    private var nextState: Int = -1
    private var nextItem: Any? = null

    private val owner: TransformingSequence
    private val mode: Int

    constructor(owner: TransformingSequence) {
        this.mode = 0
        this.owner = owner
        // The source must be a SequenceSource, or this cast throws.
        this.iterator = (owner.source as SequenceSource).iterator()
    }

    /**
     * The stub value is unused; only its type selects mode 1.
     */
    constructor(owner: TransformingSequence, stub: Byte) {
        this.mode = 1
        this.owner = owner
        this.iterator = (owner.source as SequenceSource).iterator()
    }

    private fun calcNext() {
        if (this.mode == 0) {
            // Skip items matching the predicate
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (!(owner.transform.invoke(item) as Boolean)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        } else {
            // Stop at the first item not matching the predicate
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (owner.transform.invoke(item) as Boolean) {
                    nextState = 1
                    nextItem = item
                    return
                }
            }
            nextState = 0
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calcNext()
        return nextState == 1
    }

    override fun next(): Any? {
        if (nextState == -1)
            calcNext()

        if (nextState == 0) {
            SequenceErrors.noSuchElement()
            return null
        }

        val result = nextItem
        nextItem = null
        nextState = -1
        return result
    }
}
