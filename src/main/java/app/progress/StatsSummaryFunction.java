/*
 * Turns five progress values into either a ReviewStats or a five-entry map, chosen by index.
 * invoke reads the arguments in the order the index dictates and stores them on a new instance
 * bound to the sixth argument as its continuation. It then runs invokeSuspend on that copy, which
 * builds the result from the stored fields.
 */
package app.progress;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import app.collections.MapUtilsKt;
import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda2;
import app.functions.SuspendFunction6;
import app.home.ui.MathUtils;

/**
 * Index 0 builds a {@link ReviewStats} from (streak, accuracy, xp, lessons, words);
 * any other index builds a map from (streak, xp, lessons, words, accuracy).
 */
public final class StatsSummaryFunction extends SuspendLambda2 implements SuspendFunction6 {
    public int streak;
    public int xp;
    public int lessons;
    public int words;
    public Float accuracy;
    /**
     * Fixed at construction and copied into each new instance, so it decides both the argument
     * order in invoke and the result type in invokeSuspend.
     */
    public final int index;

    public StatsSummaryFunction(final int index, final Continuation continuation) {
        super(6, continuation);
        this.index = index;
    }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4,
           final Object p5, final Object p6) {
       int index = this.index;
       int streak = ((Number) p1).intValue();
       switch (index) {
           case 0: {
               // accuracy is cast straight to Float and may be null; the other arguments accept
               // any Number and are reduced with intValue.
               Float accuracy = (Float) p2;
               int xp = ((Number) p3).intValue();
               int lessons = ((Number) p4).intValue();
               int words = ((Number) p5).intValue();
               StatsSummaryFunction copy = new StatsSummaryFunction(0, (Continuation) p6);
               copy.streak = streak;
               copy.accuracy = accuracy;
               copy.xp = xp;
               copy.lessons = lessons;
               copy.words = words;
               return copy.invokeSuspend(Unit.INSTANCE);
           }
           default: {
               int xp = ((Number) p2).intValue();
               int lessons = ((Number) p3).intValue();
               int words = ((Number) p4).intValue();
               Float accuracy = (Float) p5;
               // The copy gets index 1 even if this instance had some other nonzero index; every
               // nonzero index takes the same branch, so the result is unchanged.
               StatsSummaryFunction copy = new StatsSummaryFunction(1, (Continuation) p6);
               copy.streak = streak;
               copy.xp = xp;
               copy.lessons = lessons;
               copy.words = words;
               copy.accuracy = accuracy;
               return copy.invokeSuspend(Unit.INSTANCE);
           }
       }
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      Object mapped;
      switch (this.index) {
         case 0:
            int streak = this.streak;
            Float accuracy = this.accuracy;
            int xp = this.xp;
            int lessons = this.lessons;
            int words = this.words;
            // throwOnFailure rethrows a failed result before anything is built; the fields have
            // already been read into locals.
            ResultKt.throwOnFailure(result);
            // A null accuracy counts as 0; otherwise the cast truncates toward zero, so 87.9F
            // becomes 87, before MathUtils.clamp is given bounds 0 and 100.
            return new ReviewStats(streak,
    MathUtils.clamp((int) (accuracy != null ? accuracy : 0.0F), 0, 100),
    xp,
    lessons,
    words
);
         default:
            streak =  this.streak;
            xp =  this.xp;
            lessons =  this.lessons;
            words =  this.words;
            accuracy =  this.accuracy;
            ResultKt.throwOnFailure(result);
            // accuracy gets the same null handling, truncation and clamp call as in case 0, so
            // both branches report it the same way.
            mapped = MapUtilsKt.mapOf(new Pair[]{new Pair("streak", new Integer(streak)),
                       new Pair("xp", new Integer(xp)),
                       new Pair("lessons", new Integer(lessons)),
                       new Pair("words", new Integer(words)),
                      new Pair("accuracy",
                                new Integer(MathUtils.clamp((int)(accuracy != null ? accuracy : 0.0F), 0, 100)))
                   });
            break;
      }

      return mapped;
   }
}
