/*
 * Empty Workaround that OemWorkarounds adds only for two specific brand and model pairs.
 */
package app.oem;

import app.camera.core.Workaround;

public final class HuaweiWorkaround
        implements Workaround {
}
