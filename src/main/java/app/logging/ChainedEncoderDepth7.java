/*
 * Class initialization chains seven ActivityComponent descriptions, the longest chain here: each
 * step describes the current builder's r() result, derives the next builder from it with
 * nextBuilder and 10, and raises X by one; a() checks the value and casts the context to D7.e_2.
 */
package app.logging;

import app.atom.composable.ArgumentChecks;
import app.encoding.ObjectHashUtil;

public final class ChainedEncoderDepth7 implements D7.d_2 {
   public static final ChainedEncoderDepth7 INSTANCE = new ChainedEncoderDepth7();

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
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 6;
      builder = ObjectHashUtil.nextBuilder(ObjectHashUtil.describe(ActivityComponent.class, builder.r()), 10);
      builder.X = 7;
      // Trace: X runs 1 to 7 over seven builders, with six nextBuilder calls and seven describe
      // calls; seal receives only the seventh description, the one with X = 7, and the
      // intermediate descriptions are not kept.
      ObjectHashUtil.seal(ObjectHashUtil.describe(ActivityComponent.class, builder.r()));
   }

   @Override
   public final void a(Object value, Object context) {
      ArgumentChecks.check(value);
      D7.e_2 encoderContext = (D7.e_2) context;
      throw null;
   }
}
