package app.injection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implements only DefaultViewModelFactories.ActivityEntryPoint and GeneratedComponent; a subclass must supply both interfaces' abstract methods.
 */
public abstract class ComponentEntryPointBase implements DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
}
