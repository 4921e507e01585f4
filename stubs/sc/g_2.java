package sc;

/** Bridge: kotlin.jvm.functions.Function4, as the recovered Java classes implement and pass it (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface g_2 extends kotlin.jvm.functions.Function4 {}
