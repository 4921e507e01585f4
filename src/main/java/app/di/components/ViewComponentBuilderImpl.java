/*
 * Builds the Hilt view-scoped component once a View is supplied, and also offers two helpers that
 * act on the held view: dismissing the soft keyboard and moving or finding focus. Both helpers do
 * nothing while no view is set, as after the no-argument constructor used by
 * ActivityComponentImpl.
 */
package app.di.components;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.i0;

import app.home.ui.Checks;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public class ViewComponentBuilderImpl implements ViewComponentBuilder {

    public View view;

    public ViewComponentBuilderImpl() {
    }

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }

    /**
     * Asks the input-method service to hide the keyboard for the view's window, passing no flags.
     */
    public void hideKeyboard() {
        View view = this.view;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void requestViewFocus() {
        View view = this.view;
        if (view != null) {
            View focusView;
            // Editor-like or edit-mode views take focus themselves; any other view defers to
            // whatever already holds focus in its root hierarchy.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focusView = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focusView = view;
            }
            // Fall back to the content view when nothing in the hierarchy has focus.
            if (focusView == null) {
                focusView = view.getRootView().findViewById(android.R.id.content);
            }
            // Nothing is posted when no focus target exists or its window lacks focus.
            if (focusView == null || !focusView.hasWindowFocus()) {
                return;
            }
            focusView.post(new i0(focusView, 13));
        }
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // getClass() rejects null with NullPointerException, so build() sees only a view set here
        // or through the one-argument constructor.
        view.getClass();
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        Checks.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl();
    }
}
