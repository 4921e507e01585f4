package factory;

import app.di.components.SingletonComponentImpl;
import app.di.components.SwitchingProvider;

import inject.DoubleCheck;
import inject.Provider2;

/**
 * The step SingletonComponentImpl repeats for each of its singleton bindings: the binding's
 * SwitchingProvider, cached by DoubleCheck so every consumer gets the one instance.
 */
public final class InstanceFactory {
    private InstanceFactory() {}

    public static Provider2 switchingProvider(SingletonComponentImpl component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id));
    }
}
