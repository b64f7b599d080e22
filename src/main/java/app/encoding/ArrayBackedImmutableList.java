/*
 * Exposes the first length slots of a caller-supplied array as a read-only list. The array is
 * stored by reference, so later writes to it show through.
 */
package app.encoding;

import kotlin.collections.AbstractList;

public final class ArrayBackedImmutableList extends ReadOnlyList {    
	public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(0, new Object[0]); 

	public final transient Object[] elements;

	public final transient int length;

	public ArrayBackedImmutableList(int len, Object[] source) {
		this.elements = source;
		this.length = len;
	}

	@Override
	public final int copyInto(int offset, Object[] target) {
		// Copies all length elements into target starting at offset and returns the next free
		// slot, e.g. offset 3 with length 4 returns 7.
		System.arraycopy(this.elements, 0, target, offset, this.length);       
		return offset + this.length;
	}

	@Override
	public final Object get(int index) {
		AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.length);  
		Object next = this.elements[index]; 
		// Throws NullPointerException when the slot holds null.
		next.getClass();  
		return next; 
	}

	@Override
	public final int getLength() {
		return this.length;
	} 

	@Override
	public final int getOffset() {
		return 0;
	}

	@Override
	public final Object[] getArray() {
		return this.elements;   
	}

	@Override
	public final int size() {
		return this.length;  
	}  
}
