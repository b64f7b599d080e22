/*
 * Combines Source, Stream and Buffer into one type and declares nothing new.
 */
package app.reactive;

public interface Broadcaster extends Source, Stream, Buffer {

}
