package sc;

/** Bridge: kotlin.jvm.functions.Function0 under the recovered name sc.Function0, the same type as sc.a_2 and lambdas.Action0 (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Function0 extends lambdas.Action0 {}
