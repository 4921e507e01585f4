/*
 * Token holding a parent and an nd.h_2 built from the limit and 0.
 */
package app.flow;

public final class CacheToken {
    public final nd.h_2 counter;
    public final TokenParent parent;

    public CacheToken(int limit, TokenParent parent) {
        this.parent = parent;
        // reads nd.i_2 before the counter is created
        int ignored = nd.i_2.a;
        this.counter = new nd.h_2(limit, 0);
    }

    /**
     * Any two CacheToken instances are equal and share one hash, so a set or map key holds at most
     * one token.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CacheToken;
    }

    @Override
    public final int hashCode() {
        return CacheToken.class.hashCode();
    }
}
