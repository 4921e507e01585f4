package messaging

/** KoreanFCMService's companion holder; the service keeps nothing in it. */
class ServiceCompanion
