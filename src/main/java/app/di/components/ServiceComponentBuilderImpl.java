/*
 * Gathers the singleton component at construction and the service through service(). service()
 * must be called before build() makes a ServiceComponentImpl from the singleton component.
 */
package app.di.components;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.internal.Preconditions;

import java.util.Objects;

/**
 * Builder of the service component (TypedHolder's tag 6), a new one per call of
 * SingletonComponentImpl.serviceComponentBuilder().
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;
    public Service service;

    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // requireNonNull throws NullPointerException on a null service here, so build()'s
        // requirement check only fails when service() was never called.
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonComponentImpl);
    }
}
