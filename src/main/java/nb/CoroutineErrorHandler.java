/*
 * Contract for handling a Throwable together with the O9.j_2 context where it arose.
 */
package nb;

public interface CoroutineErrorHandler extends O9.h_2 {
    public abstract void handleException(O9.j_2 context, Throwable error);
}
