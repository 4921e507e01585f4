package core;

/** Bridge: kotlin.Unit's instance under the recovered name core.Unit. */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
