/*
 * Holds one shared YLFirebase_Factory instance, created when the class loads.
 */
package holders;

import li.yapp.sdk.support.YLFirebase_Factory;

public abstract class FirebaseFactoryHolder {
    public static final YLFirebase_Factory INSTANCE = new YLFirebase_Factory();
}
