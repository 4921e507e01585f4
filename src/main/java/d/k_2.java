/*
 * Several unrelated behaviours share one class, and each constructor fixes mode a_3 (0 to 5).
 * Fields c, d and b are reused with a different type and meaning per mode. Mode 0 holds a channel
 * and a launched job, stopped by d(). Mode 1 keeps a node map and pending callbacks, drained by
 * the static a and b. Mode 2 describes a selection handle through e() and toString. Mode 3 answers
 * c(id) from a change list. Mode 4 reports transport events to a subchannel in the order h() then
 * i().
 */
package d;

import app.ui.lambdas.x0_2;

import androidx.datastore.preferences.protobuf.q1_2;

import ed.e0_2;
import ed.x1;

import g1.r_2;
import g1.s_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import n.f0_2;
import n.z_2;

import tb.l1_2;
import tb.p1_2;

import u1.u_2;

import vb.j1_2;
import vb.n1_2;
import vb.r2_2;

public final class k_2 implements r2_2 {
    // Selects which of the merged behaviours this instance has
    public final int a_3;
    /**
     * Every method casts c and d to what its own mode stored. Calling it on an instance of another
     * mode throws ClassCastException.
     */
    public final Object c;
    public Object d;
    /**
     * Holds mouseClick in mode 0, isStartHandle in mode 2 and the shutdown flag in mode 4. In
     * modes 0 and 1 it is reset to false by l_2 or by a and b.
     */
    public boolean b;

    public k_2(jd.c_2 scope, boolean mouseClick, Function2 onBackInvoked, l_2 callback) {
        a_3 = 0;
        this.b = mouseClick;
        c = a.a_2.b(-2, 4, gd.a_2.SUSPEND);
        // d is the job started on scope with x0_2, and d() later cancels it together with channel
        // c.
        d = e0_2.z(scope, null, null, new x0_2(callback, onBackInvoked, this, null, 5), 3);
    }

    /**
     * Clears map c and resets b, then runs the first count callbacks in insertion order (count 2
     * runs items[0] then items[1]). It then clears the list with h().
     */
    public static final void a(k_2 handle) {
        ((z_2) handle.c).a();
        int i = 0;
        handle.b = false;
        r0.d_2 pending = (r0.d_2) handle.d;
        int count = pending.c;
        if (count > 0) {
            Object[] items = pending.a;
            do {
                ((Function0) items[i]).invoke();
            } while (++i < count);
        }
        pending.h();
    }

    /**
     * For each key in map c, the node's record is looked up in its own map and stored in node.z.
     * Then the map, b and the callback list are cleared, without running the callbacks as a does.
     */
    public static final void b(k_2 handle) {
        z_2 nodes = (z_2) handle.c;
        Object[] keys = nodes.b;
        long[] metadata = nodes.a;
        int i = metadata.length - 2;
        if (i >= 0) {
            int i1 = 0;
            // Walk the full slots of each metadata group
            while (true) {
                long l = metadata[i1];
                // Groups that match this mask test as a whole are skipped. In the others, a byte
                // below 128 marks a slot holding a key.
                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for every group before the last index i and 7 for the last.
                    // With metadata length 3, i is 1: group 0 scans 8, group 1 scans 7, and the
                    // loop then breaks.
                    int i2 = 8 - (~(i1 - i) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((0xffL & l) < 128L) {
                            s_2 node = (s_2) keys[(i1 << 3) + i3];
                            r_2 record = (r_2) ((z_2) g1.d_2.E(node).c).e(node);
                            // Every key must have a record in the current transaction. If one has
                            // none, F is called and the method throws before z is assigned.
                            if (record == null) {
                                j0.f_2.F("committing a node that was not updated in the current transaction");
                                throw null;
                            }
                            node.z = record;
                        }
                        l >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i1 == i) {
                    break;
                }
                i1++;
            }
        }
        nodes.a();
        handle.b = false;
        ((r0.d_2) handle.d).h();
    }

    /**
     * Scans the change list in order for the first entry whose a matches id under u1.r_2.a and
     * returns its h. An empty list or no match gives false.
     */
    public boolean c(long id) {
        List changes = (List) ((j6.e_2) d).b;
        int size = changes.size();
        int i = 0;
        Object candidate;
        while (true) {
            if (i >= size) {
                candidate = null;
                break;
            }
            candidate = changes.get(i);
            if (u1.r_2.a(((u_2) candidate).a, id)) {
                break;
            }
            i++;
        }
        u_2 change = (u_2) candidate;
        if (change != null) {
            return change.h;
        }
        return false;
    }

