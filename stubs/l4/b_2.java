package l4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** Bridge: l4.b_2 is R8's name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner; a is its current owner. */
public final class b_2 {
    private b_2() {}

    /** LocalViewModelStoreOwner.current (null when no owner is provided) */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
