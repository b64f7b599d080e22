/*
 * A Stream that exposes the items it holds as a raw ArrayList.
 */
package app.reactive;

import java.util.ArrayList;

public interface Buffer extends Stream{

    ArrayList items();
}
