/*
 * Implements ComponentBase with kind 0 and a listener as target. Its only working behaviour is the
 * fixed flag returned by isEnabled, which matchesAt falls back to; the abstract factory and
 * parsing methods all throw UnsupportedOperationException.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

import java.security.GeneralSecurityException;

import rendering.Codec;
import rendering.Converter;
import rendering.Renderer;

import requests.RenderRequest;

public final class FlaggedComponent extends ComponentBase {
   /**
    * Set once in the constructor and never changed.
    */
   public final boolean enabled;

   /**
    * The listener may be null, as ContextConstants passes; with a null target, matchesAt answers
    * every valid call with this flag.
    */
   public FlaggedComponent(YearInverseListener listener, boolean enabled) {
      super(0, listener);
      this.enabled = enabled;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   // The remaining inherited operations are not supported by this component.
   @Override
   public final Converter convertValue(int index, Converter value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final y_2 parseKeyset(k_2 data) throws E_2 {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void serialize(b_2 message) throws GeneralSecurityException {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object createValue(Object key) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Renderer createRenderer(RenderRequest request) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final y_2 parseBytes(b_2 message) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Codec createCodec() {
      throw new UnsupportedOperationException();
   }
}
