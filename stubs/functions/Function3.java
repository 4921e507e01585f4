package functions;
/** Bridge: kotlin.jvm.functions.Function3 under the recovered name Function3 (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Function3 extends kotlin.jvm.functions.Function3 {}
