package app.lists;

import com.ixsanor.journey.data.room.entities.SavedItemEntity;

/**
 * (new) The key a saved-items list gives LazyListScope.items, declared nowhere: kind 4 (the only
 * one built, by ScreenContentLambda case 8, the favourites) keys a row by its item's id.
 */
public final class ItemKeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((SavedItemEntity) item).getItemId();
    }
}
