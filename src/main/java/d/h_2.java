/*
 * Resolves an h0_2 owner from the composer in three steps. It uses the value of local a, then
 * falls back to a lookup on the current view, then walks the context wrappers. It returns null
 * when none of the three yields an owner.
 */
package d;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c.h0_2;
import c.i0;

import p0.p_2;
import p0.x_2;

public abstract class h_2 {
    public static final x_2 a;

    static {
        b_2 defaultProvider = b_2.d;
        a = new x_2(defaultProvider);
    }

    public static h0_2 a(p_2 composer) {
        composer.Q(-2068013981);
        h0_2 owner = (h0_2) composer.k(a);
        composer.Q(1680121597);
        if (owner == null) {
            // Look the owner up on the view tree
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            // The view is passed through i0.c and i0.d and the result taken by ad.l_2.M. A null
            // here moves on to the context search.
            owner = (h0_2) ad.l_2.M(ad.l_2.P(ad.l_2.N(i0.c, view), i0.d));
        }
        composer.p(false);
        if (owner == null) {
            // Unwrap the context until an owner is found
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Each wrapper that is not an h0_2 is replaced by its base context. The first wrapper
            // that is an h0_2 is returned.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof h0_2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // The walk ends at the first non-wrapper context, which yields null even if
                    // that context itself is an h0_2.
                    context = null;
                }
                owner = (h0_2) context;
                break;
            }
        }
        composer.p(false);
        return owner;
    }
}
