/*
 * Declares the binding for a selected-item row of a selector: a remove ImageButton, a group-name
 * TextView and a value TextView, plus four bound values (appearance, group name, readonly flag and
 * text). The setters are abstract and are implemented by the concrete binding, which stores each
 * value in the protected field that the matching getter returns. The static inflate and bind
 * methods build the binding from the item_form2_selector_component_selected layout, either with
 * the default binding component or with one passed in.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

public abstract class ItemForm2SelectorComponentSelectedBinding extends ViewDataBinding {

    /**
     * The view fields are final and are set once in the constructor from the views found in the
     * inflated layout.
     */
    public final ImageButton btnRemove;
    public final TextView groupNameView;
    public final TextView textView;

    // variables
    protected SelectComponentInfo.Appearance mAppearance;
    /**
     * These protected fields hold the last value given to the matching setter; the getters return
     * them as they are and do no binding work.
     */
    protected java.lang.String mGroupName;
    protected boolean mReadonly;
    protected java.lang.String mText;

    /**
     * _localFieldCount is the number of observable fields this binding tracks, and it is passed
     * straight to ViewDataBinding.
     */
    public ItemForm2SelectorComponentSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnRemove
        , TextView groupNameView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.groupNameView = groupNameView;
        this.textView = textView;
    }

    public abstract void setAppearance(SelectComponentInfo.Appearance appearance);
    public SelectComponentInfo.Appearance getAppearance() {
        return mAppearance;
    }

    public abstract void setGroupName(java.lang.String groupName);
    public java.lang.String getGroupName() {
        return mGroupName;
    }

    public abstract void setReadonly(boolean readonly);
    public boolean getReadonly() {
        return mReadonly;
    }

    public abstract void setText(java.lang.String text);
    public java.lang.String getText() {
        return mText;
    }

    public static ItemForm2SelectorComponentSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper before inflating

        // The default binding component is passed to the inflated binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the returned root view is not added to any
     * ViewGroup.
     */
    public static ItemForm2SelectorComponentSelectedBinding inflate(LayoutInflater inflater) {
        // reads the shared mapper before inflating

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2SelectorComponentSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding, which is then cast to this
        // type.
        return ((ItemForm2SelectorComponentSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_selector_component_selected, root, attachToRoot, component));
    }

    @Deprecated
    public static ItemForm2SelectorComponentSelectedBinding inflate(LayoutInflater inflater, Object component) {
        return ((ItemForm2SelectorComponentSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_selector_component_selected, null, false, component));
    }

    public static ItemForm2SelectorComponentSelectedBinding bind(View view) {
        // reads the shared mapper before binding

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2SelectorComponentSelectedBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast holds only if the view comes from this layout.
        return (ItemForm2SelectorComponentSelectedBinding)bind(component, view, R.layout.item_form2_selector_component_selected);
    }
}
