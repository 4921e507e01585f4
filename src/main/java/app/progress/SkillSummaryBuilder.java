/*
 * Turns two lists into up to four practice-card maps, one per qualifying category id. The first
 * list yields a numeric count per id; the second holds quiz attempts whose scores are averaged per
 * normalized category id. An id qualifies with a count of two or more or an average below 70; it
 * is then scored, sorted with ValueComparator(8), cut to four, and rendered with fixed titles,
 * descriptions and routes. invoke must run first, since it loads both lists into a fresh copy
 * before invokeSuspend reads them.
 */
package app.progress;

import ae.ValueComparator;
import app.home.ui.MathUtils;
import app.module.ClipShapeHelper;
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import n5.ListEntries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.ResultKt;

// Builds at most four skill practice cards for the given category ids.
public final class SkillSummaryBuilder extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * First input list, set by invoke and used as the source of per-id counts.
     */
    public List L$0;
    /**
     * Second input list of QuizAttemptEntity items, set by invoke.
     */
    public List L$1;

    public SkillSummaryBuilder(List categoryIds, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.categoryIds = categoryIds;
    }

    /**
     * Ids are considered in this order before sorting; the same list is handed to every copy
     * invoke creates.
     */
    public final List categoryIds;

    @Override
    public final Object invoke(Object lessons, Object attempts, Object continuation) {
        // A new instance per call keeps the L$0 and L$1 inputs of separate calls apart.
        SkillSummaryBuilder builder = new SkillSummaryBuilder(categoryIds, (kotlin.coroutines.Continuation) continuation);
        builder.L$0 = (List) lessons;
        builder.L$1 = (List) attempts;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List lessons = (List) this.L$0;
        List attempts = (List) this.L$1;
        // Rethrows if resumed with a failure; the body has no suspension points, so it runs once
        // straight through.
        ResultKt.throwOnFailure($result);
        // Values are read as Number and default to 0 when an id is absent.
        Map lessonCounts = ClipShapeHelper.toMap(new ListEntries(lessons, 21));
        // Group the attempts by their trimmed, lower-cased category id.
        LinkedHashMap attemptsBySkill = new LinkedHashMap();
        for (Object attempt : attempts) {
            // Locale.ROOT keeps the lower-casing independent of the device locale.
            String categoryId = ((QuizAttemptEntity) attempt).getCategoryId().toLowerCase(Locale.ROOT);
            String skill = bd.l_2.C0(categoryId).toString();
            Object group = attemptsBySkill.get(skill);
            if (group == null) {
                group = new ArrayList();
                attemptsBySkill.put(skill, group);
            }
            ((List) group).add(attempt);
        }
        // Average score per skill, NaN for an empty group.
        LinkedHashMap accuracyBySkill = new LinkedHashMap(MapsKt.mapCapacity(attemptsBySkill.size()));
        Iterator iterator = attemptsBySkill.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Iterable group = (Iterable) entry.getValue();
            ArrayList scores = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            for (Object attempt : group) {
                float score = ((QuizAttemptEntity) attempt).getScore();
                scores.add(Float.valueOf(score));
            }
            int size = scores.size();
            double sum = 0.0;
            int count = 0;
            int index = 0;
            while (index < size) {
                Object score = scores.get(index);
                index++;
                sum += (double) ((Number) score).floatValue();
                // Throws if the counter wraps past Integer.MAX_VALUE rather than dividing by a
                // negative count.
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            // Every group is created together with its first attempt, so count is at least 1 here
            // and NaN does not arise; scores 80 and 50 give 65.0.
            double average = count == 0 ? Double.NaN : sum / count;
            accuracyBySkill.put(key, Double.valueOf(average));
        }
        Iterable $this$map$iv = this.categoryIds;
        Collection destination$iv$iv = new ArrayList();
        for (Object item$iv$iv : $this$map$iv) {
            Object obj;
            String str = (String) item$iv$iv;
            // Lookups use each id exactly as given, so it matches an attempt group only if it
            // already equals the lower-cased, normalized key.
            int count = lessonCounts.get(str) != null ? ((Number) lessonCounts.get(str)).intValue() : 0;
            Double avg = (Double) accuracyBySkill.get(str);
            // Count 1 with average 65 qualifies; count 1 with no attempts, or count 0 with average
            // 80, does not.
            if (count >= 2 || (avg != null && avg.doubleValue() < 70.0d)) {
                // With an average the value is truncated, 65.9 becoming 65; without one, count 3
                // gives 100 - 36 = 64, passed through MathUtils.clamp with bounds 20 and 95.
                int accuracy = avg != null ? (int) avg.doubleValue() : MathUtils.clamp(100 - (count * 12), 20, 95);
                // Average 60 with count 2 gives 60 - 16 = 44; no average with count 3 gives 75 -
                // 24 = 51.
                double priorityScore = (avg != null ? avg.doubleValue() : 75.0d) - ((double) (count * 8));
                kotlin.Triple triple = new kotlin.Triple(str, Integer.valueOf(accuracy), Double.valueOf(priorityScore));
                // The count travels as the second element and becomes the card's mistakes value.
                obj = new kotlin.Pair(triple, Integer.valueOf(count));
            } else {
                obj = null;
            }
            if (obj != null) {
                destination$iv$iv.add(obj);
            }
        }
        // Order comes from ValueComparator(8); only the first four after sorting are kept, fewer
        // if fewer qualify.
        Iterable cards = (Iterable) CollectionsKt.take((Iterable) CollectionsKt.sortedWith(destination$iv$iv, new ValueComparator(8)), 4);
        Iterable $this$map$iv2 = cards;
        Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
        for (Object item$iv$iv2 : $this$map$iv2) {
            String str2;
            String description;
            String route;
            kotlin.Pair pair = (kotlin.Pair) item$iv$iv2;
            kotlin.Triple triple2 = (kotlin.Triple) pair.getFirst();
            int mistakes = ((Number) pair.getSecond()).intValue();
            String skillId = (String) triple2.getFirst();
            int accuracy2 = ((Number) triple2.getSecond()).intValue();
            kotlin.Pair[] pairArr = new kotlin.Pair[7];
            pairArr[0] = new kotlin.Pair("id", skillId);
            // Known ids get fixed titles; any other non-empty id is capitalized, so culture
            // becomes Culture, and an empty id stays empty.
            switch (skillId) {
                case "hangul":
                    str2 = "Hangul Recognition";
                    break;
                case "listening":
                    str2 = "Listening Comprehension";
                    break;
                case "vocabulary":
                    str2 = "Vocabulary Recall";
                    break;
                case "grammar":
                    str2 = "Grammar Particles";
                    break;
                case "conversation":
                    str2 = "Conversation Responses";
                    break;
                case "reading":
                    str2 = "Reading Fluency";
                    break;
                case "writing":
                    str2 = "Writing Practice";
                    break;
                default:
                    if (skillId.length() <= 0) {
                        str2 = skillId;
                        break;
                    } else {
                        String firstChar = String.valueOf(skillId.charAt(0));
                        Locale firstChar2 = Locale.ROOT;
                        firstChar.getClass();
                        // Locale.ROOT keeps the capitalized first character the same on every
                        // device locale.
                        String upperCase = firstChar.toUpperCase(firstChar2);
                        upperCase.getClass();
                        str2 = upperCase + skillId.substring(1);
                        break;
                    }
            }
            pairArr[1] = new kotlin.Pair("title", str2);
            // Ids without specific text fall back to a generic encouragement.
            switch (skillId) {
                case "hangul":
                    description = "Practise reading consonants and vowels";
                    break;
                case "listening":
                    description = "Listen again to tricky audio clips";
                    break;
                case "vocabulary":
                    description = "Revisit words you marked Still Learning";
                    break;
                case "grammar":
                    description = "Review \uc740/\ub294, \uc774/\uac00 and verb endings";
                    break;
                case "conversation":
                    description = "Practise choosing the right reply";
                    break;
                case "reading":
                    description = "Re-read passages you found difficult";
                    break;
                case "writing":
                    description = "Practise spelling and sentence order";
                    break;
                default:
                    description = "Keep practising to improve";
                    break;
            }
            pairArr[2] = new kotlin.Pair("description", description);
            pairArr[3] = new kotlin.Pair("accuracy", Integer.valueOf(accuracy2));
            pairArr[4] = new kotlin.Pair("mistakes", Integer.valueOf(mistakes));
            // The icon key carries the raw id unchanged.
            pairArr[5] = new kotlin.Pair("icon", skillId);
            // Only grammar, reading, writing and listening route to themselves; every other id,
            // including hangul, vocabulary and conversation, routes to vocab.
            switch (skillId) {
                case "grammar":
                    route = "grammar";
                    break;
                case "reading":
                    route = "reading";
                    break;
                case "writing":
                    route = "writing";
                    break;
                case "listening":
                    route = "listening";
                    break;
                default:
                    route = "vocab";
                    break;
            }
            pairArr[6] = new kotlin.Pair("route", route);
            // mapOf with pairs keeps insertion order, so each card lists id, title, description,
            // accuracy, mistakes, icon and route in that order.
            destination$iv$iv2.add(MapsKt.mapOf(pairArr));
        }
        // Empty when no id qualifies.
        return (List) destination$iv$iv2;
    }
}
