package app.ui.lambdas;

import android.net.Uri;

import com.ixsanor.journey.core.navigation.Screen;
import com.ixsanor.journey.data.room.dao.DailyXPDao_Impl;
import com.ixsanor.journey.data.room.dao.LessonProgressDao_Impl;
import com.ixsanor.journey.data.room.dao.NotificationDao_Impl;
import com.ixsanor.journey.data.room.dao.QuizAttemptDao_Impl;
import com.ixsanor.journey.data.room.dao.ReviewItemDao_Impl;
import com.ixsanor.journey.data.room.dao.SavedItemDao_Impl;
import com.ixsanor.journey.data.room.entities.DailyXPEntity;
import com.ixsanor.journey.data.room.entities.NotificationEntity;
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity;
import com.ixsanor.journey.domain.models.MockQuestion;
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel;
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel;
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel;
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel;
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel;

import app.journey.mapper.QuizUiState;
import app.di.components.DispatchLambda;
import app.ui.effects.Star;
import app.ui.notifications.NotificationCenterSingletons;

import kotlinx.serialization.KSerializer;

/**
 * Single-argument callback. kind picks the action and fixes how receiver and argument are cast. A
 * kind that does not match the stored objects fails with ClassCastException at the first cast.
 */
public final class EventHandler implements sc.c_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public EventHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                LessonQuizViewModel viewModel = (LessonQuizViewModel) receiver;
                p0.b2_2 quizState = (p0.u0_2) argument;
                String it = (String) arg;
                // A null option throws NullPointerException before any state is read.
                it.getClass();
                // Once the current question is answered, further selections are ignored. The state
                // is read at each call, not captured once.
                if (!((QuizUiState) quizState.getValue()).answered) {
                    viewModel.selectOption(it);
                }
                return ec.z_2.a;
            }
            case 1: {
                MockTestPlayerViewModel viewModel = (MockTestPlayerViewModel) receiver;
                MockQuestion question = (MockQuestion) argument;
                String text = (String) arg;
                text.getClass();
                viewModel.setWriting(question.getId(), text);
                return ec.z_2.a;
            }
            case 2: {
                androidx.navigation.j0_2 nav = (androidx.navigation.j0_2) receiver;
                Screen.LessonQuiz route = (Screen.LessonQuiz) argument;
                // Unboxing a null score throws NullPointerException.
                int score = (Integer) arg;
                nav.m(new DispatchLambda(19), new Screen.LessonComplete(route.getLessonId(), score));
                return ec.z_2.a;
            }
            case 3: {
                fd.d_2 main = (fd.d_2) receiver;
                a7.e_2 block = (a7.e_2) argument;
                // Removes pending posts of this one block only. Other callbacks on main.a stay
                // queued.
                main.a.removeCallbacks(block);
                return ec.z_2.a;
            }
            case 4: {
                java.util.List stars = (java.util.List) receiver;
                q.c_2 offsetYAnim = (q.c_2) argument;
                k1.d_2 $this$drawWithContent = (k1.d_2) arg;
                $this$drawWithContent.getClass();
                float width = h1.f_2.d($this$drawWithContent.e());
                float height = h1.f_2.b($this$drawWithContent.e());
                java.util.Iterator it = stars.iterator();
                while (it.hasNext()) {
                    Star star = (Star) it.next();
                    // Positions are fractions of the canvas, shifted by the animated offset.
                    // Example: x 0.5, driftX 0.1, offset 2 and width 1000 give (0.5 + 0.2) * 1000
                    // = 700.
                    float x = (star.x + (star.driftX * ((Number) offsetYAnim.d()).floatValue())) * width;
                    float y = (star.y + (star.driftY * ((Number) offsetYAnim.d()).floatValue())) * height;
                    // Only the vertical range is checked. A star outside it is skipped, while x is
                    // never clamped.
                    if (0.0f <= y && y <= height) {
                        k1.d_2.L($this$drawWithContent, star.color, star.radius, androidx.datastore.preferences.protobuf.q1_2.a(x, y), 0, 120);
                    }
                }
                return ec.z_2.a;
            }
            case 5: {
                p0.b2_2 notificationsState = (p0.b2_2) receiver;
                NotificationCenterViewModel viewModel = (NotificationCenterViewModel) argument;
                x.f_2 $this$LazyColumn = (x.f_2) arg;
                $this$LazyColumn.getClass();
                // The header is always emitted first, even when the list is empty.
                x.f_2.j0($this$LazyColumn, NotificationCenterSingletons.header);
                if (((java.util.List) notificationsState.getValue()).isEmpty()) {
                    x.f_2.j0($this$LazyColumn, NotificationCenterSingletons.emptyState);
                } else {
                    // The size and the item lambdas share this single read, so they see the same
                    // list.
                    java.util.List items = (java.util.List) notificationsState.getValue();
                    $this$LazyColumn.k0(items.size(), null, new IndexedActionLambda(5, items), new x0.a_2(-632812321, new ListItemContentLambda(items, viewModel, 2), true));
                }
                return ec.z_2.a;
            }
            case 6: {
                ProfileViewModel viewModel = (ProfileViewModel) receiver;
                p0.u0_2 userState = (p0.u0_2) argument;
                Uri uri = (Uri) arg;
                // A null Uri leaves both the state and the stored avatar unchanged.
                if (uri != null) {
                    String localUri = uri.toString();
                    if (localUri != null) {
                        // Local state is set before the save call.
                        userState.setValue(localUri);
                        viewModel.saveAvatarUri(localUri);
                    }
                }
                return ec.z_2.a;
            }
            case 7: {
                SettingsViewModel viewModel = (SettingsViewModel) receiver;
                p0.u0_2 showPicker = (p0.u0_2) argument;
                String it = (String) arg;
                it.getClass();
                viewModel.setReminderTime(it);
                // The picker is hidden only after the time reaches the view model. A null time
                // throws earlier and leaves the picker as it was.
                showPicker.setValue(Boolean.FALSE);
                return ec.z_2.a;
            }
            case 8:
                // Kinds 8 to 16 forward to DAO statement helpers and return their result instead
                // of ec.z_2.a.
                return DailyXPDao_Impl.insertOrUpdateStatement((DailyXPDao_Impl) receiver, (DailyXPEntity) argument, (f5.a_2) arg);
            case 9:
                return DailyXPDao_Impl.insertAllStatement((DailyXPDao_Impl) receiver, (java.util.List) argument, (f5.a_2) arg);
            case 10:
                return LessonProgressDao_Impl.executeInsertAll((LessonProgressDao_Impl) receiver, (java.util.List) argument, (f5.a_2) arg);
            case 11:
                return NotificationDao_Impl.runInsertAll((NotificationDao_Impl) receiver, (java.util.List) argument, (f5.a_2) arg);
            case 12:
                return NotificationDao_Impl.runInsert((NotificationDao_Impl) receiver, (NotificationEntity) argument, (f5.a_2) arg);
            case 13:
                return QuizAttemptDao_Impl.insertAllEntities((QuizAttemptDao_Impl) receiver, (java.util.List) argument, (f5.a_2) arg);
            case 14:
                return QuizAttemptDao_Impl.insertEntity((QuizAttemptDao_Impl) receiver, (QuizAttemptEntity) argument, (f5.a_2) arg);
            case 15:
                return ReviewItemDao_Impl.executeInsertAll((ReviewItemDao_Impl) receiver, (java.util.List) argument, (f5.a_2) arg);
            case 16:
                return SavedItemDao_Impl.runInsertAll((SavedItemDao_Impl) receiver, (java.util.List) argument, (f5.a_2) arg);
            // Every kind above 16 lands here and builds a two-element descriptor.
            default: {
                KSerializer key = (KSerializer) receiver;
                KSerializer value = (KSerializer) argument;
                rd.a_2 buildClassSerialDescriptor = (rd.a_2) arg;
                buildClassSerialDescriptor.getClass();
                // Element order is key, then value. Changing it changes the descriptor.
                rd.a_2.a(buildClassSerialDescriptor, "key", key.getDescriptor());
                rd.a_2.a(buildClassSerialDescriptor, "value", value.getDescriptor());
                return ec.z_2.a;
            }
        }
    }
}
