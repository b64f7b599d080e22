/*
 * Groups consent types into two policies: STORAGE holds ad and analytics storage, and DMA holds ad
 * user data.
 */
package analytics;

public enum ConsentPolicy {
   STORAGE(new ConsentType[]{ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE}),
   DMA(new ConsentType[]{ConsentType.AD_USER_DATA});
   public final ConsentType[] consentTypes;

   private ConsentPolicy(ConsentType... consentTypes) {
      this.consentTypes = consentTypes;
   }
}
