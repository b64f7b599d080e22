/*
 * Builds the device's static workaround list once, at class initialization, by matching Build
 * brand and model.
 */
package app.oem;

import android.os.Build;

import app.camera.core.Workaround;

import camera2.WorkaroundList;

import java.util.ArrayList;
import java.util.List;

public abstract class OemWorkarounds {

    public static final WorkaroundList WORKAROUNDS;

    static {
        List<Workaround> rules = new ArrayList<>();

        // Brand and model are compared case-insensitively, and only these two exact pairs get the
        // Huawei entry, ahead of the default.
        if (("HUAWEI".equalsIgnoreCase(Build.BRAND)
                && "SNE-LX1".equalsIgnoreCase(Build.MODEL))
                || ("HONOR".equalsIgnoreCase(Build.BRAND)
                && "STK-LX1".equalsIgnoreCase(Build.MODEL))) {
            rules.add(new HuaweiWorkaround());
        }

        // Added unconditionally, so the list always has at least this entry.
        rules.add(new DefaultWorkaround());

        WORKAROUNDS = new WorkaroundList(1, rules);
    }
}
