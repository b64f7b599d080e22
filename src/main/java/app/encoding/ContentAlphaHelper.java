/*
 * Picks content alpha values for light or dark themes inside a composer. selectContentAlpha reads
 * the current content color and theme colors from composition locals. The other three methods wrap
 * it in their own replaceable group and pass it a pair of alphas. Each startReplaceableGroup is
 * paired with end(false) before returning.
 */
package app.encoding;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.graphics.ColorHolder;
import app.material.ColorsLocal;
import app.material.ContentColorLocal;
import app.material.MaterialColors;

public abstract class ContentAlphaHelper {
	public static float selectContentAlpha(float forLightTheme, float forDarkTheme, Composer composer) {
	  ComposerImpl composerImpl = (ComposerImpl) composer;
	  composerImpl.startReplaceableGroup(-1528360391);
	  long contentColor = ((ColorHolder) composerImpl.consume(ContentColorLocal.local)).value;  
	  // In a light theme forLightTheme applies when a_2.j of the content color is above 0.5, and
	  // in a dark theme when it is below 0.5; otherwise forDarkTheme applies.
	  float contentAlpha = (((MaterialColors) composerImpl.consume(ColorsLocal.local)).isLight() ? androidx.compose.ui.graphics.a_2.j(contentColor) > 0.5D : androidx.compose.ui.graphics.a_2.j(contentColor) < 0.5D) ? forLightTheme : forDarkTheme;  
	  composerImpl.end(false);   
	  return contentAlpha;     
	}
	
	public static float getDisabledContentAlpha(Composer composer) {
	  ComposerImpl composerImpl = (ComposerImpl) composer;
	  composerImpl.startReplaceableGroup(621183615);  
	  // Both values are 0.38, so the theme test cannot change the result.
	  float disabledContentAlpha = selectContentAlpha(0.38F, 0.38F, composerImpl);
	  composerImpl.end(false); 
	  return disabledContentAlpha;   
	} 
	
	public static float getMediumEmphasisAlpha(Composer composer) {  
	  ComposerImpl composerImpl = (ComposerImpl) composer;
	  composerImpl.startReplaceableGroup(629162431);  
	  float mediumEmphasisAlpha = selectContentAlpha(1.0F, 0.87F, composerImpl);
	  composerImpl.end(false);   
	  return mediumEmphasisAlpha; 
	} 

	public static float getLowEmphasisAlpha(Composer composer) {
	  ComposerImpl composerImpl = (ComposerImpl) composer;
	  composerImpl.startReplaceableGroup(1999054879);    
	  float lowEmphasisAlpha = selectContentAlpha(0.74F, 0.6F, composerImpl);
	  composerImpl.end(false); 
	  return lowEmphasisAlpha;   
	}
	
}
