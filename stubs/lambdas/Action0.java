package lambdas;

/** Bridge: kotlin.jvm.functions.Function0 under the recovered name Action0; it is also sc.a_2, the other recovered name of the same type (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Action0 extends sc.a_2 {}
