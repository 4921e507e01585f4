/*
 * Bundles up to three captured objects with a mode, and on invoke interprets them for one of
 * several jobs: filling a lazy list, recording a quiz answer, creating a TextToSpeech, or drawing
 * strokes on a DrawScope. The constructors store their arguments in the three generic fields in
 * different orders, and the casts in invoke assume a particular layout. A branch therefore only
 * works when the object was built with the matching constructor and mode. Modes 7 and 8 are fixed
 * by their own constructors, while the other modes come from the caller. A mismatch fails with
 * ClassCastException at invoke time, not at construction.
 */
package app.ui.lambdas;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.ixsanor.journey.core.navigation.NavigationScreenLambda;
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel;

import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

import app.theme.BrandPalette;
import app.effects.DisposeEffectLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.journey.home.JourneyContent;
import app.journey.home.JourneyTrailingItems;
import app.lists.ItemKeyLambda;
import app.notes.ui.SavedListLambda;
import app.practice.PracticeButtonsContent;
import app.practice2.PracticeQuestion;
import com.ixsanor.journey.domain.models.Quiz;
import app.quiz.TtsInitListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Single-argument lambda whose behaviour is selected by {@code mode}.
 */
public final class ScreenContentLambda implements Function1 {

    public final int mode;
    /**
     * The three Object fields have no fixed meaning; each branch of invoke casts them to its own
     * types.
     */
    public final Object viewModel;
    public final Object navigation;
    public final Object store;

    public ScreenContentLambda(Object viewModel, Object navigation, Object store, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.navigation = navigation;
        this.store = store;
    }

