package common;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Bridge: lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) under the recovered name (the compiled call drops the null key). */
public final class ViewModelLookup {
    private ViewModelLookup() {}

    public static <VM extends ViewModel> VM resolve(Class<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
