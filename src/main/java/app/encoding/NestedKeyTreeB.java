/*
 * Handler singleton whose handle checks message for null and casts request to HandlerRequest
 * before failing. Class loading builds ProtoTags numbered 1 to 3. Each built tag passes through
 * com.bumptech.glide.g_2.u with FieldProperty.class to seed the next via ObjectHashUtil.newTag,
 * and the last goes to ObjectHashUtil.registerType.
 */
package app.encoding;

import app.atom.composable.MessageUtils;
import dispatch.Handler;
import dispatch.HandlerRequest;
import proto.ProtoTag;

public final class NestedKeyTreeB implements Handler {
  public static final NestedKeyTreeB INSTANCE = new NestedKeyTreeB();

	@Override
	public final void handle(Object message, Object request) {
		MessageUtils.requireNonNull(message);
		HandlerRequest context = (HandlerRequest) request;
		// always fails with a NullPointerException
		throw null;
	}

	static {
		ProtoTag tag = new ProtoTag(9);
		tag.number = 1;
		ProtoTag tag2 = ObjectHashUtil.newTag(com.bumptech.glide.g_2.u(FieldProperty.class, tag.build()), 9);
		tag2.number = 2;
		ProtoTag tag3 = ObjectHashUtil.newTag(com.bumptech.glide.g_2.u(FieldProperty.class, tag2.build()), 9);
		tag3.number = 3;
		ObjectHashUtil.registerType(com.bumptech.glide.g_2.u(FieldProperty.class, tag3.build()));
	}
}
