/*
 * Declares nothing; being abstract, it can only be instantiated through a subclass.
 */
package app.logging;

public abstract class ReservedBaseU3 {
}
