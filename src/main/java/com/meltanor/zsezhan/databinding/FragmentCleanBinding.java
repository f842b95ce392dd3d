/*
 * Exposes final, typed references to the views of fragment_clean: a Lottie animation view, two
 * number labels, an optimization label and five row containers. It also gives factories that
 * inflate that layout or wrap an existing tree from it. The constructor only stores the views the
 * subclass pulls out of its mapped array. Callers read and update these views directly, because
 * the layout binds no expressions. Every inflate path ends in inflateInternal with
 * R.layout.fragment_clean, using DataBindingUtil's default component unless one is supplied.
 */
package com.meltanor.zsezhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltanor.zsezhan.R;

/**
 * Holds the clean tab's score animation, cache size labels and entry rows. It declares no
 * variables.
 */
public abstract class FragmentCleanBinding extends ViewDataBinding {
  /**
   * The Lottie view mapped from R.id.circleLotteView.
   */
  @NonNull
  public final LottieAnimationView circleLotteView;

  /**
   * Mapped from R.id.file_clean; only the Java field name drops the underscore.
   */
  @NonNull
  public final RelativeLayout fileClean;

  @NonNull
  public final TextView optimization;

  /**
   * Mapped from R.id.re_pic.
   */
  @NonNull
  public final RelativeLayout rePic;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Mapped from R.id.tvNumber; txtSize below comes from R.id.txtSize.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView txtSize;

  /**
   * View parameters follow alphabetical order of field name, so the subclass's slot sequence must
   * track this list exactly.
   */
  protected FragmentCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView circleLotteView, RelativeLayout fileClean, TextView optimization,
      RelativeLayout rePic, RelativeLayout rlAudio, RelativeLayout rlImage, RelativeLayout rlVideo,
      TextView tvNumber, TextView txtSize) {
    // _localFieldCount is the count of observable fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLotteView = circleLotteView;
    this.fileClean = fileClean;
    this.optimization = optimization;
    this.rePic = rePic;
    this.rlAudio = rlAudio;
    this.rlImage = rlImage;
    this.rlVideo = rlVideo;
    this.tvNumber = tvNumber;
    this.txtSize = txtSize;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.fragment_clean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.fragment_clean, null, false, component);
  }

  public static FragmentCleanBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_clean tree, because the lookup is keyed on that
    // layout id; the result is cast.
    return (FragmentCleanBinding)bind(component, view, R.layout.fragment_clean);
  }
}
