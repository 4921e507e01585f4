/*
 * Packs several single-argument callbacks into one class: the constructor stores a kind, a
 * receiver and an argument, and invoke casts receiver and argument to the types that kind expects
 * before acting on the value passed in. Kinds 0, 1, 6 and 7 forward user input to view models,
 * kind 2 navigates, kind 4 walks Star positions inside a draw scope, kind 5 builds LazyColumn
 * content, and every other kind passes two named serializer descriptors to a descriptor builder. A
 * kind that does not match the stored objects fails with ClassCastException at the first cast.
 * Each path returns Unit.
 */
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

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class EventHandler implements Function1 {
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
                androidx.compose.runtime.State quizState = (androidx.compose.runtime.MutableState) argument;
                String it = (String) arg;
                // getClass() throws NullPointerException on a null option before the quiz state is
                // read.
                it.getClass();
                // Selection is ignored once the current QuizUiState reports an answer, so taps
                // made after answering do not change the choice.
                if (!((QuizUiState) quizState.getValue()).isAnswered()) {
                    viewModel.selectOption(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MockTestPlayerViewModel viewModel = (MockTestPlayerViewModel) receiver;
                MockQuestion question = (MockQuestion) argument;
                String text = (String) arg;
                text.getClass();
                // The typed text is stored against the captured question's id, so each question
                // keeps its own writing.
                viewModel.setWriting(question.getId(), text);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.navigation.NavController nav = (androidx.navigation.NavController) receiver;
                Screen.LessonQuiz route = (Screen.LessonQuiz) argument;
                // Unboxing throws on a null score; the lesson id comes from the captured quiz
                // route, not from the argument.
                int score = (Integer) arg;
                nav.navigate(new Screen.LessonComplete(route.getLessonId(), score), (kotlin.jvm.functions.Function1) new DispatchLambda(19));
                return Unit.INSTANCE;
            }
            case 4: {
                java.util.List stars = (java.util.List) receiver;
                androidx.compose.animation.core.Animatable offsetYAnim = (androidx.compose.animation.core.Animatable) argument;
                androidx.compose.ui.graphics.drawscope.DrawScope $this$drawWithContent = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
                $this$drawWithContent.getClass();
                // The two values derived from the draw scope, held as width and height, scale each
                // star's fractional position into drawing coordinates.
                float width = h1.f_2.d(k1.d_2.e($this$drawWithContent));
                float height = h1.f_2.b(k1.d_2.e($this$drawWithContent));
                java.util.Iterator it = stars.iterator();
                while (it.hasNext()) {
                    Star star = (Star) it.next();
                    // Example: x 0.5, driftX 0.1 and an animated value of 2 give (0.5 + 0.2) ×
                    // 1000 = 700 on a width of 1000; y is computed the same way with driftY and
                    // height.
                    float x = (star.x + (star.driftX * ((Number) offsetYAnim.getValue()).floatValue())) * width;
                    float y = (star.y + (star.driftY * ((Number) offsetYAnim.getValue()).floatValue())) * height;
                    // Only the vertical position is bounds-checked; a star whose y has drifted
                    // below 0 or past the height is skipped, while x is used as computed.
                    if (0.0f <= y && y <= height) {
                        k1.d_2.L($this$drawWithContent, star.color, star.radius, androidx.datastore.preferences.protobuf.q1_2.a(x, y), 0, 120);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.State notificationsState = (androidx.compose.runtime.State) receiver;
                NotificationCenterViewModel viewModel = (NotificationCenterViewModel) argument;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
                $this$LazyColumn.getClass();
                // The header is handed to the scope before the emptiness check, so it comes first
                // whether or not there are notifications.
                x.f_2.j0($this$LazyColumn, NotificationCenterSingletons.header);
                if (((java.util.List) notificationsState.getValue()).isEmpty()) {
                    x.f_2.j0($this$LazyColumn, NotificationCenterSingletons.emptyState);
                } else {
                    // The state is read again here; the item count and the IndexedActionLambda
                    // both use this same list, keeping the count and the per-index lookup in step.
                    java.util.List items = (java.util.List) notificationsState.getValue();
                    // Keys are passed as null, and each item is rendered by a composable lambda
                    // built on ListItemContentLambda, which holds the list and the view model.
                    $this$LazyColumn.items(items.size(), null, new IndexedActionLambda(5, items), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContentLambda(items, viewModel, 2)));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ProfileViewModel viewModel = (ProfileViewModel) receiver;
                androidx.compose.runtime.MutableState userState = (androidx.compose.runtime.MutableState) argument;
                Uri uri = (Uri) arg;
                // A null Uri, or a null string from it, leaves both the local state and the saved
                // avatar unchanged.
                if (uri != null) {
                    String localUri = uri.toString();
                    if (localUri != null) {
                        userState.setValue(localUri);
                        viewModel.saveAvatarUri(localUri);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SettingsViewModel viewModel = (SettingsViewModel) receiver;
                androidx.compose.runtime.MutableState showPicker = (androidx.compose.runtime.MutableState) argument;
                String it = (String) arg;
                it.getClass();
                viewModel.setReminderTime(it);
                // The picker is hidden only after the chosen time has been passed to the view
                // model.
                showPicker.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Every other kind lands here and builds a two-element descriptor. Kind 3 (kotlinx-coroutines-android's
            // HandlerContext disposal, a private member) and kinds 8 to 16 (Room's DAO statement lambdas, which the
            // built DAO_Impl classes make themselves) are library and compiler code, left out.
            default: {
                KSerializer key = (KSerializer) receiver;
                KSerializer value = (KSerializer) argument;
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder buildClassSerialDescriptor = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg;
                buildClassSerialDescriptor.getClass();
                // The names "key" and "value" are passed in that order, each with the descriptor
                // of the matching captured serializer.
                rd.a_2.a(buildClassSerialDescriptor, "key", key.getDescriptor());
                rd.a_2.a(buildClassSerialDescriptor, "value", value.getDescriptor());
                return Unit.INSTANCE;
            }
        }
    }
}
