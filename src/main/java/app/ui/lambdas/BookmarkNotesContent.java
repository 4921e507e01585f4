package app.ui.lambdas;

import com.ixsanor.journey.domain.models.Lesson;
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel;
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel;

import java.util.List;

import p0.b2_2;

/**
 * kind 0 fills the bookmark list with a footer; kind 1 fills the notes list from state.
 */
public final class BookmarkNotesContent implements sc.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final androidx.lifecycle.a1_2 viewModel;
    public final app.theme.AppColors colors;
    public final b2_2 state;

    public BookmarkNotesContent(List bookmarks, Lesson lesson, BookmarkViewModel viewModel, app.theme.AppColors colors, b2_2 state) {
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
                x.f_2 lazyListScope = (x.f_2) obj;
                // The item count is taken when the lambda runs; later list changes need a new run.
                int size = bookmarks.size();
                ListIndexLambda indexLambda = new ListIndexLambda(3, bookmarks);
                // The bookmarks list is passed twice, once as the items and once as the fourth
                // argument.
                BookmarkItemContent itemContent = new BookmarkItemContent(bookmarks, lesson, bookmarkViewModel, bookmarks, this.colors, this.state);
                // No key function is passed here, unlike the notes branch.
                lazyListScope.k0(size, null, indexLambda, new x0.a_2(-1091073711, itemContent, true));
                // The footer is added after all bookmark items.
                x.f_2.j0(lazyListScope, VocabComposables.listFooter);
                break;
            }
            default: {
                p0.u0_2 firstState = (p0.u0_2) this.first;
                p0.u0_2 secondState = (p0.u0_2) this.second;
                NotesViewModel notesViewModel = (NotesViewModel) this.viewModel;
                x.f_2 lazyListScope = (x.f_2) obj;
                // Notes are read from state on every run, so the count follows its current value.
                List notes = (List) this.state.getValue();
                la.ListKeyLambda keyLambda = new la.ListKeyLambda(5);
                int size = notes.size();
                // Keys are derived per index from the notes list through keyLambda.
                androidx.navigation.r_2 keyForIndex = new androidx.navigation.r_2(28, keyLambda, notes);
                ListIndexLambda indexLambda = new ListIndexLambda(7, notes);
                app.notes.ui.NoteItemContent itemContent = new app.notes.ui.NoteItemContent(notes, firstState, secondState, notesViewModel, this.colors);
                lazyListScope.k0(size, keyForIndex, indexLambda, new x0.a_2(-632812321, itemContent, true));
                break;
            }
        }
        return ec.z_2.a;
    }

    public BookmarkNotesContent(b2_2 state, p0.u0_2 first, p0.u0_2 second, NotesViewModel viewModel, app.theme.AppColors colors) {
        this.kind = 1;
        this.state = state;
        this.first = first;
        this.second = second;
        this.viewModel = viewModel;
        this.colors = colors;
    }
}
