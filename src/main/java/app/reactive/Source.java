/*
 * A Stream that accepts a Subscriber, returning a Processor, and exposes its values.
 */
package app.reactive;

import subscribers.Subscriber;

import java.util.Collection;

public interface Source extends Stream {

    Processor subscribe(Subscriber subscriber);

    Collection values();
}
