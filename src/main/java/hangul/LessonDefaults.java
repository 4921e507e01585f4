package hangul;

import base.LazyValue;

import com.ixsanor.journey.core.navigation.LazyValueProvider;

import app.home.ui.LazyFactory;

import app.di.components.DispatchLambda;

import lazy.Lazy;

public abstract class LessonDefaults {
    public static final LazyValue ruleIndex;
    /**
     * This initializer runs before the static block, so lazyRules is assigned before ruleIndex.
     */
    public static final Lazy lazyRules = LazyFactory.lazyOf(new DispatchLambda(22));

    static {
        LazyValueProvider provider = new LazyValueProvider(23);
        ruleIndex = new LazyValue(provider);
    }

}
