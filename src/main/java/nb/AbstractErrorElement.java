/*
 * Abstract O9.a_2 subclass built with a null argument, sharing one static e_2 KEY.
 */
package nb;

import I7.e_2;

public abstract class AbstractErrorElement extends O9.a_2 {
    public static final e_2 KEY = new e_2();

    protected AbstractErrorElement() {
        super(null);
    }
}
