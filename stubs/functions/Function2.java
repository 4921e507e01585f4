package functions;

/** Bridge: kotlin.jvm.functions.Function2 under the recovered name Function2 (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {}
