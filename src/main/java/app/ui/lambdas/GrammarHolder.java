/*
 * Holds a shared Json instance and a lazily built grammar pattern map that LazyValueProvider kind
 * 0 loads on first access.
 */
package app.ui.lambdas;

import app.di.components.DispatchLambda;

public abstract class GrammarHolder {
    public static final kotlinx.serialization.json.Json json = j0.a_2.b(new DispatchLambda(3));
    public static final kotlin.Lazy patterns;

    static {
        LazyValueProvider provider = new LazyValueProvider(0);
        patterns = kotlin.LazyKt.lazy(provider);
    }
}
