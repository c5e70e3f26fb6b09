// Stands in for the support library's FragmentPagerAdapter: one fragment per page, added to the pager through the framework FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String name = "android:switcher:" + container.getId() + ":" + position;
        android.app.Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment == null) {
            fragment = getItem(position);
            // Each page is committed at once, where the real adapter batches them until
            // finishUpdate; destroyItem is not overridden, so a call to it throws.
            fragmentManager.beginTransaction().add(container.getId(), fragment, name).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}
