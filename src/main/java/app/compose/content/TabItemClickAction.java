package app.compose.content;

import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

/**
 * Click handler for one tab; every classId value reports the same tab index, so classId does not
 * change behaviour.
 */
public final class TabItemClickAction extends X9.m_2 implements W9.a_2 {
    public final TabItemBluePrint $tabItem;
    public final int classId;
    public final W9.k_2 $onTabClick;

    /**
     * classId is kept only to choose a branch; no branch differs.
     */
    public TabItemClickAction(W9.k_2 onTabClick, TabItemBluePrint tabItem, int classId) {
        super(0);
        this.$onTabClick = onTabClick;
        this.$tabItem = tabItem;
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        K9.p_2 unit = K9.p_2.a;
        int classId = this.classId;
        TabItemBluePrint tabItemBluePrint = this.$tabItem;
        W9.k_2 onTabClick = this.$onTabClick;
        // Every variant forwards the tab index to the click handler.
        switch (classId) {
            case 0:
                switch (this.classId) {
                    case 0:
                        // The index is read when the click happens, so an index change on the
                        // captured blueprint is seen here.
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
