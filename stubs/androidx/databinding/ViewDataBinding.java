// Stand-in for the androidx data binding runtime (not served by Maven Central).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.WeakHashMap;

/** Base of the generated bindings: finds the views of a layout and runs executeBindings. */
public abstract class ViewDataBinding implements ViewBinding {
  /** Root view -> the binding built for it (see setRootTag). */
  private static final WeakHashMap<View, ViewDataBinding> sBindings = new WeakHashMap<>();

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final Runnable mRebindRunnable = this::executePendingBindings;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount is ignored in this stub; the library uses it to size its listeners for
    // observable fields, which this stub never registers.
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /** Runs the bindings at once if any are pending. */
  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** Rebinds now on the main thread; from another thread the rebind is posted to it. */
  protected void requestRebind() {
    // On the main thread this stub rebinds at once; the library always defers the rebind to a
    // later frame or post.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      executePendingBindings();
    } else {
      new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }
  }

  protected void setRootTag(View view) {
    synchronized (sBindings) {
      sBindings.put(view, this);
    }
  }

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  static ViewDataBinding getBinding(View view) {
    synchronized (sBindings) {
      return sBindings.get(view);
    }
  }

  /**
   * Slot 0 holds the root; every view of the tree whose id is in viewsWithIds goes to that id's
   * slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = root;
    // This stub ignores includes and view tags and maps views only by id; the library also places
    // tagged views and the bindings of included layouts.
    if (viewsWithIds != null) {
      mapViews(root, bindings, viewsWithIds);
    }
    return bindings;
  }

  private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    int id = view.getId();
    if (id != View.NO_ID) {
      int index = viewsWithIds.get(id, -1);
      if (index > 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapViews(group.getChildAt(i), bindings, viewsWithIds);
      }
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  /** The binding already built for this root, or a new one from the mapper. */
  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    ViewDataBinding binding = getBinding(view);
    if (binding != null) {
      return binding;
    }
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /** Included layouts of a binding; the bindings here include none. */
  public static class IncludedLayouts {
  }
}
