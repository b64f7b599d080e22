/*
 * Abstract BaseAdapter whose subclasses must accept a replacement list of home entries through
 * setItems.
 */
package app.animationlayout.ui;

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListAdapterBase extends BaseAdapter {
    public abstract void setItems(List<YLHomeJSON.Entry> list);
}
