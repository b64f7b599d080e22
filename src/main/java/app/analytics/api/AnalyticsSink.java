package app.analytics.api;

/**
 * Declares no members of its own and only extends oa.c_2.
 */
public interface AnalyticsSink extends oa.c_2 {
}
