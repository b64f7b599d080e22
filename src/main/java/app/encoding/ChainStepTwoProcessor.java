/*
 * Singleton ChainHandler whose class loading builds a two-stage ChainBuilder chain; handle passes
 * creator to Checks.checkNotNull and casts info to ChainContext.
 */
package app.encoding;

import app.atom.composable.Checks;
import app.builder.ChainBuilder;
import app.chain.ChainHandler;
import app.chain.ChainContext;

public final class ChainStepTwoProcessor implements ChainHandler {
	public static final ChainStepTwoProcessor INSTANCE = new ChainStepTwoProcessor();
	
	static {
		ChainBuilder builder0 = new ChainBuilder(9);
		builder0.index = 1;
		// Stage 1's result, wrapped with ChainTag, seeds the stage 2 builder, and stage 2's result
		// goes to finish.
		ChainBuilder builder1 = CommonSupport.nextBuilder(com.bumptech.glide.g_2.u(ChainTag.class, builder0.build()), 9);
		builder1.index = 2;
		CommonSupport.finish(com.bumptech.glide.g_2.u(ChainTag.class, builder1.build()));
	}
	
	@Override
	public final void handle(Object creator, Object info) {
		Checks.checkNotNull(creator);
		ChainContext params = (ChainContext) info;

		throw null;
	}
}
