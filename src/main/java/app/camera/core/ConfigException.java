/*
 * Checked exception carrying a message plus the SharedEntryPoint it concerns.
 */
package app.camera.core;

public final class ConfigException extends Exception {
    public final SharedEntryPoint cause;

    public ConfigException(SharedEntryPoint sharedEntryPoint, String message) {
        super(message);
        // This public field is separate from Throwable's own cause, so getCause() still returns
        // null.
        this.cause = sharedEntryPoint;
    }
}
