// Stands in for the design library's BottomSheetBehavior: expands (shows) and collapses or hides (removes) its sheet view and reports the change.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();
    private WeakReference<View> sheet = new WeakReference<>(null);
    private int state = STATE_COLLAPSED;
    private BottomSheetCallback callback;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior class is named by the sheet's android:tag (what app:layout_behavior names in the
     * real library); a view without such a tag gets a plain BottomSheetBehavior. The sheet starts
     * collapsed, i.e. gone.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>();
            if (view.getTag() instanceof String) {
                try {
                    behavior = (BottomSheetBehavior<V>) Class.forName((String) view.getTag())
                            .getConstructor(Context.class, AttributeSet.class).newInstance(view.getContext(), null);
                } catch (ReflectiveOperationException | ClassCastException ignored) {
                }
            }
            behavior.sheet = new WeakReference<>(view);
            view.setVisibility(View.GONE);
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        View sheet = this.sheet.get();
        if (sheet == null) {
            return;
        }
        // Collapsed and hidden both make the sheet GONE here, unlike the real behavior, which
        // keeps a collapsed sheet visible at its peek height; onSlide also fires just once with 1,
        // 0 or -1 instead of tracking the animation.
        sheet.setVisibility(newState == STATE_EXPANDED ? View.VISIBLE : View.GONE);
        if (callback != null) {
            callback.onSlide(sheet, newState == STATE_EXPANDED ? 1f : newState == STATE_COLLAPSED ? 0f : -1f);
            callback.onStateChanged(sheet, newState);
        }
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }
}
