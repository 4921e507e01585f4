package j0;

/** Bridge: an R8-merged holder of Kotlin library functions; B is kotlin.io.readText(Reader), b is kotlinx.serialization.json.Json(builderAction). */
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
}
