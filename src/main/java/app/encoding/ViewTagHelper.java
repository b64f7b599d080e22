/*
 * Returns the ViewTagState stored on a view under a fixed tag key, creating and storing one on
 * first use so later calls share it.
 */
package app.encoding;

import android.view.View;

import app.view.ViewTagState;

public abstract class ViewTagHelper {
	public static final ViewTagState getOrCreateTagState(View view) {
		ViewTagState state = (ViewTagState) view.getTag(2131362584);
		if (state == null) {
			state = new ViewTagState();
			view.setTag(2131362584, state);
		}
		return state;
	} 
}
