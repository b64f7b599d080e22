/*
 * Holds one shared launcher factory, created when the class is initialized and reached without any
 * instance of the class.
 */
package app.ui.common;

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher_Factory;

public abstract class ActivityLauncherHolder {

    public static final AnywhereActivityResultLauncher_Factory LAUNCHER_FACTORY = new AnywhereActivityResultLauncher_Factory();
}
