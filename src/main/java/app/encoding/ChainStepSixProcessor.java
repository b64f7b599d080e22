/*
 * Singleton ChainHandler whose static block chains five ChainBuilder stages numbered 1 to 5;
 * handle passes creator to Checks.checkNotNull and casts info to ChainContext.
 */
package app.encoding;

import app.atom.composable.Checks;
import app.builder.ChainBuilder;
import app.chain.ChainHandler;
import app.chain.ChainContext;

public final class ChainStepSixProcessor implements ChainHandler {
	public static final ChainStepSixProcessor INSTANCE = new ChainStepSixProcessor();

	static {
		ChainBuilder builder0 = new ChainBuilder(9);
		builder0.index = 1;
		// Each stage's index is set before it is built, and its ChainTag-wrapped result then
		// creates the next builder with argument 9.
		ChainBuilder builder1 = CommonSupport.nextBuilder(com.bumptech.glide.g_2.u(ChainTag.class, builder0.build()), 9);
		builder1.index = 2;
		ChainBuilder builder2 = CommonSupport.nextBuilder(com.bumptech.glide.g_2.u(ChainTag.class, builder1.build()), 9);
		builder2.index = 3;
		ChainBuilder builder3 = CommonSupport.nextBuilder(com.bumptech.glide.g_2.u(ChainTag.class, builder2.build()), 9);
		builder3.index = 4;
		ChainBuilder builder4 = CommonSupport.nextBuilder(com.bumptech.glide.g_2.u(ChainTag.class, builder3.build()), 9);
		builder4.index = 5;
		// Only stage 5's result is passed to finish. The earlier stages reach it only through the
		// builders they seeded.
		CommonSupport.finish(com.bumptech.glide.g_2.u(ChainTag.class, builder4.build()));
	}    

	@Override
	public final void handle(Object creator, Object info) {
		Checks.checkNotNull(creator);
		ChainContext params = (ChainContext) info;

		throw null;
	}
}
