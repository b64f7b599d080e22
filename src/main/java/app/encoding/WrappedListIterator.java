/*
 * ListIterator over a ListBackedOwner's list, adding backward moves, index queries, set and add to
 * MapViewIterator. Each of these calls checkComodification before using the underlying
 * ListIterator.
 */
package app.encoding;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends MapViewIterator implements ListIterator {
	public final ListBackedOwner owner3;

	public WrappedListIterator(final ListBackedOwner list) {
		super(list);
		this.owner3 = list;
	}

	public WrappedListIterator(final ListBackedOwner list, final int index) {
		// Starts at index through the delegate list's own listIterator(index).
		super(list, ((List)list.delegate).listIterator(index));
		this.owner3 = list;
	}

	@Override
	public void add(final Object value) {
		final ListBackedOwner owner3 = this.owner3;
		// Emptiness is read before inserting, so the first value stores the delegate via
		// putDelegate, and each add raises totalSize by one.
		final boolean wasEmpty = owner3.isEmpty();
		this.checkComodification();
		((ListIterator) this.delegate).add(value);
		owner3.component.totalSize++;
		if (wasEmpty) owner3.putDelegate();
	}

	@Override
	public boolean hasPrevious() {
		this.checkComodification();
		return ((ListIterator) this.delegate).hasPrevious();
	}

	@Override
	public int nextIndex() {
		this.checkComodification();
		return ((ListIterator) this.delegate).nextIndex();
	}

	@Override
	public Object previous() {
		this.checkComodification();
		return ((ListIterator) this.delegate).previous();
	}

	@Override
	public int previousIndex() {
		this.checkComodification();
		return ((ListIterator) this.delegate).previousIndex();
	}

	@Override
	public void set(final Object value) {
		this.checkComodification();
		((ListIterator) this.delegate).set(value);
	}
}
