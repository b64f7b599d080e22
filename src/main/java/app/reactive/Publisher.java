/*
 * Marker type over Source; its whole contract is inherited, nothing added.
 */
package app.reactive;

public interface Publisher extends Source {

}
