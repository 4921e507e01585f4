/*
 * Moves a quiz on to its next item, or ends it after the last one. While index + 1 is less than
 * items.size(), it steps index forward, resets answered to an empty list and sets visible to
 * false; otherwise it updates the AdManager fields and calls onFinished.
 */
package app.practice;

import app.ads.AdManager;

import base.Unit;

import collections.EmptyList;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import functions.Action0;

import java.util.List;

public final class AdvanceOrFinishAction implements Action0 {
    public final MutableState answered;
    public final List items;
    public final Action0 onFinished;
    public final MutableIntState index;
    public final MutableState visible;

    public AdvanceOrFinishAction(List items, Action0 onFinished, MutableIntState index, MutableState answered, MutableState visible) {
        this.items = items;
        this.onFinished = onFinished;
        this.index = index;
        this.answered = answered;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // With 5 items, index 3 gives 4 < 5, so the quiz moves to item 4; at index 4, 5 < 5 fails
        // and the finishing branch runs instead.
        if (this.index.getIntValue() + 1 < this.items.size()) {
            this.index.setIntValue(this.index.getIntValue() + 1);
            this.answered.setValue(EmptyList.INSTANCE);
            this.visible.setValue(Boolean.FALSE);
        } else {
            // The ad flag and retry counter are changed before onFinished runs, so code reached
            // from onFinished already sees the new values.
            AdManager.adsEnabled = true;
            AdManager.retryCount++;
            this.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
