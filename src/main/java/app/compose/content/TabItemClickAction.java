/*
 * Turns a tab click into a call to the onTabClick handler with the tab's index, boxed as an
 * Integer.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

/**
 * A click handler with no arguments that holds the handler, the tab and a classId value.
 */
public final class TabItemClickAction extends Lambda implements Function0 {
    public final TabItemBluePrint $tabItem;
    public final int classId;
    public final Function1 $onTabClick;

    public TabItemClickAction(Function1 onTabClick, TabItemBluePrint tabItem, int classId) {
        super(0);
        this.$onTabClick = onTabClick;
        this.$tabItem = tabItem;
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        TabItemBluePrint tabItemBluePrint = this.$tabItem;
        Function1 onTabClick = this.$onTabClick;
        // Every variant forwards the tab index to the click handler.
        switch (classId) {
            // The inner switch reads the same final field as the outer one, so only its matching
            // case runs. All four branches make the same call, so a classId of 0 and a classId of
            // 7 behave the same.
            case 0:
                switch (this.classId) {
                    case 0:
                        // The index is read when the click happens, not when the handler is built.
                        onTabClick.invoke(Integer.valueOf(tabItemBluePrint.getIndex()));
                        break;
                    default:
                        onTabClick.invoke(Integer.valueOf(tabItemBluePrint.getIndex()));
                        break;
                }
                return unit;
            default:
                switch (this.classId) {
                    case 0:
                        onTabClick.invoke(Integer.valueOf(tabItemBluePrint.getIndex()));
                        break;
                    default:
                        onTabClick.invoke(Integer.valueOf(tabItemBluePrint.getIndex()));
                        break;
                }
                return unit;
        }
    }
}
