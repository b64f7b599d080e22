/*
 * Copies the five values of a ConfigBuilder into final, typed fields by casting each one, so a
 * builder value of another type fails with ClassCastException while the holder is being
 * constructed.
 */
package app.encoding;

import config.ConfigBuilder;

public final class ConfigHolder {

    public final SessionSnapshot config;
    public final ImmutableMapWrapper store;
    public final KeyIndex primaryKeys;
    public final KeyIndex secondaryKeys;
    public final ChangeListener listener;

    public ConfigHolder(ConfigBuilder builder) {
        this.config = (SessionSnapshot) builder.config;
        this.store = (ImmutableMapWrapper) builder.store;
        this.primaryKeys = (KeyIndex) builder.primaryKeys;
        this.secondaryKeys = (KeyIndex) builder.secondaryKeys;
        this.listener = (ChangeListener) builder.listener;
    }
}
