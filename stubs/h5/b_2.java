package h5;

/**
 * Bridge: the R8-merged holder of androidx.sqlite's framework-database lazies; d is the lazily
 * found hidden SQLiteDatabase.getThreadSession method, whose lookup R8 merged into
 * LazyValueProvider kind 19.
 */
public final class b_2 {
    private b_2() {}

    public static final kotlin.Lazy d = kotlin.LazyKt.lazy(new com.ixsanor.journey.core.navigation.LazyValueProvider(19));
}
