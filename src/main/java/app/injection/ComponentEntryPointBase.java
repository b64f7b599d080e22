package app.injection;

/**
 * Implements only g9.e_2 and j9.a_2; a subclass must supply both interfaces' abstract methods.
 */
public abstract class ComponentEntryPointBase implements g9.e_2, j9.a_2 {
}
