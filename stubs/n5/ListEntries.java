package n5;

import com.ixsanor.journey.data.room.entities.ReviewItemEntity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for R8's merged Grouping class n5.ListEntries, declared in no file, with only the kind
 * the weak-area builder (app.progress.SkillSummaryBuilder) creates: kind 21 groups the stored
 * mistake rows by category id, lower-cased in Locale.ROOT and trimmed, as the Review state's
 * MistakeItem grouping (app/compat/CompatAdapter.kt keyOf) keys them.
 */
public final class ListEntries implements kotlin.collections.Grouping<Object, String> {
    private final List<?> items;
    private final int kind;

    public ListEntries(List<?> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> sourceIterator() {
        return (Iterator<Object>) items.iterator();
    }

    @Override
    public String keyOf(Object element) {
        return ((ReviewItemEntity) element).getCategoryId().toLowerCase(Locale.ROOT).trim();
    }
}
