/*
 * Fills a lazy list scope with one row per list item, then appends one trailing single item.
 * invoke registers the rows through scope.items with the list size, an IndexedActionLambda built
 * from the list, and a ComposableLambda wrapping a ListItemContentLambda that receives onSelect.
 * Kind 0 appends LessonScreensKt.chipLambda; any other kind appends pillLambda. The two branches
 * also pass different mode numbers to both helper lambdas.
 */
package app.ui.lambdas;

import java.util.List;

import common.Unit;
import composition.ComposableLambda;
import functions.Action1;
import lazylist.ListScope;

public final
class LazyListContentLambda implements Action1 {
    // Selects which body invoke runs.
    public final int kind;
    public final List items;
    public final Action1 onSelect;

    public LazyListContentLambda(List items, Action1 onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        IndexedActionLambda indexedActionLambda;
        ListItemContentLambda listItemContentLambda;
        int size;
        ComposableLambda content;
        int i = 1;
        ListScope scope = (ListScope) ((ListScope) scopeArg);
        switch (kind) {
            case 0: {
                // getClass throws NullPointerException for a null scope before anything is
                // registered.
                scope.getClass();
                List list2 = this.items;
                size = list2.size();
                // This branch passes 1 to IndexedActionLambda and 0 to ListItemContentLambda. The
                // default branch passes 2 and 1.
                indexedActionLambda = new IndexedActionLambda(i, list2);
                listItemContentLambda = new ListItemContentLambda(list2, this.onSelect, 0);
                // A new ComposableLambda is built on every invoke; both branches use the same
                // numeric key and true flag.
                content = new ComposableLambda(-1091073711, listItemContentLambda, true);
                scope.items(size, null, indexedActionLambda, content);
                // The trailing item is added after all rows, so it appears last in the list.
                ListScope.item(scope, LessonScreensKt.chipLambda);
                break;
            }
            default: {
                scope.getClass();
                int i2 = 2;
                List list3 = this.items;
                size = list3.size();
                indexedActionLambda = new IndexedActionLambda(i2, list3);
                listItemContentLambda = new ListItemContentLambda(list3, this.onSelect, i);
                content = new ComposableLambda(-1091073711, listItemContentLambda, true);
                scope.items(size, null, indexedActionLambda, content);
                ListScope.item(scope, LessonScreensKt.pillLambda);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
