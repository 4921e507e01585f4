/*
 * Captures two lists, two numbers and five colors and, when invoked with a Composer and a number,
 * passes them to ProfileScreens.DrawBarChart in list, number, color order, returning Unit.
 */
package app.notes.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProfileStatsAction implements Function2 {
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final int firstNumber;
    public final int secondNumber;
    public final List firstList;
    public final List secondList;

    /**
     * Arguments map by position: list and list2 become firstList and secondList, i and i2 the two
     * numbers, and j through j5 the five colors.
     */
    public ProfileStatsAction(List list, List list2, int i, int i2, long j, long j2, long j3, long j4, long j5, int i3) {
        this.firstList = list;
        this.secondList = list2;
        this.firstNumber = i;
        this.secondNumber = i2;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.fifthColor = j5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // p0.d_2.V always gets the fixed 7 here, whatever number was passed in.
        int V = p0.d_2.V(7);
        List list = this.firstList;
        ProfileScreens.DrawBarChart(list, this.secondList, this.firstNumber, this.secondNumber, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, composer, V);
        return Unit.INSTANCE;
    }
}
