/*
 * Produces a value per context from one BannerView: variant 0 wraps it in a new GoalStoreOps on
 * each call, and every other variant returns the view itself.
 */
package app.ads;

import admob.BannerView;

import functions.Action1;

import store.GoalStoreOps;

public final class ContextFactory implements Action1 {
    public final int variant;
    public final BannerView factory;

    public ContextFactory(BannerView type, int i) {
        this.variant = i;
        this.factory = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return new GoalStoreOps(this.factory, 1);
            default:
                // Every context gets the same, already created view.
                return this.factory;
        }
    }
}
