package lambdas;

/** Bridge: kotlin.jvm.functions.Function2 under the recovered name Action2; it is also sc.e_2, the other recovered name of the same type (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Action2 extends sc.e_2 {}
