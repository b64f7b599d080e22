/*
 * Marker interface that declares nothing beyond Workaround.
 */
package app.oem;

import app.camera.core.Workaround;

public interface WorkaroundRule extends Workaround {
}
