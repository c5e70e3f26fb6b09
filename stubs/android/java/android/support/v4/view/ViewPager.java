// Stands in for the support library's ViewPager: holds every page of its adapter and shows the current one.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    private PagerAdapter adapter;
    private final List<Object> items = new ArrayList<>();
    private int currentItem;
    private final List<OnAdapterChangeListener> adapterListeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        PagerAdapter oldAdapter = adapter;
        items.clear();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            // Every page is made up front, where the real pager makes only the current page and
            // its neighbours within the offscreen limit.
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add(adapter.instantiateItem(this, i));
            }
        }
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterListeners)) {
            listener.onAdapterChanged(this, oldAdapter, adapter);
        }
        showCurrentItem();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Unlike the real pager, the item is not clamped to the adapter's range; a value past the last
     * page shows no page.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        showCurrentItem();
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterListeners.add(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(isCurrentPage(child) ? VISIBLE : GONE);
    }

    private void showCurrentItem() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(isCurrentPage(getChildAt(i)) ? VISIBLE : GONE);
        }
    }

    private boolean isCurrentPage(View child) {
        return currentItem < items.size() && adapter.isViewFromObject(child, items.get(currentItem));
    }
}
