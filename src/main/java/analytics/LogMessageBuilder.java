/*
 * Holds one tag string, fixed at construction.
 */
package analytics;

public final class LogMessageBuilder {
    public final String tag;

    public LogMessageBuilder(String str) {
        this.tag = str;
    }
}
