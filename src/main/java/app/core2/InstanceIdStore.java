/*
 * Keeps one random identifier per install in shared preferences: the first call generates a UUID
 * and stores it, and later calls return the stored value. The static spec declares MlKitContext
 * and Context as required dependencies and builds instances through ComponentFactory.INSTANCE_B.
 */
package app.core2;

import android.content.Context;

import java.util.UUID;

import builders.SpecBuilder;

import components.ComponentSpec;
import components.Dependency;

public final class InstanceIdStore {
   public static final ComponentSpec COMPONENT;
   public final Context context;

   static {
      SpecBuilder builder = ComponentSpec.builder(InstanceIdStore.class);
      builder.add(Dependency.required(MlKitContext.class));
      builder.add(Dependency.required(Context.class));
      builder.factory = ComponentFactory.INSTANCE_B;
      COMPONENT = builder.build();
   }

   public InstanceIdStore(Context context) {
      this.context = context;
   }

   /**
    * Synchronized so two threads cannot both find no value and store different UUIDs; apply writes
    * to disk later, but the in-memory preferences show the new value at once.
    */
   public final synchronized String getOrCreateInstanceId() {
      String stored = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
      if (stored != null) {
         return stored;
      }

      String created = UUID.randomUUID().toString();
      this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", created).apply();
      return created;
   }
}
