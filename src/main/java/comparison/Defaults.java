/*
 * Exposes one shared DefaultValue instance, created when the class loads.
 */
package comparison;

import common.DefaultValue;

public abstract class Defaults {
    public static final DefaultValue defaults = new DefaultValue();
}
