/*
 * Serves pager pages, each showing an image resource with a caption taken from the same position.
 * The page count is the length of mResources, so txtStrings needs at least as many entries.
 * instantiateItem inflates pager_item, fills it, adds it to the container and returns the view
 * itself as the page key. isViewFromObject matches that key by identity, and destroyItem removes
 * it.
 */
package com.chat.weixiao.appClasses.adaptors;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.weixiao.R;

public class FirstPagerAdapter extends PagerAdapter {

    private Context mContext;
    private int[] mResources;
    private String[] txtStrings;

    public FirstPagerAdapter(Context context, int[] resources, String[] txtString) {
        mContext = context;
        mResources = resources;
        txtStrings = txtString;
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the page's own view, so identity is the only match needed.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false, because the view is added explicitly below, where the
        // pager expects instantiateItem to add it.
        View view  = LayoutInflater.from(mContext).inflate(R.layout.pager_item,container,false);
        ImageView imageView = view.findViewById(R.id.iv_pager_item);
        TextView txtApp = view.findViewById(R.id.txtapp);
        imageView.setImageResource(mResources[position]);
        txtApp.setText(txtStrings[position]);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView(((View)object));
    }
}
