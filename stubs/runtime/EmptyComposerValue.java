package runtime;

/** Bridge: Composer.Empty (the value rememberedValue gives for an empty slot) under the recovered name runtime.EmptyComposerValue. */
public final class EmptyComposerValue {
    private EmptyComposerValue() {}

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
