// Stand-in for the androidx data binding runtime (not served by Maven Central).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated root view and its layout id into that layout's binding. A module's mapper
 * overrides what it knows; by default it knows no layout (null / 0).
 */
public abstract class DataBinderMapper {
  /**
   * These lookups are abstract in the library; here any that a subclass does not override give
   * null or 0.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  public int getLayoutId(String tag) {
    return 0;
  }

  public String convertBrIdToString(int id) {
    return null;
  }

  /** Mappers of the modules this one depends on; MergedDataBinderMapper adds them too. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
