package j0;

/** Bridge: an R8-merged holder of Kotlin and Compose library functions; B is kotlin.io.readText(Reader), b is kotlinx.serialization.json.Json(builderAction), C is rememberSaveable, j is Modifier.border. */
public final class a_2 {
    private a_2() {}

    /** reader.readText() */
    public static String B(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** Json { builderAction } */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.json.Json b(@SuppressWarnings("rawtypes") kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1<? super kotlinx.serialization.json.JsonBuilder, kotlin.Unit>) builderAction);
    }

    /** An icon cache field R8 placed here: the legal list's privacy icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector a;

    /** Icon cache fields R8 placed here: the feature tiles' Outlined.School (f) and Outlined.Edit (e). */
    public static androidx.compose.ui.graphics.vector.ImageVector f;
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /** rememberSaveable(inputs, saver, key, init): the mask marks the defaulted saver and key (R8 removed the key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object C(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed, int mask) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null, (kotlin.jvm.functions.Function0<Object>) init, composer, changed, mask);
    }

    /** Modifier.border(width.dp, color, shape) over a packed colour */
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return BorderBridge.border(modifier, width, color, shape);
    }
}
