/*
 * Listener that receives node events, with an optional onReady callback that does nothing by
 * default.
 */
package app.component;

public interface Observer extends Listener {
    void handleEvent(NodeEvent eventType);
    default void onReady() {}
}
