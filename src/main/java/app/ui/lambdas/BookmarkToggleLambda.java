/*
 * Adapts a call to VocabularyLessonScreen to a two-argument Kotlin function. The constructor
 * captures the lesson, index, two callbacks, the bookmark view model and an int. When invoked, it
 * passes them on together with the Composer it receives as its first argument. The captured int
 * has its lowest bit set and goes through p0.d_2.V before being handed over, and a trailing 0 is
 * passed unchanged.
 */
package app.ui.lambdas;

import com.ixsanor.journey.domain.models.Lesson;
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Both branches make the same VocabularyLessonScreen call, so the mode does not change what is
 * rendered. The second invoke argument is ignored.
 */
public final class BookmarkToggleLambda implements Function2 {

    public final int mode;
    public final Lesson lesson;
    public final int index;
    public final Function0 onToggle;
    public final Function0 onOpen;
    public final BookmarkViewModel bookmarkViewModel;
    /**
     * This is a plain int, not a Compose Modifier; invoke sets its lowest bit before passing it
     * on, so 4 becomes 4 | 1 = 5.
     */
    public final int modifier;

    public BookmarkToggleLambda(
            Lesson lesson,
            int index,
            Function0 action0,
            Function0 action00,
            BookmarkViewModel bookmarkViewModel,
            int modifier,
            int mode) {
        this.mode = mode;
        this.lesson = lesson;
        this.index = index;
        // action0 is stored as onToggle and action00 as onOpen, and invoke passes them in that
        // order, so swapping the constructor arguments swaps the screen's two callbacks.
        onToggle = action0;
        onOpen = action00;
        this.bookmarkViewModel = bookmarkViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object objectAnimation, Object aObject) {
        switch(mode) {
            case 0: {
                // If the first invoke argument is not a Composer, this cast throws
                // ClassCastException before anything is rendered.
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) objectAnimation;
                int i = p0.d_2.V(modifier | 1);
                LessonScreensKt.VocabularyLessonScreen(lesson, index, onToggle, onOpen,
                        bookmarkViewModel, composer1, i, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) objectAnimation;
                int i = p0.d_2.V(modifier | 1);
                LessonScreensKt.VocabularyLessonScreen(lesson, index, onToggle, onOpen,
                        bookmarkViewModel, composer1, i, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
