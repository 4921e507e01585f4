package app.functions

/** Function that always yields null. */
object NullSupplier : () -> Any? {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    override fun invoke(): Any? = null
}
