/*
 * Holds six captured objects and, when invoked with a Composer, renders the lessons screen, a
 * flashcard face or the home screen depending on the mode. The field names do not match their
 * contents in every mode: mode 1 keeps five strings and a Modifier, and the second constructor
 * puts a Function1 in lessonsViewModel. Each branch casts the fields to the types its target
 * expects, so the constructor arguments must follow that branch's layout.
 */
package app.ui.lambdas;

import app.home.ui.HomeScreenUtilsKt;
import app.practice.PracticeScreensKt;
import com.ixsanor.journey.core.billing.PremiumViewModel;
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel;
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenPairLambda implements Function2 {

    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object lessonsViewModel;
    public final Object homeViewModel;

    /**
     * Fields are filled in argument order obj to obj6. Mode 0 expects a content Function2, three
     * Function0 actions, a LessonsViewModel and a PremiumViewModel, in that order. Mode 1 expects
     * five Strings followed by a Modifier.
     */
    public ScreenPairLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int mode) {
        this.mode = mode;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
        this.lessonsViewModel = obj5;
        this.homeViewModel = obj6;
    }

    /**
     * Always yields mode 2, which the default branch handles; the Function1 is stored in
     * lessonsViewModel and the three Function0 values in secondary to quaternary, where that
     * branch reads them back.
     */
    public ScreenPairLambda(Function3 mSolution, Function1 mDescription, Function0 mDescription0,
                            Function0 mDescription1, Function0 mDescription2,
                            HomeViewModel homeViewModel3, int mSolution1) {
        mode = 2;
        primary = mSolution;
        lessonsViewModel = mDescription;
        secondary = mDescription0;
        tertiary = mDescription1;
        quaternary = mDescription2;
        homeViewModel = homeViewModel3;
    }

    @Override
    public Object invoke(Object objectAnimation, Object aObject) {
        switch (mode) {
            case 0: {
                Function2 content = (Function2) primary;
                Function0 action0 = (Function0) secondary;
                Function0 action1 = (Function0) tertiary;
                Function0 action2 = (Function0) quaternary;
                LessonsViewModel lessonsViewModel1 = (LessonsViewModel) lessonsViewModel;
                PremiumViewModel premiumViewModel = (PremiumViewModel) homeViewModel;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) objectAnimation;
                // The int here is p0.d_2.V(1), a constant rather than a captured value, and a
                // trailing 0 follows it.
                LessonScreensKt.LessonsScreen(content, action0, action1, action2,
                        lessonsViewModel1, premiumViewModel, composer3, p0.d_2.V(1), 0);
                return Unit.INSTANCE;
            }
            case 1: {
                String first = (String) primary;
                String second = (String) secondary;
                String third = (String) tertiary;
                String fourth = (String) quaternary;
                String fifth = (String) lessonsViewModel;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) homeViewModel;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) objectAnimation;
                PracticeScreensKt.showFlashcardFace(first, second, third, fourth, fifth,
                        modifier3, composer1, p0.d_2.V(1));
                return Unit.INSTANCE;
            }
            default: {
                Function3 fn3 = (Function3) primary;
                Function1 action10 = (Function1) lessonsViewModel;
                Function0 action00 = (Function0) secondary;
                Function0 action01 = (Function0) tertiary;
                Function0 action02 = (Function0) quaternary;
                HomeViewModel homeViewModel1 = (HomeViewModel) homeViewModel;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) objectAnimation;
                // The argument order differs from the field order: the Function3 first, then the
                // Function1 from lessonsViewModel, then the three actions, then the HomeViewModel.
                HomeScreenUtilsKt.homeScreen(fn3, action10, action00, action01, action02,
                        homeViewModel1, composer2, p0.d_2.V(1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
