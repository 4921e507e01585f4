/*
 * Callback for choosing a section by name: it asks the content view model to load listening or
 * reading material for that name, then resets the index and count states to 0 and clears the
 * selection. Both branches reset the same three states in the same order, so a newly loaded
 * section starts from its first item with nothing selected.
 */
package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SectionSelectCallback implements Function1 {
    public final PracticeContentViewModel viewModel;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState countState;
    // 0 loads listening content, anything else loads reading content.
    public final int variant;

    public SectionSelectCallback(PracticeContentViewModel viewModel, androidx.compose.runtime.MutableIntState indexState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState countState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.indexState = indexState;
        this.selectionState = selectionState;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        String str = (String) obj;
        // getClass throws a NullPointerException for a null name before any load or reset happens;
        // a non-String argument already fails at the cast above.
        str.getClass();
        switch (i) {
            case 0:
                this.viewModel.loadListening(str);
                this.indexState.setIntValue(0);
                this.selectionState.setValue(null);
                this.countState.setIntValue(0);
                break;
            default:
                this.viewModel.loadReading(str);
                this.indexState.setIntValue(0);
                this.selectionState.setValue(null);
                this.countState.setIntValue(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
