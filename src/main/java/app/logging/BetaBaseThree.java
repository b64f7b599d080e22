package app.logging;

/**
 * Empty abstract base with no members; subclasses supply all state.
 */
public abstract class BetaBaseThree {}
