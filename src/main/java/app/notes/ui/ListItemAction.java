/*
 * Stores a list and an index and, when invoked with a Composer and a number, passes them to one of
 * two ProfileScreens composables picked by switching_field, returning Unit either way.
 */
package app.notes.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ListItemAction implements Function2 {

    public final int switching_field;
    public final List items;
    public final int index;

    public ListItemAction(List list, int i, int i2, int i3) {
        this.switching_field = i3;
        this.items = list;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // 0 calls WeeklyProgressChart; every other value, negatives included, calls WeekdayStrip
        // with the same list and index.
        switch (this.switching_field) {
            case 0: {
                int V = p0.d_2.V(1);
                List list = this.items;
                ProfileScreens.WeeklyProgressChart(list, this.index, composer, V);
                return Unit.INSTANCE;
            }
            default: {
                ProfileScreens.WeekdayStrip(this.items, this.index, composer, p0.d_2.V(1));
                return Unit.INSTANCE;
            }
        }
    }
}
