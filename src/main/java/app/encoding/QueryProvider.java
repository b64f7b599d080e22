/*
 * Abstract type declaring one lookup that takes a key and a list and returns a list.
 */
package app.encoding;

import java.util.List;

public abstract class QueryProvider {

    public abstract List lookup(String key, List list);
}
