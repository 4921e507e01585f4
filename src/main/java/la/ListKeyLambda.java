package la;

import app.profile.Note;

/**
 * (new) The key the notes list gives LazyListScope.items, declared nowhere: kind 5 (the only one
 * called, by BookmarkNotesContent) keys a row by its note's id, as the notes list did before.
 */
public final class ListKeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ListKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object note) {
        return ((Note) note).getId();
    }
}
