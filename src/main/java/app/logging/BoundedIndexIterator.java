package app.logging;

import encoding.IndexMessages;
import iterators.ListIteratorBase;

import java.util.NoSuchElementException;

/**
 * Abstract base for bounded list-style iterators.
 *
 * <p>Concrete subclasses override {@link #elementAt(int)} to map an index to
 * an element.
 */
public abstract class BoundedIndexIterator extends ListIteratorBase {

  public final int size;
  /**
   * Cursor sits between elements and stays in 0..size. next reads at cursor, and previous reads at
   * cursor minus 1.
   */
  public int cursor;

  public BoundedIndexIterator(int size, int startIndex) {
    super(3);
    // A start equal to size is allowed and places the cursor after the last element. Negative
    // values or values above size throw.
    if (startIndex < 0 || startIndex > size) {
      throw new IndexOutOfBoundsException(IndexMessages.format(startIndex, size, "index"));
    }
    this.size = size;
    this.cursor = startIndex;
  }

  /** Return the element at the given index. Called by {@link #next()} and {@link #previous()}. */
  public abstract Object elementAt(int index);

  @Override
  public final boolean hasNext() {
    return cursor < size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment returns the element at cursor, then advances. With size 3 and cursor 2, this
    // returns index 2 and leaves cursor 3.
    return elementAt(cursor++);
  }

  @Override
  public final boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Pre-decrement steps back first, so the element just passed by next is returned again.
    return elementAt(--cursor);
  }

  @Override
  public final int nextIndex() {
    return cursor;
  }

  @Override
  public final int previousIndex() {
    // This is -1 when the cursor is at the start.
    return cursor - 1;
  }
}
