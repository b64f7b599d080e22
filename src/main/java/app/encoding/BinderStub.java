/*
 * Empty abstract base that joins the platform Binder with IInterface for subclasses.
 */
package app.encoding;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {
}
