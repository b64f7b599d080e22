package component;

/**
 * The application component as the Application sees it: the component returned by
 * generatedComponent() implements this interface, and the Application injects its own members
 * through it.
 */
public interface SharedEntryPoint {
}
