/*
 * Maps views inflated from this library's ten layouts to their binding classes for androidx data
 * binding. A layout resource id is translated by INTERNAL_LAYOUT_ID_LOOKUP into a local number
 * from 1 to 10, and getDataBinder switches on that number, requiring the view's tag to equal the
 * matching "layout/<name>_0" string before constructing the binding. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString names a variable id from a
 * three-entry table. collectDependencies adds the base-adapters mapper so lookups can continue
 * there.
 */
package com.base.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.library.databinding.ActivityBaseListBindingImpl;
import com.base.library.databinding.ActivityBaseTitleBindingImpl;
import com.base.library.databinding.ActivityWebBindingImpl;
import com.base.library.databinding.DialogPopoverMenuBindingImpl;
import com.base.library.databinding.DialogSelectIdValidityEndBindingImpl;
import com.base.library.databinding.DialogSelectTimeBindingImpl;
import com.base.library.databinding.ItemBaseTitleRightImageBindingImpl;
import com.base.library.databinding.ItemDialogGridListBindingImpl;
import com.base.library.databinding.ItemDialogPopoverMenuBindingImpl;
import com.base.library.databinding.VideoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
   * for a layout that is not from this library.
   */
  private static final int LAYOUT_ACTIVITYBASELIST = 1;

  private static final int LAYOUT_ACTIVITYBASETITLE = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final int LAYOUT_DIALOGPOPOVERMENU = 4;

  private static final int LAYOUT_DIALOGSELECTIDVALIDITYEND = 5;

  private static final int LAYOUT_DIALOGSELECTTIME = 6;

  private static final int LAYOUT_ITEMBASETITLERIGHTIMAGE = 7;

  private static final int LAYOUT_ITEMDIALOGGRIDLIST = 8;

  private static final int LAYOUT_ITEMDIALOGPOPOVERMENU = 9;

  private static final int LAYOUT_VIDEOLAYOUT = 10;

  /**
   * Adding a layout needs an entry here, a case in getDataBinder and a tag string in
   * InnerLayoutIdLookup, all using the same layout name.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_title, LAYOUT_ACTIVITYBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popover_menu, LAYOUT_DIALOGPOPOVERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_id_validity_end, LAYOUT_DIALOGSELECTIDVALIDITYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_title_right_image, LAYOUT_ITEMBASETITLERIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_grid_list, LAYOUT_ITEMDIALOGGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_popover_menu, LAYOUT_ITEMDIALOGPOPOVERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout, LAYOUT_VIDEOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id from another module is absent, get yields 0, the branch is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELIST: {
          // Only the exact tag string is accepted; a known layout with any other tag throws
          // instead of falling through to null.
          if("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETITLE: {
          if("layout/activity_base_title_0".equals(tag)) {
            return new ActivityBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPOVERMENU: {
          if("layout/dialog_popover_menu_0".equals(tag)) {
            return new DialogPopoverMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popover_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIDVALIDITYEND: {
          if("layout/dialog_select_id_validity_end_0".equals(tag)) {
            return new DialogSelectIdValidityEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_id_validity_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIME: {
          if("layout/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASETITLERIGHTIMAGE: {
          if("layout/item_base_title_right_image_0".equals(tag)) {
            return new ItemBaseTitleRightImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_title_right_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGGRIDLIST: {
          if("layout/item_dialog_grid_list_0".equals(tag)) {
            return new ItemDialogGridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_grid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGPOPOVERMENU: {
          if("layout/item_dialog_popover_menu_0".equals(tag)) {
            return new ItemDialogPopoverMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_popover_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUT: {
          if("layout/video_layout_0".equals(tag)) {
            return new VideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The array form builds no binding: after the tag check a known layout still returns null, and
    // only a missing tag on the first view changes the result, into an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout; a null tag and an unknown tag both give it.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_web_0" yields R.layout.activity_web, the same id the switch above
    // accepts for that tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so 1 gives "image" but 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly one mapper, taken from the androidx base-adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is filled on first use by convertBrIdToString rather than when
   * the outer class loads; it numbers only _all, image and item, as 0 to 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
      sKeys.put(2, "item");
    }
  }

  /**
   * Like InnerBrLookup it is built on first use; its keys are the same tag strings getDataBinder
   * compares, so getLayoutId on a tag that passes that check returns the resource id that leads
   * back to it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_base_list_0", R.layout.activity_base_list);
      sKeys.put("layout/activity_base_title_0", R.layout.activity_base_title);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_popover_menu_0", R.layout.dialog_popover_menu);
      sKeys.put("layout/dialog_select_id_validity_end_0", R.layout.dialog_select_id_validity_end);
      sKeys.put("layout/dialog_select_time_0", R.layout.dialog_select_time);
      sKeys.put("layout/item_base_title_right_image_0", R.layout.item_base_title_right_image);
      sKeys.put("layout/item_dialog_grid_list_0", R.layout.item_dialog_grid_list);
      sKeys.put("layout/item_dialog_popover_menu_0", R.layout.item_dialog_popover_menu);
      sKeys.put("layout/video_layout_0", R.layout.video_layout);
    }
  }
}
