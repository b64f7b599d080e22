/*
 * Annotation without members; its Class accompanies every descriptor the encoders build.
 */
package app.encoding;

public @interface ProtoField {}
