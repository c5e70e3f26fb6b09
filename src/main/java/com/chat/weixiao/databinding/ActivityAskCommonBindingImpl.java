/*
 * Concrete binding for the ask-common layout. The public constructor has the library map the view
 * tree into a three-slot array (root layout, input field, word counter), attaches a text watcher
 * to the input and marks everything dirty. setHint and setInput each record a dirty bit and
 * request a rebind, and executeBindings later copies the hint and input onto the EditText
 * according to those bits. The watcher keeps mInput in step with what is typed, so getInput
 * reflects the field. Every read and write of mDirtyFlags is guarded by synchronizing on the
 * binding.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.activities.ActivityAskCommon;

public class ActivityAskCommonBindingImpl extends ActivityAskCommonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the word counter's id to slot 2. The input field lands in slot 1 through its
        // binding tag and the root in slot 0, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.tvWordCounter, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAskCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAskCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used for binding lookup, leaving the views' tag slot free for other
        // uses.
        this.mboundView0.setTag(null);
        this.edtInput.setTag(null);
        setRootTag(root);
        // two-way: the typed text is what getInput() returns
        this.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates only the field: no dirty bit is set and no rebind is requested, so
                // typing does not make executeBindings write the text back into the EditText.
                mInput = s.toString();
            }
        });
        // Forces a first binding pass so the initial hint and input are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. executeBindings tests masks 0x5 and 0x6, so this single
            // bit makes both the hint branch and the text branch run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the id-based setter: 3 goes to the activity, 13 to the hint and 12 to the input.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setActivity((ActivityAskCommon) variable);
        }
        else if (13 == variableId) {
            setHint((String) variable);
        }
        else if (12 == variableId) {
            setInput((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityAskCommon Activity) {
        // Only stores the reference, with no dirty bit and no rebind; executeBindings does not
        // read it.
        this.mActivity = Activity;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with the hint's id before scheduling the rebind that
        // applies the new hint.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setInput(@Nullable String Input) {
        this.mInput = Input;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes do not
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter that runs during this pass
            // sets its bit again and is picked up by the next rebind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        java.lang.String input = mInput;
        // Example: after setHint alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the hint is
        // applied; since 0x1 & 0x6 is zero, the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.edtInput.setHint(hint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter skips the update when the text is unchanged, so the EditText is not
            // rewritten with identical content.
            TextViewBindingAdapter.setText(this.edtInput, input);
        }
    }
    // dirty flags: 0x1L hint, 0x2L input, 0x4L null
    private long mDirtyFlags = -1L;
}
