package compose.lifecycle

/** Default value of LocalLifecycleOwner; fails when no owner was provided. */
internal object LocalLifecycleOwnerDefault : () -> Nothing {
    /**
     * Return type Nothing means reading the local without a provided owner always throws
     * IllegalStateException.
     */
    override fun invoke(): Nothing = error("CompositionLocal LocalLifecycleOwner not present")
}
