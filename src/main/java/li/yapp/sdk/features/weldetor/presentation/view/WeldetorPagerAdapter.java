/*
 * Supplies a pager with one YLWeldetorFragment per entry in links, a list that starts empty and is
 * filled from outside. A pending stamp event query goes to the fragment for the last link, is then
 * dropped, and the listener is told so the query can be cleared elsewhere as well.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.model.gson.YLLink;

public final class WeldetorPagerAdapter extends FragmentStateAdapter {
    /**
     * Non-null only until the last page has been created once.
     */
    public String stampEventQuery;
    public final YLScrollWeldetorFragment.RemoveStampEventQueryListener removeStampEventListener;
    public List<YLLink> links = new ArrayList<>();

    public WeldetorPagerAdapter(Fragment fragment, String stampEventQuery, YLScrollWeldetorFragment.RemoveStampEventQueryListener removeStampEventListener) {
        super(fragment);
        this.stampEventQuery = stampEventQuery;
        this.removeStampEventListener = removeStampEventListener;
    }

    @Override
    public Fragment createFragment(int position) {
        YLLink link = links.get(position);
        // The pending stamp event query goes only to the last page, and only once.
        if(position == links.size() - 1 && stampEventQuery != null) {
            // With three links, position 2 receives the query, and any later rebuild of that page
            // receives null.
            YLWeldetorFragment stampFragment = YLWeldetorFragment.Companion.newInstance(link, stampEventQuery);
            stampEventQuery = null;
            removeStampEventListener.removeStampEventQuery();
            return stampFragment;
        }
        return YLWeldetorFragment.Companion.newInstance(link, null);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero pages, so createFragment is not asked for any position.
        return links.size();
    }
}
