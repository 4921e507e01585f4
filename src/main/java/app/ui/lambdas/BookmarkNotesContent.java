/*
 * Fills a LazyListScope with one of two lists, chosen by kind, which whichever constructor ran
 * fixes: kind 0 adds one row per bookmark and then a footer, and kind 1 adds one row per note read
 * from state. The fields first, second and viewModel hold different types per kind, and invoke
 * casts them to match, so a field used under the wrong kind fails the cast. Each invoke builds
 * fresh item content from the captured values and returns Unit.
 */
package app.ui.lambdas;

import com.ixsanor.journey.domain.models.Lesson;
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel;
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BookmarkNotesContent implements Function1 {
    /**
     * Set to 0 by the bookmark constructor and to 1 by the notes constructor, and invoke sends any
     * nonzero value to the notes branch.
     */
    public final int kind;
    /**
     * Holds the bookmark list under kind 0 and a MutableState under kind 1; second likewise holds
     * the Lesson or another MutableState.
     */
    public final Object first;
    public final Object second;
    public final androidx.lifecycle.ViewModel viewModel;
    public final app.theme.BrandPalette colors;
    /**
     * Under kind 1 this holds the notes list and is read again on each invoke; under kind 0 it is
     * only handed on to the row content.
     */
    public final State state;

    public BookmarkNotesContent(List bookmarks, Lesson lesson, BookmarkViewModel viewModel, app.theme.BrandPalette colors, State state) {
        this.kind = 0;
        this.first = bookmarks;
        this.second = lesson;
        this.viewModel = viewModel;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List bookmarks = (List) this.first;
                Lesson lesson = (Lesson) this.second;
                BookmarkViewModel bookmarkViewModel = (BookmarkViewModel) this.viewModel;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // The row count is taken once per invoke, so rows added to the list afterwards
                // appear only when invoke runs again.
                int size = bookmarks.size();
                IndexedActionLambda indexLambda = new IndexedActionLambda(3, bookmarks);
                // The palette is wrapped in a new BrandColors on each invoke, and the list is
                // passed twice.
                Object itemContent = BookmarkItemsContentKt.bookmarkItemsContent(bookmarks, lesson, bookmarkViewModel, bookmarks, new app.theme.BrandColors(this.colors), this.state);
                // The key argument is null here, unlike the notes branch, which supplies a key
                // provider.
                lazyListScope.items(size, null, indexLambda, (kotlin.jvm.functions.Function4) itemContent);
                // The footer is added through x.f_2.j0 only after the bookmark rows have been
                // added.
                x.f_2.j0(lazyListScope, VocabComposables.listFooter);
                break;
            }
            default: {
                MutableState firstState = (MutableState) this.first;
                MutableState secondState = (MutableState) this.second;
                NotesViewModel notesViewModel = (NotesViewModel) this.viewModel;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // The notes come from the current value of state at call time, so an empty list
                // adds zero rows.
                List notes = (List) this.state.getValue();
                la.ListKeyLambda keyLambda = new la.ListKeyLambda(5);
                int size = notes.size();
                androidx.navigation.r_2 keyForIndex = new androidx.navigation.r_2(28, keyLambda, notes);
                IndexedActionLambda indexLambda = new IndexedActionLambda(7, notes);
                app.notes.ui.NotesList itemContent = new app.notes.ui.NotesList(notes, firstState, secondState, notesViewModel, this.colors);
                // Each note row gets a key from keyForIndex, built from keyLambda and the same
                // notes list used for the count.
                lazyListScope.items(size, keyForIndex, indexLambda, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public BookmarkNotesContent(State state, MutableState first, MutableState second, NotesViewModel viewModel, app.theme.BrandPalette colors) {
        this.kind = 1;
        this.state = state;
        this.first = first;
        this.second = second;
        this.viewModel = viewModel;
        this.colors = colors;
    }
}
