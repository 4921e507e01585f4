package ed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Bridge: ed.q1_2.b is JobSupport's field updater of the parent handle; get(job) reads the job's
 * parent handle (JobSupport.parentHandle, internal in Kotlin, reachable from Java) as an ed.p_2.
 */
public final class q1_2 {
    private q1_2() {}

    public static final ParentHandleField b = new ParentHandleField();

    public static final class ParentHandleField {
        public p_2 get(Object job) {
            ChildHandle handle = ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
            return handle == null ? null : handle::getParent;
        }
    }
}
