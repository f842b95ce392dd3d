/*
 * Holds references to the nine views of the activity_big_file layout: a title bar with a back
 * image, a tab strip, a page container, an empty-state panel, select-all controls and a delete
 * button. It also offers static factories to inflate that layout or attach to a view already
 * inflated from it. Each field is final and set once by the constructor from views found by the
 * subclass. The overloads without a component pass DataBindingUtil's default component, and each
 * path ends in ViewDataBinding's inflateInternal or bind with the activity_big_file resource. No
 * bindable variable is declared.
 */
package com.meltanor.zsezhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltanor.zsezhan.ComRoundTextView;
import com.meltanor.zsezhan.R;

public abstract class ActivityBigFileBinding extends ViewDataBinding {
  @NonNull
  public final ComRoundTextView deleteBtn;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout selectedAll;

  @NonNull
  public final ImageView selectedAllImg;

  @NonNull
  public final AppCompatTextView selectedAllTxt;

  /**
   * Tab strip of the layout; linking it to viewPager is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views already found by the subclass and passes the local field count on to
   * ViewDataBinding unchanged.
   */
  protected ActivityBigFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundTextView deleteBtn, ImageView ivLeft, LinearLayout llEmpty, RelativeLayout rlTitle,
      LinearLayout selectedAll, ImageView selectedAllImg, AppCompatTextView selectedAllTxt,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.ivLeft = ivLeft;
    this.llEmpty = llEmpty;
    this.rlTitle = rlTitle;
    this.selectedAll = selectedAll;
    this.selectedAllImg = selectedAllImg;
    this.selectedAllTxt = selectedAllTxt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBigFileBinding>inflateInternal(inflater, R.layout.activity_big_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBigFileBinding>inflateInternal(inflater, R.layout.activity_big_file, null, false, component);
  }

  public static ActivityBigFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call for this view and the activity_big_file layout.
   */
  @Deprecated
  public static ActivityBigFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBigFileBinding)bind(component, view, R.layout.activity_big_file);
  }
}
