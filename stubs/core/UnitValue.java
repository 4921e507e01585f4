package core;

/** Bridge: core.UnitValue.INSTANCE is kotlin.Unit.INSTANCE. */
public final class UnitValue {
    private UnitValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
