/*
 * The constructor stores the views found in the layout in public final fields, so callers reach
 * them without findViewById. The static inflate and bind methods are the entry points, and all of
 * them route to ViewDataBinding with R.layout.activity_mail_detail.
 */
package com.meltanor.zsezhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.zsezhan.R;

/**
 * Holds the news detail layout's image and text views. It declares no variables.
 */
public abstract class ActivityMailDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvHighlightTitle;

  @NonNull
  public final TextView tvInnovate1;

  @NonNull
  public final TextView tvInnovate2;

  @NonNull
  public final TextView tvInnovate3;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this exact order; since eight are TextViews, swapping two still
   * compiles and mixes the fields up.
   */
  protected ActivityMailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvCore, TextView tvHighlight, TextView tvHighlightTitle,
      TextView tvInnovate1, TextView tvInnovate2, TextView tvInnovate3, TextView tvTheme,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvCore = tvCore;
    this.tvHighlight = tvHighlight;
    this.tvHighlightTitle = tvHighlightTitle;
    this.tvInnovate1 = tvInnovate1;
    this.tvInnovate2 = tvInnovate2;
    this.tvInnovate3 = tvInnovate3;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMailDetailBinding>inflateInternal(inflater, R.layout.activity_mail_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and attachToRoot false.
    return ViewDataBinding.<ActivityMailDetailBinding>inflateInternal(inflater, R.layout.activity_mail_detail, null, false, component);
  }

  /**
   * view must have been inflated from activity_mail_detail.
   */
  public static ActivityMailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's implementation.
    return (ActivityMailDetailBinding)bind(component, view, R.layout.activity_mail_detail);
  }
}
