package q4;

import android.os.Bundle;
import java.util.Map;
import kotlinx.serialization.KSerializer;

/** Bridge: androidx.navigation.serialization.RouteDeserializerKt under the recovered name. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {}

    /** decodeArguments(serializer, bundle, typeMap): the typed route from a back stack entry's arguments. */
    public static Object b(KSerializer serializer, Bundle bundle, Map typeMap) {
        return androidx.navigation.serialization.RouteDeserializerKt.decodeArguments(serializer, bundle, typeMap);
    }
}
