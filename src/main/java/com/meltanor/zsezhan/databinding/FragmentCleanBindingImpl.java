/*
 * Finds the nine id-bearing views of fragment_clean and its root ScrollView, then passes them to
 * the superclass as typed fields. A static table maps each view id to a slot in the ten-entry
 * array that mapBindings fills. The private constructor reads those slots in the superclass's
 * alphabetical parameter order. No expressions exist, so the synchronized dirty mask only drives
 * one scheduled pass that clears it and never writes a view.
 */
package com.meltanor.zsezhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltanor.zsezhan.R;

/**
 * This layout has no variables or expressions, so a rebind only resets the dirty flags.
 */
public class FragmentCleanBindingImpl extends FragmentCleanBinding  {

    /**
     * Nothing is included, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 must be distinct and below the count of 10, because slot 0 holds the root.
        sViewsWithIds.put(R.id.circleLotteView, 1);
        sViewsWithIds.put(R.id.tvNumber, 2);
        sViewsWithIds.put(R.id.optimization, 3);
        sViewsWithIds.put(R.id.txtSize, 4);
        sViewsWithIds.put(R.id.rlImage, 5);
        sViewsWithIds.put(R.id.rlVideo, 6);
        sViewsWithIds.put(R.id.rlAudio, 7);
        // For example, R.id.file_clean goes to slot 8, which the constructor passes second, as
        // fileClean.
        sViewsWithIds.put(R.id.file_clean, 8);
        sViewsWithIds.put(R.id.re_pic, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine mapped ids; adding an id without raising it puts the
        // new slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass's parameters, not slot numbers: bindings[1]
        // (circleLotteView) comes first, then bindings[8], and each cast must match the layout's
        // view type.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a ScrollView in slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for lookups from the view.
        setRootTag(root);
        // Marks the binding dirty so that one initial pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start with 0x1, the single flag.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction (0x1); false once executeBindings has written 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind; none of the nine views is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
