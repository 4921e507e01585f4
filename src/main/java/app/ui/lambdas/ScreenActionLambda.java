/*
 * Carries three captured Objects and runs one of nine screen actions chosen by kind. The actions
 * are: quiz submit or advance, lessons back navigation, mock option selection, mock player back
 * handling, onboarding pager continue, premium restore, two-string submission, text submission
 * followed by a flag, and resuming from home. Each branch casts target, callback and source to its
 * own types. Most branches read a Compose State when clicked rather than at construction, so the
 * action reflects the current UI state.
 */
package app.ui.lambdas;

import com.ixsanor.journey.core.billing.PremiumViewModel;
import com.ixsanor.journey.domain.models.MockOption;
import com.ixsanor.journey.domain.models.MockQuestion;
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel;
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel;
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel;
import app.journey.mapper.LessonsUiState;
import app.journey.mapper.QuizUiState;
import app.mockplayer.MockPlayerPhase;
import app.mockplayer.MockPlayerUiState;
import app.mocktest.ui.MockEnumMappings;
import app.home.HomeUiState;
import app.state.ResumeState;
import app.onboarding.PageStateTask;
import builders.CoroutineLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import functions.Action0;
import functions.Action1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final
class ScreenActionLambda implements Action0 {
    // Selects which body invoke runs.
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object source;

    /**
     * Sets kind 8, which reaches the default resume branch.
     */
    public ScreenActionLambda(Action1 callback, Function3 target, MutableState source) {
        kind = 8;
        this.callback = callback;
        this.target = target;
        this.source = source;
    }

    /**
     * Sets kind 7: source is read as the text, and target is set true afterwards.
     */
    public ScreenActionLambda(Action1 callback, MutableState source, MutableState target) {
        kind = 7;
        this.callback = callback;
        this.source = source;
        this.target = target;
    }

    /**
     * Sets kind 6; callback here holds the second State, not a function.
     */
    public ScreenActionLambda(Function2 target, MutableState source, MutableState callback) {
        kind = 6;
        this.target = target;
        this.source = source;
        this.callback = callback;
    }

    /**
     * caseId should be 0 to 5 so the casts line up. Any other value runs the default branch, which
     * expects an Action1, a Function3 and a MutableState.
     */
    public ScreenActionLambda(Object target, Object callback, Object source, int caseId) {
        kind = caseId;
        this.target = target;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LessonQuizViewModel viewModel = (LessonQuizViewModel) target;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                State answer = (State) source;

                // A first press submits the selected answer, or does nothing if none is selected.
                // Once the question is answered, a press calls nextQuestion with callback.
                if (!((QuizUiState) answer.getValue()).isAnswered()) {
                    String it = ((QuizUiState) answer.getValue()).getSelectedAnswer();
                    if (it != null) {
                        viewModel.submitAnswer(it);
                    }
                } else {
                    viewModel.nextQuestion(callback);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LessonsViewModel viewModel = (LessonsViewModel) target;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) callback;
                // If a category is selected, back clears it; onBack runs only when no category is
                // selected.
                if (((LessonsUiState) ((State) source).getValue()).getSelectedCategory() != null) {
                    viewModel.clearCategory();
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MockTestPlayerViewModel mockTestPlayerViewModel = (MockTestPlayerViewModel) target;
                MockQuestion mockQuestion = (MockQuestion) callback;
                MockOption mockOption = (MockOption) source;

                // The ids are read at invoke time from the question and option captured at
                // construction.
                mockTestPlayerViewModel.selectOption(mockQuestion.getId(), mockOption.getId());
                break;
            }
            case 3: {
                MockTestPlayerViewModel playerViewModel = (MockTestPlayerViewModel) target;
                kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) callback;

                MockPlayerPhase phase = ((MockPlayerUiState) ((State) source).getValue()).getPhase();
                // The phase is mapped through MockEnumMappings. Only a phase mapping to 1 calls
                // backToResults; every other phase runs the callback.
                switch (MockEnumMappings.$SwitchMap$app$mockplayer$MockPlayerPhase[phase.ordinal()]) {
                    case 1:
                        playerViewModel.backToResults();
                        break;
                    default:
                        action0.invoke();
                        break;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PagerState pageState = (PagerState) target;
                CoroutineScope coroutineScope = (CoroutineScope) callback;
                kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) source;

                if (pageState.getCurrentPage() == 0) {
                    // On page 0 a PageStateTask is launched in the given scope; on any later page
                    // onContinue runs instead.
                    CoroutineLauncher.launch(coroutineScope, null, null, new PageStateTask(pageState, null, 0), 3);
                } else {
                    onContinue.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PremiumViewModel viewModel = (PremiumViewModel) target;
                kotlin.jvm.functions.Function0 onRestore = (kotlin.jvm.functions.Function0) callback;

                // True calls restore and false runs onRestore; a null value throws
                // NullPointerException on unboxing.
                if ((Boolean) ((State) source).getValue()) {
                    viewModel.restore();
                } else {
                    onRestore.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 onSubmit = (Function2) target;
                State card = (State) source;
                State decomposition = (State) callback;
                // Both State values are cast to String when the click happens.
                onSubmit.invoke((Object) (String) card.getValue(), (Object) (String) decomposition.getValue());
                break;
            }
            case 7: {
                kotlin.jvm.functions.Function1 action1 = (kotlin.jvm.functions.Function1) callback;
                State derivedStateHolder = (State) source;
                MutableState composeState = (MutableState) target;

                // The flag is set only after the callback returns, so an exception from the
                // callback leaves it unset.
                action1.invoke((String) derivedStateHolder.getValue());
                composeState.setValue(true);
                break;
            }
            default: {
                kotlin.jvm.functions.Function1 onNavigateToLessons = (kotlin.jvm.functions.Function1) callback;
                Function3 onNavigateToLesson = (Function3) target;
                State state = (State) source;

                // With no resume state, onNavigateToLessons receives "Lessons". Otherwise the
                // stored route, lesson id and category id are passed to onNavigateToLesson.
                ResumeState resumeState = ((HomeUiState) state.getValue()).getResumeState();
                if (resumeState == null) {
                    onNavigateToLessons.invoke("Lessons");
                } else {
                    onNavigateToLesson.invoke(resumeState.getRoute(), resumeState.getLessonId(), resumeState.getCategoryId());
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only from cases 2, 6 and 7, which break instead of returning.
        return Unit.INSTANCE;
    }
}
