/*
 * Partial-value base that adds only a serialVersionUID constant.
 */
package app.datetime.base;

public abstract class BasePartialValue extends AbstractPartialValue {
    private static final long serialVersionUID = 276453175381783L;
}
