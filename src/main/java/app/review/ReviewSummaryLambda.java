/*
 * Suspend function with five inputs that builds a ReviewUiState from review items, learned words,
 * mistake items, a ReviewStats snapshot and a label. invoke copies its arguments into a new
 * instance and runs invokeSuspend at once. invokeSuspend derives a correct-item count, an accuracy
 * and a mastery percentage, and groups the mistakes by category. When settings has non-zero totals
 * they take priority, and the per-item counts act only as fallbacks. Integer division truncates
 * every percentage.
 */
package app.review;

import com.ixsanor.journey.domain.models.ReviewItem;

import app.common.ListsKt;
import app.module.ClipShapeHelper;
import app.progress.ReviewStats;
import com.ixsanor.journey.domain.models.MistakeItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReviewSummaryLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List reviews;
    public List learnedWords;
    public List categories;
    public ReviewStats settings;
    public String label;

    public ReviewSummaryLambda(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object reviewList, Object learnedList, Object categoryList, Object stats, Object labelText, Object continuation) {
        // A fresh instance per call keeps each invocation's inputs in its own fields; a wrongly
        // typed argument fails here with ClassCastException.
        ReviewSummaryLambda lambda = new ReviewSummaryLambda((Continuation) continuation);
        lambda.reviews = (List) reviewList;
        lambda.learnedWords = (List) learnedList;
        lambda.categories = (List) categoryList;
        lambda.settings = (ReviewStats) stats;
        lambda.label = (String) labelText;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List reviews = this.reviews;
        List learnedWords = this.learnedWords;
        List categories = this.categories;
        ReviewStats settings = this.settings;
        String label = this.label;
        // Rethrows if the resumed result is a failure before any work starts.
        ResultKt.throwOnFailure(result);
        int reviewCount = reviews.size();
        Iterable iterable = reviews;
        boolean isCollection = iterable instanceof Collection;
        int masteryPercent = 0;
        int correctCount;
        // An empty list short-cuts to zero; the loop would give the same count.
        if (isCollection && ((Collection) iterable).isEmpty()) {
            correctCount = 0;
        } else {
            correctCount = 0;
            for (ReviewItem item : (Iterable<ReviewItem>) iterable) {
                // Counts items answered correctly at least once; the counter turning negative
                // means it passed Integer.MAX_VALUE, which throws instead of wrapping.
                if (item.getTotalCorrect() > 0 && ++correctCount < 0) {
                    ListsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int totalAttempts = settings.totalAttempts;
        int totalItems = settings.totalItems;
        // When totalAttempts is positive, stored avgAccuracy wins; otherwise 6 correct of 8
        // reviews gives 6*100/8 = 75, and no reviews gives 0.
        int accuracy = totalAttempts > 0 ? settings.avgAccuracy : reviewCount > 0 ? correctCount * 100 / reviewCount : 0;
        if (totalItems > 0) {
            // For example, masteredCount 10 of totalItems 40 gives 25.
            masteryPercent = settings.masteredCount * 100 / totalItems;
        } else if (reviewCount > 0) {
            // without totals, items reviewed at least five times count as mastered
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (ReviewItem item : (Iterable<ReviewItem>) iterable) {
                    // masteryPercent serves as the counter here before being turned into a
                    // percentage on the next step.
                    if (item.getRepetitions() >= 5 && ++masteryPercent < 0) {
                        ListsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // For example, 3 of 8 items with five or more repetitions gives 300/8 = 37, truncated
            // from 37.5.
            masteryPercent = masteryPercent * 100 / reviewCount;
        }
        Iterable categoryItems = categories;
        // Mistakes per category, keyed as CompatAdapter's grouping keys them (app/compat/CompatAdapter.kt
        // stays out of the build): lower-cased in Locale.ROOT and trimmed.
        Map categoryMap = ClipShapeHelper.toMap(new kotlin.collections.Grouping<Object, String>() {
            public java.util.Iterator<Object> sourceIterator() { return categoryItems.iterator(); }
            // With this key, "Grammar " and "grammar" land in the same group.
            public String keyOf(Object item) { return ((MistakeItem) item).getCategory().toLowerCase(java.util.Locale.ROOT).trim(); }
        });
        // Falls back to the number of reviews when settings has no item total.
        int totalCount = totalItems > 0 ? totalItems : reviewCount;
        int categoryCount = categories.size();
        int attempts = settings.totalAttempts;
        int mastered = settings.masteredCount;
        int reviewsDone = settings.totalReviews;
        // The fourth argument is always an empty list, and the last three values come straight
        // from settings.
        return new ReviewUiState(reviews, learnedWords, categories, EmptyList.INSTANCE, label, masteryPercent, correctCount, totalCount, accuracy, categoryMap, categoryCount, attempts, mastered, reviewsDone);
    }
}
