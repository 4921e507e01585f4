package ed;

import kotlinx.coroutines.Job;

/** Bridge: ed.p_2 is kotlinx.coroutines.ChildHandle as the recovered code reads it: its parent job. */
public interface p_2 {
    Job getParent();
}
