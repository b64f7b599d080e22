/*
 * Runnable that, by its opcode, either copies a RequestState's pending value into its active value
 * or clears the pending value.
 */
package analytics;

public final class FieldResetTask implements Runnable {
    public final int opcode;
    public final RequestState state;

    /**
     * The state comes first and the opcode second, the reverse of the field order.
     */
    public FieldResetTask(RequestState requestState, int i) {
        this.opcode = i;
        this.state = requestState;
    }

    // Opcode 0 promotes the pending value; any other opcode clears it.
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // The pending value is left in place, so both fields then refer to the same
                // object.
                this.state.activeValue = this.state.pendingValue;
                return;
            default:
                this.state.pendingValue = null;
        }
    }
}
