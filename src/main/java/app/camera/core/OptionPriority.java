/*
 * The three priority levels an option value can be stored with, ordinals 0 to 2.
 */
package app.camera.core;

public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
