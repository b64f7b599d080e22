/*
 * File-name suffixes for cached files; toString returns the suffix so it can be appended directly.
 */
package net.sydalor;

public enum FileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileType(final String extension) {
        this.extension = extension;
    }

    public String toString() {
        return this.extension;
    }
}
