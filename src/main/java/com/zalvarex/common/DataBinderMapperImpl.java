/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the one expected tag string before the matching
 * binding is built. getLayoutId runs the other way, from tag to resource id; convertBrIdToString
 * turns a local variable id into its name; and collectDependencies lists the library mappers this
 * module relies on. All lookup tables are static and filled once in static initializers.
 */
package com.zalvarex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.databinding.ComponentAdvertBindingImpl;
import com.zalvarex.common.databinding.DialogShareBindingImpl;
import com.zalvarex.common.databinding.FragmentToDoBindingImpl;
import com.zalvarex.common.databinding.ItemAdvertBindingImpl;
import com.zalvarex.common.databinding.ItemComponentParentBindingImpl;
import com.zalvarex.common.databinding.ItemDialogShareBindingImpl;
import com.zalvarex.common.databinding.ViewRecentMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean that the layout does not belong here.
   */
  private static final int LAYOUT_COMPONENTADVERT = 1;

  private static final int LAYOUT_DIALOGSHARE = 2;

  private static final int LAYOUT_FRAGMENTTODO = 3;

  private static final int LAYOUT_ITEMADVERT = 4;

  private static final int LAYOUT_ITEMCOMPONENTPARENT = 5;

  private static final int LAYOUT_ITEMDIALOGSHARE = 6;

  private static final int LAYOUT_VIEWRECENTMESSAGE = 7;

  /**
   * Maps each resource layout id to its local code, sized for the seven layouts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.common.R.layout.component_advert, LAYOUT_COMPONENTADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.common.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.common.R.layout.fragment_to_do, LAYOUT_FRAGMENTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.common.R.layout.item_advert, LAYOUT_ITEMADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.common.R.layout.item_component_parent, LAYOUT_ITEMCOMPONENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.common.R.layout.item_dialog_share, LAYOUT_ITEMDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.common.R.layout.view_recent_message, LAYOUT_VIEWRECENTMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTADVERT: {
          if ("layout/component_advert_0".equals(tag)) {
            return new ComponentAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODO: {
          if ("layout/fragment_to_do_0".equals(tag)) {
            return new FragmentToDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to_do is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERT: {
          // The tag must equal the expected string exactly. For example, with R.layout.item_advert
          // the code is 4; a tag of layout/item_advert_0 yields ItemAdvertBindingImpl, while a tag
          // of layout/dialog_share_0 throws IllegalArgumentException.
          if ("layout/item_advert_0".equals(tag)) {
            return new ItemAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTPARENT: {
          if ("layout/item_component_parent_0".equals(tag)) {
            return new ItemComponentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSHARE: {
          if ("layout/item_dialog_share_0".equals(tag)) {
            return new ItemDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECENTMESSAGE: {
          if ("layout/view_recent_message_0".equals(tag)) {
            return new ViewRecentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recent_message is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed here, so a known id with a tagged first view still ends at the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not found in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added, and they are returned in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.zalvarex.ads.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local variable ids with their names. These numbers are separate from the constants in BR,
   * where data is 13 rather than 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "image");
      sKeys.put(3, "item");
    }
  }

  /**
   * Maps each tag string to its resource layout id. The keys are exactly the tags getDataBinder
   * accepts, so this is the reverse of its lookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/component_advert_0", com.zalvarex.common.R.layout.component_advert);
      sKeys.put("layout/dialog_share_0", com.zalvarex.common.R.layout.dialog_share);
      sKeys.put("layout/fragment_to_do_0", com.zalvarex.common.R.layout.fragment_to_do);
      sKeys.put("layout/item_advert_0", com.zalvarex.common.R.layout.item_advert);
      sKeys.put("layout/item_component_parent_0", com.zalvarex.common.R.layout.item_component_parent);
      sKeys.put("layout/item_dialog_share_0", com.zalvarex.common.R.layout.item_dialog_share);
      sKeys.put("layout/view_recent_message_0", com.zalvarex.common.R.layout.view_recent_message);
    }
  }
}
