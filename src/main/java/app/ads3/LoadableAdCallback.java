/*
 * Abstract load-callback type that adds nothing to d_2.
 */
package app.ads3;

import t6.d_2;

public abstract class LoadableAdCallback extends d_2 {
}
