package app.util.heap;

import nb.v0_2;

/**
 * Two parallel arrays of the same fixed size: values and their handlers.
 * The context argument is not used.
 */
public final class SlotArrays {

    public final Object[] values;

    public final v0_2[] handlers;

    public SlotArrays(O9.j_2 coroutineContext, int size) {
        // Both arrays get length size; a negative size throws NegativeArraySizeException.
        this.values = new Object[size];
        this.handlers = new v0_2[size];
    }
}
