/*
 * Immutable cache-entry metadata (key, etag, server date, ttl, immutable flag) plus a mutable
 * stale flag that every constructor starts as false.
 */
package analytics;

public final class CacheHeader {
    public final String key;
    public final String etag;

    public final long serverDate;

    public final long ttl;

    /**
     * The only non-final field, so callers can mark an entry stale later.
     */
    public boolean stale;

    public final boolean immutable;

    /**
     * The first argument is stored as serverDate, not a size; immutable becomes false and ttl 0.
     */
    public CacheHeader(long size, String key, String etag) {
        this(key, etag, size, false, 0L);
    }

    public CacheHeader(String key, String etag, long serverDate, boolean immutable, long ttl) {
        this.key = key;
        this.etag = etag;
        this.serverDate = serverDate;
        this.immutable = immutable;
        this.ttl = ttl;
        this.stale = false;
    }
}
