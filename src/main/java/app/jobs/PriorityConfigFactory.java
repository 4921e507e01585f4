/*
 * Assembles a JobConfigMap from a JobPool and a map that gives a JobConfig to three EventPriority
 * values: DEFAULT, HIGHEST and VERY_LOW. Each step checks its flag set for null and reports "Null
 * flags" through a_2.k. The map is returned only when it holds as many keys as EventPriority has
 * values; every other path ends in null.
 */
package app.jobs;

import app.config.JobConfig;
import app.config.JobConfigMap;
import app.config.JobFlag;
import app.inject.ComponentSupplier2;
import app.pool.JobPool;
import app.priority.EventPriority;

import okhttp3.a_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Provides the per-priority job configuration.
 */
public final class PriorityConfigFactory implements ComponentSupplier2 {

    public PriorityConfigFactory() {
    }

    @Override
    public final Object get() {
        JobPool budget = new JobPool(19);
        HashMap mutableMap = new HashMap();
        Set flags = Collections.emptySet();
        if (!(flags != null)) {
            a_2.k("Null flags");
        } else {
            // DEFAULT and HIGHEST share the empty flag set and the second value 86400000L; they
            // differ only in the first value, 30000L against 1000L.
            JobConfig jobConfig = new JobConfig(
                    30000L,
                    86400000L,
                    flags);
            mutableMap.put(EventPriority.DEFAULT, jobConfig);
            if (!(flags != null)) {
                a_2.k("Null flags");
            } else {
                JobConfig jobconfig1 = new JobConfig(
                        1000L,
                        86400000L,
                        flags);
                mutableMap.put(EventPriority.HIGHEST, jobconfig1);
                if (!(flags != null)) {
                    a_2.k("Null flags");
                } else {
                    // VERY_LOW alone requires JobFlag.DEVICE_IDLE, held in a set that cannot be
                    // changed afterwards.
                    Set set = Collections.unmodifiableSet(new HashSet(Arrays.asList(JobFlag.DEVICE_IDLE)));

                    if (set == null) {
                        a_2.k("Null flags");
                    } else {
                        JobConfig jobconfig2 = new JobConfig(86400000L, 86400000L, set);

                        mutableMap.put(EventPriority.VERY_LOW, jobconfig2);
                        // Counting keys catches a priority that was left out: if EventPriority had
                        // a fourth value, the size 3 would fall short and a_2.B would be called
                        // instead of returning a map.
                        if (mutableMap.keySet().size() < EventPriority.values().length) {
                            a_2.B("Not all priorities have been configured");
                        } else {
                            new HashMap();
                            JobConfigMap configMap = new JobConfigMap(budget, mutableMap);
                            return configMap;
                        }
                    }
                }
            }
        }
        return null;
    }
}
