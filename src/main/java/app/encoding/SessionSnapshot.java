/*
 * Immutable snapshot that copies five fields from a SessionSnapshotBuilder.
 */
package app.encoding;

import app.session.SessionSnapshotBuilder;

public final class SessionSnapshot {
	public final Long count;
	
	public final SessionConfig config;
	
	public final Boolean isPrimary;
	
	public final Boolean isSecondary;
	
	public final Boolean isEnabled;
	
	public SessionSnapshot(SessionSnapshotBuilder builder) {
		// Each cast throws ClassCastException if its builder field holds another type, and null
		// values stay null.
		count = (Long) builder.count;
		config = (SessionConfig) builder.config;
		isPrimary = (Boolean) builder.isPrimary;
		isSecondary = (Boolean) builder.isSecondary;
		isEnabled = (Boolean) builder.isEnabled;
	}
}
