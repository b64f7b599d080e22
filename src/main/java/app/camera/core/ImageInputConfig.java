/*
 * Adds a typed accessor for the input image format, stored under the int option
 * INPUT_FORMAT_OPTION.
 */
package app.camera.core;

public interface ImageInputConfig extends ReadableConfig {

    ConfigOption INPUT_FORMAT_OPTION = new ConfigOption("camerax.core.imageInput.inputFormat", int.class, null);

    default int getInputFormat() {
        // The stored Integer is unboxed here, so a null from retrieveOption throws
        // NullPointerException.
        return ((Integer) retrieveOption(INPUT_FORMAT_OPTION)).intValue();
    }
}
