package support;

import android.view.View;

import app.di.components.ViewComponentImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the component of a view inside a fragment (tag 3); the view component has no
 * bindings, so it needs only the view.
 */
public final class IndexedBuilder implements ViewWithFragmentComponentBuilder {
    public final int tag;
    public View view;

    public IndexedBuilder(int tag) {
        this.tag = tag;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
