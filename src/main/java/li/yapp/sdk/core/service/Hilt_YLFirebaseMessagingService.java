/*
 * Lazily builds a Hilt ServiceComponentManager for the YLFirebaseMessagingService subclass and
 * injects that service's fields in onCreate, before FirebaseMessagingService's own onCreate runs.
 * generatedComponent delegates to this manager, and inject casts the component to the service's
 * injector interface.
 */
package li.yapp.sdk.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field builds the manager at most once, even when
    // calls run concurrently.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried on a later call.
      injected = true;
      ((YLFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectYLFirebaseMessagingService((YLFirebaseMessagingService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before the base class starts and
    // before later service callbacks.
    inject();
    super.onCreate();
  }
}
