/*
 * Binds the single-chat layout by finding its views once and handing them to the abstract base as
 * typed fields. A static table maps each layout id to a slot in the array that mapBindings fills
 * from the root view. The private constructor reads those slots by index and casts them. The
 * layout has no variables, so setVariable and onFieldChange always return false, and a binding
 * pass only clears the single dirty bit.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.vanniktech.emoji.EmojiEditText;

public class ActivitySingleChatBindingImpl extends ActivitySingleChatBinding {

    /**
     * No included layouts are declared, so mapBindings has only plain views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 20 are indexes into the bindings array, and slot 0 is the root.
        // Changing a number here means changing the matching cast in the private constructor as
        // well; for example, tvOnlineStatus in slot 1 is read back as bindings[1] and passed as
        // the last argument.
        sViewsWithIds.put(R.id.tvOnlineStatus, 1);
        sViewsWithIds.put(R.id.ivBtnDelete, 2);
        sViewsWithIds.put(R.id.ivBtnMembers, 3);
        sViewsWithIds.put(R.id.includeRecycle, 4);
        sViewsWithIds.put(R.id.rvDefault, 5);
        sViewsWithIds.put(R.id.nothing_to_display_parent, 6);
        sViewsWithIds.put(R.id.progressBarNothingDisplay, 7);
        sViewsWithIds.put(R.id.nothing_to_display_child, 8);
        sViewsWithIds.put(R.id.ivNothingToDisplay, 9);
        sViewsWithIds.put(R.id.tv_display_message, 10);
        sViewsWithIds.put(R.id.tv_display_sub_message, 11);
        sViewsWithIds.put(R.id.llBottomView, 12);
        sViewsWithIds.put(R.id.ivEmoji, 13);
        sViewsWithIds.put(R.id.etMessage, 14);
        sViewsWithIds.put(R.id.start_record, 15);
        sViewsWithIds.put(R.id.ivBtnSend, 16);
        sViewsWithIds.put(R.id.iv_keyboard, 17);
        sViewsWithIds.put(R.id.bottomSheet, 18);
        sViewsWithIds.put(R.id.llGallery, 19);
        sViewsWithIds.put(R.id.llCapture, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySingleChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at index 0 plus the 20 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySingleChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor expects, not in slot order. For
        // example, slot 18 (bottomSheet) comes first and slot 1 (tvOnlineStatus) comes last. A
        // wrong cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[18]
            , (EmojiEditText) bindings[14]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout; it is kept privately because the base exposes no field
        // for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this view; setRootTag then tags the root
        // so the binding can be reached from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag and stands for a full rebind. Assignment, rather than OR,
            // replaces whatever state was there before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings. The field starts at -1, so
            // this is also true before the constructor's own invalidateAll runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view. The pass only clears the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L null
    private long mDirtyFlags = -1L;
}
