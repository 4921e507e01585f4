/*
 * Adds one getter to o0_2, returning its value as an Object.
 */
package app.data.flow;

public interface ValueHolder extends o0_2 {
    Object getValue();
}
