/*
 * Exposes the picture page layout's single list view and the factory methods that build its
 * binding. The no-component inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated ones. Those call inflateInternal or bind with R.layout.fragment_pic_page. The
 * protected constructor stores the list that a subclass located.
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

import com.meltanor.zsezhan.R;

/**
 * Holds the picture tools tab's list. It declares no variables.
 */
public abstract class FragmentPicPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPicPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicPageBinding>inflateInternal(inflater, R.layout.fragment_pic_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPicPageBinding>inflateInternal(inflater, R.layout.fragment_pic_page, null, false, component);
  }

  public static FragmentPicPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the given layout ID, which is what makes this cast
    // hold.
    return (FragmentPicPageBinding)bind(component, view, R.layout.fragment_pic_page);
  }
}
