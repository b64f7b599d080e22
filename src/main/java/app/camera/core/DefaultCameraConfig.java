/*
 * Builds a default MeasurementServiceInterface and keeps it in the config field. The arguments are
 * an empty option snapshot, empty lists, -1, false, a copied tag map and a null last argument.
 */
package app.camera.core;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DefaultCameraConfig {
    public final MeasurementServiceInterface config;

    public DefaultCameraConfig() {
        HashSet hashSet = new HashSet();
        MutableOptions options = MutableOptions.create();
        ArrayList arrayList = new ArrayList();
        TagMap tags = MutableTagMap.create();
        Object defaultOption = MeasurementServiceInterface.DEFAULT_OPTION;
        // Copies the still-empty hashSet, so the first constructor argument is an empty list.
        ArrayList arrayList2 = new ArrayList(hashSet);
        OptionsSnapshot snapshot = OptionsSnapshot.from(options);
        TagMap emptyTags = TagMap.EMPTY;
        ArrayMap arrayMap = new ArrayMap();
        Map map = tags.tags;
        // Copies each tag key and value into a new ArrayMap, so the stored config does not share
        // the MutableTagMap's own map.
        for (String key : (Set<String>) map.keySet()) {
            arrayMap.put(key, map.get(key));
        }
        this.config = new MeasurementServiceInterface(arrayList2, snapshot, -1, arrayList, false, new TagMap(arrayMap), null);
    }
}
