/*
 * Marker interface that adds no methods to Android's IInterface.
 */
package app.encoding;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {}
