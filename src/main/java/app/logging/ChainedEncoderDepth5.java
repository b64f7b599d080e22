/*
 * Class initialization chains five ActivityComponent descriptions: each step describes the current
 * builder's r() result, passes that to nextBuilder with 10, and sets the new builder's X one
 * higher; a() checks the value and casts the context to D7.e_2.
 */
package app.logging;

import app.atom.composable.ArgumentChecks;
import app.encoding.ObjectHashUtil;

public final class ChainedEncoderDepth5 implements D7.d_2 {
   public static final ChainedEncoderDepth5 INSTANCE = new ChainedEncoderDepth5();

   static {
      z.l0_2 builder = new z.l0_2(10);
      builder.X = 1;
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 2;
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 3;
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 4;
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 5;
      // Trace: X goes 1, 2, 3, 4, 5 across five builders, describe is called five times, and only
      // the fifth description, with X = 5, is sealed.
      ObjectHashUtil.seal(ObjectHashUtil.describe(ActivityComponent.class, builder.r()));
   }

   @Override
   public final void a(Object value, Object context) {
      ArgumentChecks.check(value);
      D7.e_2 encoderContext = (D7.e_2) context;
      throw null;
   }
}
