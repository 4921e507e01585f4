package functions;

/** Bridge: kotlin.jvm.functions.Function0 under the recovered name Action0 (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Action0 extends kotlin.jvm.functions.Function0 {}
