/*
 * Value wrapper around the ReadOnlyList held in a listener's value, with equality delegated to
 * BooleanConverter.equal.
 */
package app.encoding;

import app.event.ConditionalListener;

import java.util.Arrays;

public final class ImmutableMapWrapper {
	public final ReadOnlyList map;
	
	public ImmutableMapWrapper(ConditionalListener listener) {
		this.map = (ReadOnlyList) listener.value;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;   
		} else if (!(obj instanceof ImmutableMapWrapper)) {
			return false;
		} else {
			ImmutableMapWrapper wrapper = (ImmutableMapWrapper) obj;
			return BooleanConverter.equal(this.map, wrapper.map);     
		}
	}
	
	@Override
	public final int hashCode() {
		// Hashing a one-element array gives 31 plus the list's hash, or 31 when the list is null.
		return Arrays.hashCode(new Object[] { this.map });     
	}
}
