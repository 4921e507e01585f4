package app.practice;

import app.ads.AdManager;

import base.Unit;

import collections.EmptyList;

import compose.ComposeState;
import compose.IntState;

import functions.Action0;

import java.util.List;

public final class AdvanceOrFinishAction implements Action0 {
    public final ComposeState answered;
    public final List items;
    public final Action0 onFinished;
    public final IntState index;
    public final ComposeState visible;

    public AdvanceOrFinishAction(List items, Action0 onFinished, IntState index, ComposeState answered, ComposeState visible) {
        this.items = items;
        this.onFinished = onFinished;
        this.index = index;
        this.answered = answered;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // With 5 items, index 3 moves to 4, and at index 4 the session finishes. An empty list
        // finishes at once.
        if (this.index.getIntValue() + 1 < this.items.size()) {
            this.index.setIntValue(this.index.getIntValue() + 1);
            // Selections and visibility are reset only when moving on. Finishing leaves the index
            // and state as they are.
            this.answered.setValue(EmptyList.INSTANCE);
            this.visible.setValue(Boolean.FALSE);
        } else {
            AdManager.adsEnabled = true;
            AdManager.retryCount++;
            this.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
