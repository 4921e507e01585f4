package service;

import com.ixsanor.journey.features.notifications.service.KoreanFCMService;

/**
 * Implemented by the service component: the injector that Hilt looks up on it for the app's
 * services.
 */
public interface ServiceComponentBuilderHolder {
    void injectKoreanFCMService(KoreanFCMService service);
}
