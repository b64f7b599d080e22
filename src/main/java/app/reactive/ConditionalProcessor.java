/*
 * Marker type over Operator; its whole contract is inherited, nothing added.
 */
package app.reactive;

public interface ConditionalProcessor extends Operator {

}
