/*
 * Holds two shared values built lazily. lazyRules comes from LazyFactory.lazyOf with a
 * DispatchLambda, and ruleIndex wraps a LazyValueProvider in Kotlin's lazy. The provider runs only
 * on the first read of ruleIndex.
 */
package hangul;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.ixsanor.journey.core.navigation.LazyValueProvider;

import app.home.ui.LazyFactory;

import app.di.components.DispatchLambda;

import kotlinx.serialization.json.Json;

public abstract class LessonDefaults {
    public static final Lazy ruleIndex;
    public static final Json lazyRules = LazyFactory.lazyOf(new DispatchLambda(22));

    static {
        LazyValueProvider provider = new LazyValueProvider(23);
        ruleIndex = LazyKt.lazy(provider);
    }

}
