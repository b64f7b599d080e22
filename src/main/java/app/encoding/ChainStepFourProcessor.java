/*
 * Singleton ChainHandler whose static block chains three ChainBuilder stages numbered 1 to 3;
 * handle passes creator to Checks.checkNotNull and casts info to ChainContext, which throws
 * ClassCastException for any other type.
 */
package app.encoding;

import app.atom.composable.Checks;
import app.builder.ChainBuilder;
import app.chain.ChainHandler;
import app.chain.ChainContext;

public final class ChainStepFourProcessor implements ChainHandler {
	public static final ChainStepFourProcessor INSTANCE = new ChainStepFourProcessor();
	
	static {
		ChainBuilder builder0 = new ChainBuilder(9);
		builder0.index = 1;
		// Each stage is built, wrapped with ChainTag and passed to nextBuilder with argument 9 to
		// create the next, and only the last result goes to finish.
		ChainBuilder builder1 = CommonSupport.nextBuilder(com.bumptech.glide.g_2.u(ChainTag.class, builder0.build()), 9);
		builder1.index = 2;
		ChainBuilder builder2 = CommonSupport.nextBuilder(com.bumptech.glide.g_2.u(ChainTag.class, builder1.build()), 9);
		builder2.index = 3;
		CommonSupport.finish(com.bumptech.glide.g_2.u(ChainTag.class, builder2.build()));
	}    
	
	@Override
	public final void handle(Object creator, Object info) {
		Checks.checkNotNull(creator);
		ChainContext params = (ChainContext) info;

		throw null;
	}
}
