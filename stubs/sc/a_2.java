package sc;

/** Bridge: kotlin.jvm.functions.Function0, as the recovered Java classes implement and pass it (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0 {}
