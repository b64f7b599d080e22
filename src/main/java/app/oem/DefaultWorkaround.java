/*
 * Empty Workaround implementation that OemWorkarounds adds on every device.
 */
package app.oem;

import app.camera.core.Workaround;

public final class DefaultWorkaround implements Workaround {
}
