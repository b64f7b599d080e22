/*
 * Returns its payload unchanged after casting it to byte[], so a non-array argument fails with
 * ClassCastException while null passes straight through.
 */
package app.logging;

public final class ByteArrayIdentityMapper implements o5.e_2 {
   public static final ByteArrayIdentityMapper INSTANCE = new ByteArrayIdentityMapper();

   @Override
   public final Object apply(Object payload) {
      return (byte[]) payload;
   }
}
