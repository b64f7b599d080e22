/*
 * Marker type over Publisher; its whole contract is inherited, nothing added.
 */
package app.reactive;

public interface SubscriberPlugin extends Publisher {

}
