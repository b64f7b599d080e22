/*
 * Combines Source and Stream into one type and declares nothing new.
 */
package app.reactive;

public interface Relay extends Source, Stream {

}
