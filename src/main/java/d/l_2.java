/*
 * Subclass of x_2 that keeps at most one k_2 gesture handle in f, built from scope d and callback
 * e. Calling d(event) cancels any current handle and, while flag a is set, starts a new one with
 * mouseClick true. c forwards events into the handle's channel. b finishes the gesture, and a
 * cancels it.
 */
package d;

import c.x_2;
import kotlin.jvm.functions.Function2;

public final class l_2 extends x_2 {
    public jd.c_2 d;
    public Function2 e;
    public k_2 f;

    @Override
    public final void a() {
        k_2 activeGesture = this.f;
        if (activeGesture != null) {
            // The handle is cancelled but stays in f, with only its b cleared.
            activeGesture.d();
        }
        k_2 activeGesture2 = this.f;
        if (activeGesture2 == null) {
            return;
        }
        activeGesture2.b = false;
    }

    @Override
    public final void b() {
        k_2 activeGesture = this.f;
        // A current handle whose b is false is cancelled and dropped. In both branches a handle is
        // in f by the time j(null) is sent to its channel.
        if (activeGesture != null && !activeGesture.b) {
            activeGesture.d();
            this.f = null;
        }
        if (this.f == null) {
            // This handle is created with mouseClick false, because no d(event) started one.
            this.f = new k_2(d, false, e, this);
        }
        k_2 activeGesture2 = this.f;
        if (activeGesture2 != null) {
            ((gd.e_2) activeGesture2.c).j(null);
        }
        k_2 activeGesture3 = this.f;
        if (activeGesture3 == null) {
            return;
        }
        activeGesture3.b = false;
    }

    @Override
    public final void c(c.b_2 event) {
        k_2 activeGesture = this.f;
        if (activeGesture != null) {
            ((gd.e_2) activeGesture.c).e(event);
        }
    }

    @Override
    public final void d(c.b_2 event) {
        k_2 activeGesture = this.f;
        if (activeGesture != null) {
            activeGesture.d();
        }
        // Without flag a, the old handle is cancelled but left in f, and no new one starts.
        if (a) {
            this.f = new k_2(d, true, e, this);
        }
    }

    public l_2(boolean enabled) {
        super(enabled);
    }
}
