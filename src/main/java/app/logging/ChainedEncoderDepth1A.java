/*
 * Class initialization builds a single z.l0_2 with argument 10 and X set to 1, describes its r()
 * result against ActivityComponent and seals that description; a() checks the value and casts the
 * context to D7.e_2.
 */
package app.logging;

import app.atom.composable.ArgumentChecks;
import app.encoding.ObjectHashUtil;

public final class ChainedEncoderDepth1A implements D7.d_2 {
   public static final ChainedEncoderDepth1A INSTANCE = new ChainedEncoderDepth1A();

   static {
      z.l0_2 builder = new z.l0_2(10);
      builder.X = 1;
      ObjectHashUtil.seal(ObjectHashUtil.describe(ActivityComponent.class, builder.r()));
   }

   @Override
   public final void a(Object value, Object context) {
      ArgumentChecks.check(value);
      D7.e_2 encoderContext = (D7.e_2) context;
      throw null;
   }
}
