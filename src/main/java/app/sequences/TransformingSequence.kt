package app.sequences

/**
 * Lazy sequence whose iteration behaviour is selected by [kind].
 */
class TransformingSequence : SequenceSource {
    /**
     * Holds a SequenceSource or a function, depending on the constructor used.
     */
    val source: Any
    val transform: (Any?) -> Any?
    val kind: Int

    /**
     * @param source The source sequence.
     * @param transform Kind-specific function applied to the items.
     * @param kind Kind of the transformation, selects the iterator returned by [iterator].
     */
    constructor(source: SequenceSource, transform: (Any?) -> Any?, kind: Int) {
        this.source = source
        this.transform = transform
        this.kind = kind
    }

    constructor(source: () -> Any?, transform: (Any?) -> Any?) {
        this.kind = 1
        this.source = source
        this.transform = transform
    }

    constructor(source: SequenceSource, transform: (Any?) -> Any?) {
        this.kind = 2
        this.source = source
        this.transform = transform
    }

    /**
     * 0 drops items matching transform, 1 uses GeneratorIterator, 2 keeps leading items while
     * transform holds.
     */
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> FilteringIterator(this)
        1 -> GeneratorIterator(this)
        // Passing the Byte argument picks the mode-1 constructor, which stops at the first
        // non-matching item.
        2 -> FilteringIterator(this, 0)
        else -> SourceIterator(this)
    }
}
