/*
 * Static setup runs the describe-then-nextBuilder step twice, so three builders exist in turn with
 * X = 1, 2 and 3, each built with argument 10; a() checks the value and casts the context to
 * D7.e_2.
 */
package app.logging;

import app.atom.composable.ArgumentChecks;
import app.encoding.ObjectHashUtil;

public final class ChainedEncoderDepth3B implements D7.d_2 {
   public static final ChainedEncoderDepth3B INSTANCE = new ChainedEncoderDepth3B();

   static {
      z.l0_2 builder = new z.l0_2(10);
      builder.X = 1;
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 2;
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 3;
      // Sealing happens once, on the description of the builder with X = 3; changing the chain
      // length changes which X reaches seal.
      ObjectHashUtil.seal(ObjectHashUtil.describe(ActivityComponent.class, builder.r()));
   }

   @Override
   public final void a(Object value, Object context) {
      ArgumentChecks.check(value);
      D7.e_2 encoderContext = (D7.e_2) context;
      throw null;
   }
}
