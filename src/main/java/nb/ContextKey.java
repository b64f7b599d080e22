/*
 * Two distinct singleton i_2 instances; with no equals override they compare by identity.
 */
package nb;

import O9.i_2;

public final class ContextKey implements i_2 {
    public static final ContextKey FIRST = new ContextKey(), SECOND = new ContextKey();
}
