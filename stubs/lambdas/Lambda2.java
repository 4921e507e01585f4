package lambdas;

/** Bridge: kotlin.jvm.functions.Function2 under the recovered name Lambda2, the same type as Action2 (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Lambda2 extends Action2 {}
