/*
 * Turns each incoming push message into a saved record and a visible system notification, and
 * stores each refreshed messaging token on the signed-in user's Firestore document. For a message,
 * the title, body, type and deep link are resolved from the notification payload first, then from
 * the data map, then from fixed defaults. The saving is launched on the IO-backed coroutine scope
 * and is not awaited, so the notification is posted whether or not the save finishes. Token writes
 * also run without waiting for their result.
 */
package com.ixsanor.journey.features.notifications.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.RemoteMessage;
import com.ixsanor.journey.R;
import com.ixsanor.journey.data.room.dao.NotificationDao;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Collections;
import java.util.Map;

import messaging.BaseMessagingService;
import messaging.SaveNotificationTask;
import messaging.ServiceCompanion;

public final class KoreanFCMService extends BaseMessagingService {
    private static final ServiceCompanion Companion = new ServiceCompanion();
    public NotificationDao notificationDao;
    /**
     * Built on a supervisor job, so a failing save task does not cancel the scope for the messages
     * that follow.
     */
    public final CoroutineScope scope;

    public KoreanFCMService() {
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getIO()));
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        String title = message.getNotification() != null ? message.getNotification().getTitle() : null;
        // The title comes from the notification payload, then from the data key "title", then the
        // app name. A data-only message with title "Hi" shows "Hi".
        if (title == null && (title = message.getData().get("title")) == null) {
            title = "Korean Journey";
        }
        String body = message.getNotification() != null ? message.getNotification().getBody() : null;
        // A missing body becomes an empty string rather than null, so the builder and the save
        // task never get null text.
        if (body == null && (body = (String)message.getData().get("body")) == null) {
            body = "";
        }
        String typeCode = (String)message.getData().get("type");
        if (typeCode == null) {
            typeCode = "push";
        }
        // Both the camelCase and snake_case keys are accepted. If neither is present the deep link
        // stays null and is passed on as null.
        String deepLink = (String)message.getData().get("deepLink");
        if (deepLink == null) {
            deepLink = (String)message.getData().get("deep_link");
        }
        // Effectively-final copies are needed so the same values reach both the coroutine task and
        // the notification builder.
        String titleFinal = title;
        String msgFinal = body;
        String typeFinal = typeCode;
        String deeplinkFinal = deepLink;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNotificationTask(this, titleFinal, msgFinal, typeFinal, deeplinkFinal, null));
        Object systemService = this.getSystemService("notification");
        // The channel is created on every message. Creating a channel whose id already exists does
        // not add a second one. Importance 3 is the platform's default importance.
        NotificationChannel channel = new NotificationChannel("study_reminders_channel", "Korean Journey Study Reminders", 3);
        channel.setDescription("Notifications to help you keep your daily study streak");
        ((NotificationManager)systemService).createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "study_reminders_channel");
        builder.setSmallIcon(R.drawable.ic_stat_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.notification_accent));
        builder.setContentTitle(titleFinal);
        builder.setContentText(msgFinal);
        // Priority 0 is the default priority, matching the channel importance on older systems
        // that read it from the notification.
        builder.setPriority(0);
        builder.setAutoCancel(true);
        // The notification is posted with the fixed id 2001, so each new message replaces the one
        // still shown instead of stacking.
        Notification notification = builder.build();
        ((NotificationManager)systemService).notify(2001, notification);
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        // The token is only stored when a user is signed in. Otherwise this method drops it.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            String uid = firebaseUser.getUid();
            if (uid != null) {
                DocumentReference userDoc = FirebaseFirestore.getInstance().collection("users").document(uid);
                Map notificationData = Collections.singletonMap("fcmToken", token);
                // Merge keeps the user document's other fields and only overwrites "fcmToken". The
                // write's result is not awaited or checked.
                userDoc.set(notificationData, SetOptions.merge());
            }
        }
    }
}
