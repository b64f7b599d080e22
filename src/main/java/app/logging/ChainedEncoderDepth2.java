/*
 * Class initialization chains two ActivityComponent descriptions: a builder with X = 1 is
 * described, nextBuilder derives a second builder from that description with argument 10, X
 * becomes 2, and only this last description is sealed; a() checks the value and casts the context
 * to D7.e_2.
 */
package app.logging;

import app.atom.composable.ArgumentChecks;
import app.encoding.ObjectHashUtil;

public final class ChainedEncoderDepth2 implements D7.d_2 {
   public static final ChainedEncoderDepth2 INSTANCE = new ChainedEncoderDepth2();

   static {
      z.l0_2 builder = new z.l0_2(10);
      builder.X = 1;
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 2;
      ObjectHashUtil.seal(ObjectHashUtil.describe(ActivityComponent.class, builder.r()));
   }

   @Override
   public final void a(Object value, Object context) {
      ArgumentChecks.check(value);
      D7.e_2 encoderContext = (D7.e_2) context;
      throw null;
   }
}
