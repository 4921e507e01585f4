package androidx.lifecycle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Bridge: androidx.lifecycle.i0 is an R8-merged Runnable; kind 13 is
 * SoftwareKeyboardControllerCompat.Impl20's show() step: show the soft keyboard for the view.
 */
public final class i0 implements Runnable {
    private final View view;
    private final int kind;

    public i0(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
