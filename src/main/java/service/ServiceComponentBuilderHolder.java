package service;

/**
 * Implemented by the service component: the injector that Hilt looks up on it for the app's
 * services.
 */
public interface ServiceComponentBuilderHolder {
}
