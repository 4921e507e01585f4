package ae;

import java.util.Comparator;

/**
 * Stand-in for R8's merged comparator class ae.ValueComparator, declared in no file, with only the
 * kind the weak-area builder (app.progress.SkillSummaryBuilder) creates: kind 8 orders the
 * candidate cards, pairs of (skill id, accuracy, priority score) and a mistake count, by priority
 * score, lowest (weakest) first.
 */
public final class ValueComparator implements Comparator<Object> {
    private final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        Comparable<Object> first = (Comparable<Object>) ((kotlin.Triple<?, ?, ?>) ((kotlin.Pair<?, ?>) a).getFirst()).getThird();
        return first.compareTo(((kotlin.Triple<?, ?, ?>) ((kotlin.Pair<?, ?>) b).getFirst()).getThird());
    }
}
