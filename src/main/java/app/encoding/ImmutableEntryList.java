/*
 * Read-only list of key-value entries over a MapData whose size counts pairs.
 */
package app.encoding;

import java.util.AbstractMap;
import kotlin.collections.AbstractList;

public final class ImmutableEntryList extends ReadOnlyList {
	public final MapData source;
	
	public ImmutableEntryList(MapData source) {
		this.source = source;    
	}
	
	@Override
	public final Object get(int i) {
		MapData source = this.source;
		// Index i reads slots 2i and 2i+1, e.g. i = 1 reads slots 2 and 3, and the getClass calls
		// throw NullPointerException on a null key or value.
		AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, source.size);
		// Keys and values are stored interleaved.
		int index = i + i; 
		Object[] values = source.keysAndValues;
		Object key = values[index];  
		key.getClass();
		Object value = values[index + 1];    
		value.getClass();   
		return new AbstractMap.SimpleImmutableEntry<>(key, value);     
	}  
	
	@Override
	public final int size() {
		return this.source.size;   
	}
}
