package com.google.android.gms.common.api.internal;

import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Bridge: j1_2 (an R8 name placed in a gms package) is the map builder of Hilt's generated code;
 * it forwards to dagger.internal.MapBuilder.
 */
public final class j1_2 {
    private final MapBuilder builder;

    public j1_2(int expectedSize) {
        this.builder = MapBuilder.newMapBuilder(expectedSize);
    }

    /** put(key, value). */
    public j1_2 j(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    /** build(). */
    public Map c() {
        return builder.build();
    }
}
