/*
 * Maps this app's layout resources to their generated view-binding classes for the AndroidX data
 * binding framework. A layout id is first turned into a private code from 1 to 25 through a sparse
 * lookup table. A switch on that code then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching binding. The reverse path turns a tag
 * string back into a layout id, and a small table turns binding-variable indexes into names. All
 * tables are static and filled once, when their class is initialised; after that they are only
 * read.
 */
package com.meltanor.zsezhan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltanor.zsezhan.databinding.ActivityAboutUsBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityAudioSelectBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityBigFileBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityContactBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityLoginBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityMailDetailBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityMainBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityMyPermissBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityPictureSelectBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityRepeatPictureBindingImpl;
import com.meltanor.zsezhan.databinding.ActivitySelectPicBindingImpl;
import com.meltanor.zsezhan.databinding.ActivitySplashAdBindingImpl;
import com.meltanor.zsezhan.databinding.ActivitySplashBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityUpgradeBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityVideoSelectBindingImpl;
import com.meltanor.zsezhan.databinding.ActivityWebviewBindingImpl;
import com.meltanor.zsezhan.databinding.FragmentCleanBindingImpl;
import com.meltanor.zsezhan.databinding.FragmentMailBindingImpl;
import com.meltanor.zsezhan.databinding.FragmentMineBindingImpl;
import com.meltanor.zsezhan.databinding.FragmentPicPageBindingImpl;
import com.meltanor.zsezhan.databinding.FragmentVideoBindingImpl;
import com.meltanor.zsezhan.databinding.ItemDetailListBindingImpl;
import com.meltanor.zsezhan.databinding.ItemHomeDetailBindingImpl;
import com.meltanor.zsezhan.databinding.ItemHomeFragmentBindingImpl;
import com.meltanor.zsezhan.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one static table from layout id to private code, plus two nested holder tables. The two
 * getDataBinder overloads, getLayoutId and convertBrIdToString read these tables. No instance
 * state is kept, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout codes run from 1 to 25, one per layout, with no repeats. They must stay above
   * zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as
   * "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSELECT = 2;

  private static final int LAYOUT_ACTIVITYBIGFILE = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAILDETAIL = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYPERMISS = 8;

  private static final int LAYOUT_ACTIVITYPICTURESELECT = 9;

  private static final int LAYOUT_ACTIVITYREPEATPICTURE = 10;

  private static final int LAYOUT_ACTIVITYSELECTPIC = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 13;

  private static final int LAYOUT_ACTIVITYUPGRADE = 14;

  private static final int LAYOUT_ACTIVITYVIDEOSELECT = 15;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 16;

  private static final int LAYOUT_FRAGMENTCLEAN = 17;

  private static final int LAYOUT_FRAGMENTMAIL = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTPICPAGE = 20;

  private static final int LAYOUT_FRAGMENTVIDEO = 21;

  private static final int LAYOUT_ITEMDETAILLIST = 22;

  private static final int LAYOUT_ITEMHOMEDETAIL = 23;

  private static final int LAYOUT_ITEMHOMEFRAGMENT = 24;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 25;

  /**
   * Keyed by the R.layout resource id, valued by the private code. The initial capacity of 25
   * matches the number of entries, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // A new layout needs an entry here, a matching case in the switch, and a tag entry in
    // InnerLayoutIdLookup; if any of the three is missing, that layout cannot be bound or looked
    // up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_select, LAYOUT_ACTIVITYAUDIOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_file, LAYOUT_ACTIVITYBIGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_detail, LAYOUT_ACTIVITYMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_permiss, LAYOUT_ACTIVITYMYPERMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_select, LAYOUT_ACTIVITYPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat_picture, LAYOUT_ACTIVITYREPEATPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pic, LAYOUT_ACTIVITYSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_select, LAYOUT_ACTIVITYVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean, LAYOUT_FRAGMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail, LAYOUT_FRAGMENTMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_page, LAYOUT_FRAGMENTPICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_list, LAYOUT_ITEMDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_detail, LAYOUT_ITEMHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment, LAYOUT_ITEMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a private code, for example R.layout.fragment_mail gives 18.
    // An id not in the table gives 0, which skips the whole block and falls through to the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is what tells which generated layout variant was inflated, so a known layout
      // whose view has no tag fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag, including a non-String object,
      // makes that case throw IllegalArgumentException with the received tag in the message. No
      // case falls through to another.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag of any type is compared without a
          // cast. For code 1, the tag "layout/activity_about_us_0" builds the about-us binding,
          // while any other value throws.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSELECT: {
          if ("layout/activity_audio_select_0".equals(tag)) {
            return new ActivityAudioSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGFILE: {
          if ("layout/activity_big_file_0".equals(tag)) {
            return new ActivityBigFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILDETAIL: {
          if ("layout/activity_mail_detail_0".equals(tag)) {
            return new ActivityMailDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPERMISS: {
          if ("layout/activity_my_permiss_0".equals(tag)) {
            return new ActivityMyPermissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_permiss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESELECT: {
          if ("layout/activity_picture_select_0".equals(tag)) {
            return new ActivityPictureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPEATPICTURE: {
          if ("layout/activity_repeat_picture_0".equals(tag)) {
            return new ActivityRepeatPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repeat_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPIC: {
          if ("layout/activity_select_pic_0".equals(tag)) {
            return new ActivitySelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSELECT: {
          if ("layout/activity_video_select_0".equals(tag)) {
            return new ActivityVideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEAN: {
          if ("layout/fragment_clean_0".equals(tag)) {
            return new FragmentCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIL: {
          if ("layout/fragment_mail_0".equals(tag)) {
            return new FragmentMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICPAGE: {
          if ("layout/fragment_pic_page_0".equals(tag)) {
            return new FragmentPicPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILLIST: {
          if ("layout/item_detail_list_0".equals(tag)) {
            return new ItemDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDETAIL: {
          if ("layout/item_home_detail_0".equals(tag)) {
            return new ItemHomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENT: {
          if ("layout/item_home_fragment_0".equals(tag)) {
            return new ItemHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; a null result means
    // this mapper has no binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id-to-code translation as the single-view overload; an unknown id again yields 0
    // and leads straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence. No binding is built here, so
      // once a known layout's first view has a tag, the result is still null; a missing tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, because HashMap.get would otherwise look up a
    // null key.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder, for example "layout/activity_main_0" gives
    // R.layout.activity_main. A tag not in the map, such as one with a different suffix, gives 0
    // after the null is unboxed by the ternary.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Index 0 gives "_all" and index 1 gives "m"; SparseArray.get returns null for any other
    // index, and that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on every call. It holds the base-adapters mapper
    // first, then the one from com.drake.brv, so the list size is always 2.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static holder, so the JVM fills sKeys only on first access to InnerBrLookup, which
   * happens in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Dense indexes 0 and 1 map to binding-variable names; capacity 2 matches the two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Also a lazy holder, first used by getLayoutId. Its keys must match the switch literals
   * character for character, or getLayoutId and getDataBinder will disagree about which tags are
   * valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 25 with the default load factor still resizes before all 25 entries are in; this
     * affects speed only, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the tag string a root view is expected to carry, and each value is the
      // matching R.layout id from the same package.
      sKeys.put("layout/activity_about_us_0", com.meltanor.zsezhan.R.layout.activity_about_us);
      sKeys.put("layout/activity_audio_select_0", com.meltanor.zsezhan.R.layout.activity_audio_select);
      sKeys.put("layout/activity_big_file_0", com.meltanor.zsezhan.R.layout.activity_big_file);
      sKeys.put("layout/activity_contact_0", com.meltanor.zsezhan.R.layout.activity_contact);
      sKeys.put("layout/activity_login_0", com.meltanor.zsezhan.R.layout.activity_login);
      sKeys.put("layout/activity_mail_detail_0", com.meltanor.zsezhan.R.layout.activity_mail_detail);
      sKeys.put("layout/activity_main_0", com.meltanor.zsezhan.R.layout.activity_main);
      sKeys.put("layout/activity_my_permiss_0", com.meltanor.zsezhan.R.layout.activity_my_permiss);
      sKeys.put("layout/activity_picture_select_0", com.meltanor.zsezhan.R.layout.activity_picture_select);
      sKeys.put("layout/activity_repeat_picture_0", com.meltanor.zsezhan.R.layout.activity_repeat_picture);
      sKeys.put("layout/activity_select_pic_0", com.meltanor.zsezhan.R.layout.activity_select_pic);
      sKeys.put("layout/activity_splash_0", com.meltanor.zsezhan.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.meltanor.zsezhan.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_upgrade_0", com.meltanor.zsezhan.R.layout.activity_upgrade);
      sKeys.put("layout/activity_video_select_0", com.meltanor.zsezhan.R.layout.activity_video_select);
      sKeys.put("layout/activity_webview_0", com.meltanor.zsezhan.R.layout.activity_webview);
      sKeys.put("layout/fragment_clean_0", com.meltanor.zsezhan.R.layout.fragment_clean);
      sKeys.put("layout/fragment_mail_0", com.meltanor.zsezhan.R.layout.fragment_mail);
      sKeys.put("layout/fragment_mine_0", com.meltanor.zsezhan.R.layout.fragment_mine);
      sKeys.put("layout/fragment_pic_page_0", com.meltanor.zsezhan.R.layout.fragment_pic_page);
      sKeys.put("layout/fragment_video_0", com.meltanor.zsezhan.R.layout.fragment_video);
      sKeys.put("layout/item_detail_list_0", com.meltanor.zsezhan.R.layout.item_detail_list);
      sKeys.put("layout/item_home_detail_0", com.meltanor.zsezhan.R.layout.item_home_detail);
      sKeys.put("layout/item_home_fragment_0", com.meltanor.zsezhan.R.layout.item_home_fragment);
      // Last of the 25 pairs; the tag "layout/layout_engine_toolbar_0" also appears as the final
      // switch case.
      sKeys.put("layout/layout_engine_toolbar_0", com.meltanor.zsezhan.R.layout.layout_engine_toolbar);
    }
  }
}