    /**
     * The parameter order here is store then navigation, the reverse of the first constructor, but
     * the fields are assigned by name; callers must follow this order to place each state in the
     * field invoke reads it from.
     */
    public ScreenContentLambda(
            Object viewModel,
            MutableState store,
            MutableState navigation,
            int mode
    ) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.store = store;
        this.navigation = navigation;
    }

    /**
     * Always produces mode 7: the palette goes to navigation, the finished strokes to viewModel
     * and the in-progress stroke to store, matching the casts in that branch.
     */
    public ScreenContentLambda(
            BrandPalette mSolution0,
            SnapshotStateList occupiers,
            SnapshotStateList okayList2
    ) {
        mode = 7;
        this.navigation = mSolution0;
        viewModel = occupiers;
        this.store = okayList2;
    }

    /**
     * Always produces mode 8, with the state holding the favourites list in store.
     */
    public ScreenContentLambda(
            MutableState store,
            BrandPalette navigation,
            FavoritesViewModel viewModel
    ) {
        mode = 8;
        this.store = store;
        this.navigation = navigation;
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object argument) {
        // Case 2 returns its own DisposeEffectLambda. Every other branch returns the shared
        // Unit.INSTANCE value.
        switch (mode) {
            // Declares one lazy item per element of the captured list, with a null key so items
            // are identified by position and indexedActionLambda as the content-type function. The
            // same list is passed twice to QuizOptionContentLambda. After the items, x.f_2.j0 is
            // called with the scope and headerLambda.
            case 0: {
                List items = (List) viewModel;
                BrandPalette palette = (BrandPalette) navigation;
                MutableState state = (MutableState) store;
                LazyListScope scope = (LazyListScope) argument;
                // The size is read once, when invoke runs, so it fixes how many items are declared
                // for this pass.
                int count = items.size();
                IndexedActionLambda indexedActionLambda = new IndexedActionLambda(0, items);
                QuizOptionContentLambda itemContent = new QuizOptionContentLambda(items, items, palette, state, 0);
                scope.items(count, null, indexedActionLambda, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
                x.f_2.j0(scope, LessonScreensKt.headerLambda);
                break;
            }
            case 1: {
                Quiz question = (Quiz) viewModel;
                BrandPalette palette = (BrandPalette) navigation;
                Function1 onSelect = (Function1) store;
                LazyListScope scope = (LazyListScope) argument;
                // The option list supplies the count and the content-type function, while the
                // whole Quiz goes to the item content along with the Function1 taken from store.
                List options = question.getOptions();
                int count = options.size();
                IndexedActionLambda indexedActionLambda = new IndexedActionLambda(4, options);
                QuizOptionContentLambda itemContent = new QuizOptionContentLambda(options, question, palette, onSelect, 1);
                scope.items(count, null, indexedActionLambda, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
                break;
            }
            case 2: {
                Context context = (Context) viewModel;
                MutableState initState = (MutableState) store;
                MutableState speechState = (MutableState) navigation;
                // The new TextToSpeech is written to speechState immediately, without waiting for
                // the listener built from initState, and the same instance is passed to the
                // DisposeEffectLambda returned below.
                TextToSpeech textToSpeech = new TextToSpeech(context, new TtsInitListener(initState));
                speechState.setValue(textToSpeech);
                return new DisposeEffectLambda(textToSpeech, 6);
            }
            // Records the chosen answer first, then adds one to the score only on a case-sensitive
            // String.equals match with the correct answer; a score of 2 and a correct pick gives
            // 3. Each correct invoke adds again, and a null argument throws NullPointerException
            // at equals.
            case 3: {
                PracticeQuestion question = (PracticeQuestion) viewModel;
                MutableState selected = (MutableState) store;
                MutableIntState score = (MutableIntState) navigation;
                String answer = (String) argument;
                selected.setValue(answer);
                if (answer.equals(question.getCorrect())) {
                    score.setIntValue(score.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            // Modes 4, 5 and 6 are identical to each other and follow the same steps as mode 3,
            // but read the correct answer from a Quiz through getCorrectAnswer.
            case 4: {
                Quiz question = (Quiz) viewModel;
                MutableState selected = (MutableState) store;
                MutableIntState score = (MutableIntState) navigation;
                String answer = (String) argument;
                selected.setValue(answer);
                if (answer.equals(question.getCorrectAnswer())) {
                    score.setIntValue(score.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Quiz question = (Quiz) viewModel;
                MutableState selected = (MutableState) store;
                MutableIntState score = (MutableIntState) navigation;
                String answer = (String) argument;
                selected.setValue(answer);
                if (answer.equals(question.getCorrectAnswer())) {
                    score.setIntValue(score.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Quiz question = (Quiz) viewModel;
                MutableState selected = (MutableState) store;
                MutableIntState score = (MutableIntState) navigation;
                String answer = (String) argument;
                selected.setValue(answer);
                if (answer.equals(question.getCorrectAnswer())) {
                    score.setIntValue(score.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            // Each element of strokes is a list of points. Every finished stroke is drawn first
            // and the current stroke last, each as a path built with moveTo then lineTo in the
            // palette's line colour.
            case 7: {
                BrandPalette palette = (BrandPalette) navigation;
                SnapshotStateList strokes = (SnapshotStateList) viewModel;
                SnapshotStateList currentStroke = (SnapshotStateList) store;
                DrawScope drawScope = (DrawScope) argument;
                long lineColor = app.theme.PaletteNames.getLineColor(palette);
                // Built once per invoke and passed to every k1.d_2.q0 call below.
                k1.h_2 stroke = new k1.h_2(8.0f, 0.0f, 1, 1, 18);
                // Finished strokes
                ListIterator iterator = strokes.listIterator();
                while (iterator.hasNext()) {
                    List points = (List) iterator.next();
                    // Point lists with zero or one entry are skipped, since a path made only by
                    // moveTo would have no segment.
                    if (points.size() >= 2) {
                        Path path = i1.l0_2.h();
                        // Path starts at the first point
                        path.moveTo(h1.c_2.d(((h1.c_2) points.get(0)).a), h1.c_2.e(((h1.c_2) points.get(0)).a));
                        // The first point was already used by moveTo, so it is dropped; the
                        // remaining points extend the path in list order.
                        for (h1.c_2 point : (List<h1.c_2>) CollectionsKt.drop((Iterable) points, 1)) {
                            long position = point.a;
                            path.lineTo(h1.c_2.d(position), h1.c_2.e(position));
                        }
                        k1.d_2.q0(drawScope, path, lineColor, stroke, 52);
                    }
                }
                // Stroke still being drawn
                if (currentStroke.size() >= 2) {
                    Path path = i1.l0_2.h();
                    path.moveTo(h1.c_2.d(((h1.c_2) currentStroke.get(0)).a), h1.c_2.e(((h1.c_2) currentStroke.get(0)).a));
                    for (h1.c_2 point : (List<h1.c_2>) CollectionsKt.drop(currentStroke, 1)) {
                        long position = point.a;
                        path.lineTo(h1.c_2.d(position), h1.c_2.e(position));
                    }
                    k1.d_2.q0(drawScope, path, lineColor, stroke, 52);
                }
                return Unit.INSTANCE;
            }
            // Reads the favourites list from the state each time invoke runs. This is the only
            // branch here that gives items a non-null key argument, built from ItemKeyLambda and
            // the favourites list.
            case 8: {
                MutableState favoritesState = (MutableState) store;
                BrandPalette palette = (BrandPalette) navigation;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) viewModel;
                LazyListScope scope = (LazyListScope) argument;
                // If favoritesState holds null, the size() call below throws NullPointerException.
                List favorites = (List) favoritesState.getValue();
                ItemKeyLambda itemKey = new ItemKeyLambda(4);
                int count = favorites.size();
                androidx.navigation.r_2 keyLambda = new androidx.navigation.r_2(27, itemKey, favorites);
                IndexedActionLambda indexedActionLambda = new IndexedActionLambda(6, favorites);
                SavedListLambda itemContent = new SavedListLambda(favorites, palette, favoritesViewModel, 0);
                scope.items(count, keyLambda, indexedActionLambda, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                break;
            }
            // Passes content to the scope in call order: the NavigationScreenLambda and
            // PracticeButtonsContent instances each go through x.f_2.j0, then one item is declared
            // per JourneyContent.stages entry, then the two JourneyTrailingItems values. Moving
            // these calls changes the order in which they reach the scope.
            default: {
                Function0 navigateAction = (Function0) viewModel;
                BrandPalette palette = (BrandPalette) navigation;
                MutableState state = (MutableState) store;
                LazyListScope scope = (LazyListScope) argument;
                NavigationScreenLambda navigationContent = new NavigationScreenLambda(navigateAction, 11);
                x.f_2.j0(scope, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(2129167886, true, navigationContent));
                PracticeButtonsContent buttonsContent = new PracticeButtonsContent(palette, 1);
                x.f_2.j0(scope, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1553315643, true, buttonsContent));
                List stageList = JourneyContent.stages;
                int count = stageList.size();
                IndexedActionLambda indexedActionLambda = new IndexedActionLambda(8, stageList);
                // Only the state from store reaches SavedListLambda here, with mode 2; the stage
                // count comes from the shared static list at invoke time.
                SavedListLambda itemContent = new SavedListLambda(stageList, palette, state, 2);
                scope.items(count, null, indexedActionLambda, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
                x.f_2.j0(scope, JourneyTrailingItems.topItem);
                x.f_2.j0(scope, JourneyTrailingItems.bottomItem);
                break;
            }
        }
        // Reached only by the cases that break, namely 0, 1, 8 and the default; every other case
        // returns inside its own branch.
        return Unit.INSTANCE;
    }

}
