/*
 * Handler singleton whose handle checks message for null and casts request to HandlerRequest
 * before failing. Class loading builds a chain of five ProtoTags numbered 1 to 5. Each built tag
 * passes through com.bumptech.glide.g_2.u with FieldProperty.class and seeds the next via
 * ObjectHashUtil.newTag. Only the fifth, outermost result is handed to
 * ObjectHashUtil.registerType.
 */
package app.encoding;

import app.atom.composable.MessageUtils;
import dispatch.Handler;
import dispatch.HandlerRequest;
import proto.ProtoTag;

public final class NestedKeyTreeD implements Handler {
  public static final NestedKeyTreeD INSTANCE = new NestedKeyTreeD();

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
		ProtoTag tag4 = ObjectHashUtil.newTag(com.bumptech.glide.g_2.u(FieldProperty.class, tag3.build()), 9);
		tag4.number = 4;
		ProtoTag tag5 = ObjectHashUtil.newTag(com.bumptech.glide.g_2.u(FieldProperty.class, tag4.build()), 9);
		tag5.number = 5;
		ObjectHashUtil.registerType(com.bumptech.glide.g_2.u(FieldProperty.class, tag5.build()));
	}
}
