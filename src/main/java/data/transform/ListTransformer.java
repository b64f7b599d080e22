/*
 * Generic function that maps a whole list of T to one result of type R.
 */
package data.transform;

import java.util.List;

public interface ListTransformer<T,  R> {
    R apply(List<T> element);
}
