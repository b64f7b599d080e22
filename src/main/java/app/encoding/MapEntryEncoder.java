/*
 * Singleton encoder that writes a Map.Entry as two fields, key under RemoteConfig.key then value
 * under RemoteConfig.value.
 */
package app.encoding;

import D7.ObjectEncoder;
import D7.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {

  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // A non-Map.Entry input, or a context of another type, fails the cast with ClassCastException.
    Map.Entry entry = (Map.Entry) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    Charset charset = RemoteConfig.charset;
    Object key = entry.getKey();
    objectEncoderContext.add(RemoteConfig.key, key);
    objectEncoderContext.add(RemoteConfig.value, entry.getValue());
  }
}
