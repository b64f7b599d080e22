/*
 * Stateless factory and listener: create builds an InstanceIdStore from the Context found in the
 * lookup, and onFailure ignores every failure.
 */
package app.core2;

import android.content.Context;

import components.InstanceFactory;

import support.ComponentLookup;

import tasks.FailureListener;

public final class ComponentFactory implements FailureListener, InstanceFactory {
   /**
    * Two distinct instances; InstanceIdStore registers INSTANCE_B as its component factory.
    */
   public static final ComponentFactory INSTANCE_A = new ComponentFactory();
   public static final ComponentFactory INSTANCE_B = new ComponentFactory();

   @Override
   public Object create(ComponentLookup lookup) {
      return new InstanceIdStore((Context) lookup.get(Context.class));
   }

   @Override
   public void onFailure(Exception exception) {
   }
}
