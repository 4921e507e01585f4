package functions;

/** Bridge: kotlin.jvm.functions.Function1 under the recovered name Action1 (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Action1 extends kotlin.jvm.functions.Function1 {}
