/*
 * Supplies the bodies of practice and review destinations as one four-argument function over
 * scope, back stack entry, Composer and flags. Kinds 0 to 14 each have their own case. Any other
 * value, negative or above 14, falls to the default branch, which shows SmartRevisionScreen. Every
 * branch follows the same pattern: remember a ScreenNavigator over onNavigate and navController
 * with a branch-specific code, then pass it as the action to one screen. The kind chosen at
 * construction never changes, so one instance always renders the same screen.
 */
package com.ixsanor.journey.core.navigation;

import app.practice.DailyChallenge;
import app.practice.HangulPractice;
import app.practice.PracticeMode;
import app.practice.PracticeScreenKt;
import app.practice.PracticeScreenKt2;
import app.practice.PracticeScreenKt3;
import app.practice.PracticeScreensKt;
import app.practice.TimedQuizScreenKt;
import app.review.ui.ReviewScreens;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class TopicGroupContent implements Function4 {
    /**
     * Selects the branch. The navigator code in each branch is a separate constant, not derived
     * from kind: kind 12, for example, passes code 0, and kind 0 passes code 5.
     */
    public final int kind;
    /**
     * Compared with equals when deciding whether to rebuild the navigator, and reaches the screen
     * only inside it.
     */
    public final kotlin.jvm.functions.Function1 onNavigate;
    /**
     * Compared by identity in the same check, so a new controller instance rebuilds the navigator
     * in whichever branch runs.
     */
    public final androidx.navigation.NavHostController navController;

    /**
     * Stores the callback, controller and kind as given. There is no range check, so an
     * out-of-range kind is accepted and later takes the default branch.
     */
    public TopicGroupContent(final kotlin.jvm.functions.Function1 onNavigate, final androidx.navigation.NavHostController navController, final int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        final int kind = this.kind;
        final androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        final androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // All four casts run before the switch, so a wrong argument type fails before any branch.
        // The flags value, scope and entry are passed only to this helper call.
        com.google.android.gms.internal.ads.e_2.r((Integer) flagsArg, scope, entry);
        switch (kind) {
            default: {
                // Shows SmartRevisionScreen for every kind without a case, using navigator code 4.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                // The stored navigator is kept until onNavigate changes by equals or navController
                // by identity, or until the slot still holds p0.l_2.a, as on the first
                // composition.
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                // The single | evaluates both checks on every composition instead of stopping
                // after the first true one, and every branch below repeats this rule.
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 4);
                    composer.updateRememberedValue(remembered);
                }
                // Only the remembered navigator is passed, so onNavigate and navController reach
                // the screen solely through it.
                PracticeScreenKt3.SmartRevisionScreen((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 14: {
                // Kind 14 shows DailyChallengeScreen with navigator code 17.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 17);
                    composer.updateRememberedValue(remembered);
                }
                DailyChallenge.DailyChallengeScreen((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 shows ReviewScreens.MistakesScreen with navigator code 13. Along with
                // kind 9, it is one of the two branches whose code equals its kind.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 13);
                    composer.updateRememberedValue(remembered);
                }
                ReviewScreens.MistakesScreen((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 12: {
                // Kind 12 shows showReadingPractice with navigator code 0, passing two nulls after
                // the action.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 0);
                    composer.updateRememberedValue(remembered);
                }
                PracticeScreensKt.showReadingPractice((kotlin.jvm.functions.Function0) remembered, null, null, composer, 0, 6);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 shows HangulPractice.practiceScreen with navigator code 8. It is the
                // only call in this switch without a null argument.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 8);
                    composer.updateRememberedValue(remembered);
                }
                HangulPractice.practiceScreen((kotlin.jvm.functions.Function0) remembered, composer, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 shows PracticeScreenKt2.PracticeScreen with navigator code 2. This is a
                // different PracticeScreen from the one in kind 5.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 2);
                    composer.updateRememberedValue(remembered);
                }
                PracticeScreenKt2.PracticeScreen((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 shows showPracticeHub with navigator code 9.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 9);
                    composer.updateRememberedValue(remembered);
                }
                PracticeScreensKt.showPracticeHub((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 shows PracticeScreensKt.practiceScreen with navigator code 7, not the
                // HangulPractice function of the same name used in kind 11.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 7);
                    composer.updateRememberedValue(remembered);
                }
                PracticeScreensKt.practiceScreen((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 shows TimedQuizScreen with navigator code 14.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 14);
                    composer.updateRememberedValue(remembered);
                }
                TimedQuizScreenKt.TimedQuizScreen((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 shows showDeckSummary with navigator code 12.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 12);
                    composer.updateRememberedValue(remembered);
                }
                PracticeScreensKt.showDeckSummary((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 shows PracticeScreenKt.PracticeScreen with navigator code 3. The call
                // takes one fewer trailing argument than the kind 10 PracticeScreen call.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 3);
                    composer.updateRememberedValue(remembered);
                }
                PracticeScreenKt.PracticeScreen((kotlin.jvm.functions.Function0) remembered, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 shows showPracticeOverview with navigator code 16.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 16);
                    composer.updateRememberedValue(remembered);
                }
                PracticeScreensKt.showPracticeOverview((kotlin.jvm.functions.Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 shows showListeningPractice with navigator code 6. It has the same
                // argument shape, two nulls after the action, as the reading practice call in kind
                // 12.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 6);
                    composer.updateRememberedValue(remembered);
                }
                PracticeScreensKt.showListeningPractice((kotlin.jvm.functions.Function0) remembered, null, null, composer, 0, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 shows the VOCABULARY flashcard screen, the same mode as kind 0, but with
                // navigator code 15. The two branches therefore differ only in the navigator they
                // pass.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 15);
                    composer.updateRememberedValue(remembered);
                }
                final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                PracticeScreensKt.showFlashcardScreen(PracticeMode.VOCABULARY, action, null, composer, 6, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is the only branch that shows the flashcard screen in HANGUL mode, using
                // navigator code 11.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 11);
                    composer.updateRememberedValue(remembered);
                }
                final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                PracticeScreensKt.showFlashcardScreen(PracticeMode.HANGUL, action, null, composer, 6, 4);
                return Unit.INSTANCE;
            }
            case 0: {
                // Kind 0 shows the VOCABULARY flashcard screen with navigator code 5. In the three
                // flashcard branches the mode comes first and the action second, while every other
                // call takes the action first.
                final kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                final boolean changed = composer.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean invalid = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == p0.l_2.a) {
                    remembered = new ScreenNavigator(onNavigate, navController, 5);
                    composer.updateRememberedValue(remembered);
                }
                final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                PracticeScreensKt.showFlashcardScreen(PracticeMode.VOCABULARY, action, null, composer, 6, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
