/*
 * Read-only view of a camera option set keyed by ConfigOption, where each stored value carries an
 * OptionPriority. mergeConfigs combines two such views into an immutable OptionsSnapshot.
 */
package app.camera.core;

import camerainterop.OptionVisitor;

import java.util.Iterator;
import java.util.Set;

public interface CameraConfigProvider {

    /**
     * Returns OptionsSnapshot.EMPTY when both arguments are null. Otherwise it starts from a copy
     * of the second provider, or an empty set, and inserts every listed option of the first with
     * that provider's own priority and value. For example, second {A} and first {A, B} inserts A
     * again from the first, then B. Which A survives depends on how insertOption handles
     * priorities.
     */
    static OptionsSnapshot mergeConfigs(CameraConfigProvider cameraConfigProvider, CameraConfigProvider cameraConfigProvider2) {
        if (cameraConfigProvider == null && cameraConfigProvider2 == null) {
            return OptionsSnapshot.EMPTY;
        }
        MutableOptions options = cameraConfigProvider2 != null ? MutableOptions.copyOf(cameraConfigProvider2) : MutableOptions.create();
        if (cameraConfigProvider != null) {
            Iterator it = cameraConfigProvider.listOptions().iterator();
            while (it.hasNext()) {
                ConfigOption option = (ConfigOption) it.next();
                options.insertOption(option, cameraConfigProvider.getOptionPriority(option), cameraConfigProvider.retrieveOption(option));
            }
        }
        return OptionsSnapshot.from(options);
    }

    OptionPriority getOptionPriority(ConfigOption option);

    Set listOptions();

    boolean containsOption(ConfigOption option);

    Set getSupportedPriorities(ConfigOption option);

    void findOptions(OptionVisitor visitor);

    Object retrieveOption(ConfigOption option);

    Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue);

    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);
}
