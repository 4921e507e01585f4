package j9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bridge: j9.u_2 is Guava's RegularImmutableMap as Hilt's generated code uses it; the maps are
 * plain unmodifiable java.util maps here (Guava is not on the class path).
 */
public final class u_2 {
    private u_2() {}

    /** The empty map (RegularImmutableMap.EMPTY). */
    public static final Map q = Collections.emptyMap();

    /** RegularImmutableMap.create(n, alternatingKeysAndValues, builder): n pairs, keys first. */
    public static Map b(int n, Object[] alternatingKeysAndValues, Object unusedBuilder) {
        Map map = new LinkedHashMap(n * 2);
        for (int i = 0; i < n; i++) {
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
