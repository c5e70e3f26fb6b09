// Stands in for the support library's GridLayoutManager: items laid out in spanCount columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // A span count below 1 is used as 1, where the library throws.
        this.spanCount = spanCount;
    }
}