    /**
     * The channel is closed with an "onBack cancelled" exception before the job is cancelled.
     */
    public void d() {
        ((gd.e_2) c).k(true, new CancellationException("onBack cancelled"));
        ((x1) d).cancel(null);
    }

    /**
     * Compares start b with end c. Start 5 and end 2 gives 1 (CROSSED), start 2 and end 5 gives 2
     * (NOT_CROSSED), and equal values give 3 (COLLAPSED).
     */
    public int e() {
        androidx.datastore.preferences.protobuf.l_2 info = (androidx.datastore.preferences.protobuf.l_2) d;
        int start = info.b;
        int end = info.c;
        if (start < end) {
            return 2;
        }
        if (start > end) {
            return 1;
        }
        return 3;
    }

    /**
     * The lock on c orders this against whatever sets b. Once b is true, a new future is not
     * stored.
     */
    public void f(ScheduledFuture future) {
        synchronized (c) {
            if (!b) {
                d = future;
            }
        }
    }

    public void g(boolean inUse) {
        n1_2 subchannel = (n1_2) d;
        j1_2 transport = (j1_2) this.c;
        subchannel.k.execute(new androidx.fragment.app.j_2(subchannel, transport, inUse));
    }

    /**
     * Sets b before scheduling the e0_2 task. i() requires b to be true, so h must run first.
     */
    public void h(l1_2 reason) {
        n1_2 subchannel = (n1_2) d;
        subchannel.i.s(2, "{0} SHUTDOWN with {1}", ((j1_2) c).d(), n1_2.i(reason));
        b = true;
        subchannel.k.execute(new vb.e0_2(15, this, reason));
    }

    public void i() {
        q1_2.w(b, "transportShutdown() must be called before transportTerminated().");
        n1_2 subchannel = (n1_2) d;
        tb.g_2 logger = subchannel.i;
        Object[] args = new Object[1];
        j1_2 transport = (j1_2) this.c;
        args[0] = transport.d();
        logger.s(2, "{0} Terminated", args);
        // The transport is removed from subchannel.g.c under its id c, and an in-use=false update
        // is queued on the same executor.
        tb.e0_2 removed = (tb.e0_2) subchannel.g.c.remove(Long.valueOf(transport.d().c));
        p1_2 executor = subchannel.k;
        executor.execute(new androidx.fragment.app.j_2(subchannel, transport, false));
        Iterator iterator = subchannel.j.iterator();
        // With no entries in subchannel.j, a vb.l1_2 task is queued and the method returns.
        if (!iterator.hasNext()) {
            executor.execute(new vb.l1_2(this, 1));
            return;
        }
        if (iterator.next() == null) {
            transport.getAttributes();
            throw null;
        }
        okhttp3.a_2.c();
    }

    @Override
    public String toString() {
        // Only mode 2 has its own text, naming e()'s result. Unknown values print "null".
        switch (a_3) {
            case 2:
                {
                    StringBuilder builder = new StringBuilder("SingleSelectionLayout(isStartHandle=").append(b)
                            .append(", crossed=");
                    int e = e();
                    return builder.append(e != 1 ? e != 2 ? e != 3 ? "null" : "COLLAPSED" : "NOT_CROSSED" : "CROSSED")
                            .append(", info=\n\t").append((androidx.datastore.preferences.protobuf.l_2) d).append(')')
                            .toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Mode 1 starts with an empty map and a callback list with room for 16 entries.
     */
    public k_2() {
        a_3 = 1;
        long[] emptyGroups = f0_2.a;
        c = new z_2();
        d = new r0.d_2(new Function0[16]);
    }

    public k_2(n.m_2 tables, j6.e_2 badge) {
        a_3 = 3;
        this.c = tables;
        d = badge;
    }

    public k_2(boolean isStartHandle, h0.m_2 manager, androidx.datastore.preferences.protobuf.l_2 info) {
        a_3 = 2;
        this.b = isStartHandle;
        this.c = manager;
        d = info;
    }

    public k_2(n1_2 subchannel, j1_2 transport) {
        a_3 = 4;
        d = subchannel;
        b = false;
        this.c = transport;
    }

    /**
     * Mode 5 only stores value in c. b stays false until set elsewhere.
     */
    public k_2(Object value) {
        a_3 = 5;
        this.c = value;
    }
}
