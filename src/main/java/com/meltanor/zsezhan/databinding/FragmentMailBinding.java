/*
 * Exposes the PageRefreshLayout and RecyclerView of fragment_mail as final, typed fields, with
 * factories that inflate that layout or wrap a tree already inflated from it. The constructor
 * stores the two views its subclass extracts from a mapped array, in the parameter order page then
 * recyclerView. Inflate overloads without a component argument use DataBindingUtil's default
 * component. Every path ends in the lookup for R.layout.fragment_mail, and the result is held
 * through this abstract type.
 */
package com.meltanor.zsezhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.meltanor.zsezhan.R;

/**
 * Holds the news tab's refresh layout and list. It declares no variables.
 */
public abstract class FragmentMailBinding extends ViewDataBinding {
  /**
   * A PageRefreshLayout from the com.drake.brv library, fixed once construction finishes.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * The list view of this layout, fixed once construction finishes.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMailBinding>inflateInternal(inflater, R.layout.fragment_mail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the XML root's layout parameters unresolved against any container.
    return ViewDataBinding.<FragmentMailBinding>inflateInternal(inflater, R.layout.fragment_mail, null, false, component);
  }

  public static FragmentMailBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_mail tree, since the lookup is keyed on that layout id, and
    // casts the result.
    return (FragmentMailBinding)bind(component, view, R.layout.fragment_mail);
  }
}
