/*
 * Answers data-binding lookups for the li.yapp module without creating any binding itself. Both
 * getDataBinder overloads return null after a tag check, and collectDependencies names two other
 * mappers as dependencies: the base adapters one and the li.yapp.sdk one. getLayoutId and
 * convertBrIdToString read the two small static tables nested at the end.
 */
package li.yapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created empty, so get returns 0 for every layout id, and neither getDataBinder overload
     * throws while the array stays empty.
     */
    public static final SparseIntArray viewTagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {}

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if ((viewTagRequiredIds.get(layoutId) > 0) && (view.getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null here, so views[0] below is never read out of bounds.
        if (views.length == 0) {
            return null;
        }
        if ((viewTagRequiredIds.get(layoutId) > 0) && (views[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        ArrayList dhaArgs = new ArrayList(2);
        dhaArgs.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dhaArgs.add(new li.yapp.sdk.DataBinderMapperImpl());
        return dhaArgs;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Looks the tag up in this module's own (empty) table, not in LayoutIdLookup from
        // li.yapp.sdk.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key and a null tag both give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is stored, as "_all"; any other id gets null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

}
