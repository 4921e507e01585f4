package app.home.ui;

/** Bridge: an R8-merged holder of library functions under the recovered name app.home.ui.LazyFactory; lazyOf is kotlinx.serialization.json.Json(builderAction). */
public final class LazyFactory {
    private LazyFactory() {}

    /** Json { builderAction } */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.json.Json lazyOf(@SuppressWarnings("rawtypes") kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1<? super kotlinx.serialization.json.JsonBuilder, kotlin.Unit>) builderAction);
    }
}
