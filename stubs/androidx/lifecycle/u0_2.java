package androidx.lifecycle;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

/**
 * Bridge: androidx.lifecycle.u0_2 is an R8-merged holder: h = LifecycleOwner.lifecycleScope,
 * f = ViewTreeLifecycleOwner.get, g = ViewTreeViewModelStoreOwner.get.
 */
public final class u0_2 {
    private u0_2() {}

    public static CoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner g(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
