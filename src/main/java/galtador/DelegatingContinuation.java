/*
 * On resume, records the result, sets the high bit of label and calls I0_2.e(this, null, null);
 * savedRef keeps an X9.z_2 across the suspension.
 */
package galtador;

import app.encoding.I0_2;

// Suspended state of the call into I0_2.e.
public final class DelegatingContinuation extends Q9.c_2 {
    public X9.z_2 savedRef;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return I0_2.e(this, null, null);
    }

    public DelegatingContinuation(O9.e_2 completion) {
        super(completion);
    }
}
