package lambdas;

/** Bridge: kotlin.jvm.functions.Function1 under the recovered name Action1; it is also sc.c_2, the other recovered name of the same type (raw, so it hands on to Kotlin function parameters). */
@SuppressWarnings("rawtypes")
public interface Action1 extends sc.c_2 {}
