package messaging;

/** Bridge: the recovered name of com.google.firebase.messaging.FirebaseMessagingService (a stand-in here), the base the app's FCM service extends. */
public abstract class BaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {}
