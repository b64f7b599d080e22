/*
 * Captures per-module state at construction: package name, a signature string from the context,
 * the executor and transport, two lookups built through c8.f_2, and a module version read only for
 * names listed in MODULE_MAP.
 */
package app.logging;

import android.content.Context;

import java.util.HashMap;

public final class OptionalModuleRegistry {
   /**
    * Built from alternating key and value entries; here it holds one key, so every other module
    * name gets moduleVersion -1.
    */
   public static final ArrayBackedMap MODULE_MAP = new ArrayBackedMap(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});
   public static RegistryState sharedInstance;
   public final HashMap cache;
   public final c8.j_2 executor;
   public final y6.t_2 fallbackLookup;
   public final String moduleName;
   public final int moduleVersion;
   public final String packageName;
   public final y6.t_2 primaryLookup;
   public final String signature;
   public final LogEventTransport transport;

   public OptionalModuleRegistry(Context context, c8.j_2 executor, CompositeTransport transport, String moduleName) {
      this.cache = new HashMap<>();
      new HashMap<>();
      this.packageName = context.getPackageName();
      this.signature = c8.c_2.a(context);
      this.executor = executor;
      this.transport = transport;
      LogSettings.current();
      this.moduleName = moduleName;
      // Passes this to L4.v_2 while the constructor is still running, so fields assigned after
      // this line, such as moduleVersion, are not yet set at that moment.
      this.primaryLookup = c8.f_2.a().b(new L4.v_2(5, this));
      this.fallbackLookup = c8.f_2.a().b(new g6.r_2(executor, 2));
      if (MODULE_MAP.containsKey(moduleName)) {
         // Example: moduleName "optional-module-barcode" is a key, so V5.d_2.d receives its mapped
         // value with false; any name not in the map takes the -1 branch.
         this.moduleVersion = V5.d_2.d(context, (String) MODULE_MAP.get(this.moduleName), false);
      } else {
         this.moduleVersion = -1;
      }
   }
}
