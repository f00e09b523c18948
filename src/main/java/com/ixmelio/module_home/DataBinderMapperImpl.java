/*
 * Resolves data-binding objects for this module's ten layouts. A layout resource id is mapped to a
 * local index, the root view's tag is checked against the single accepted tag for that layout, and
 * the matching binding class is built. getLayoutId does the reverse lookup from tag to resource
 * id, and convertBrIdToString maps binding-variable ids to their names. collectDependencies
 * returns the mappers of three other modules, alongside which this one serves lookups.
 */
package com.ixmelio.module_home;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixmelio.module_home.databinding.ActivityStartBindingImpl;
import com.ixmelio.module_home.databinding.HomeActivityMainBindingImpl;
import com.ixmelio.module_home.databinding.HomeDelayItemBindingImpl;
import com.ixmelio.module_home.databinding.HomeDialogIpAddressSelectedBindingImpl;
import com.ixmelio.module_home.databinding.HomeFragmentDelayBindingImpl;
import com.ixmelio.module_home.databinding.HomeFragmentHomeBindingImpl;
import com.ixmelio.module_home.databinding.HomeFragmentNetBindingImpl;
import com.ixmelio.module_home.databinding.HomeItemIpAddressBindingImpl;
import com.ixmelio.module_home.databinding.HomeNetItemTitleBindingImpl;
import com.ixmelio.module_home.databinding.HomeNetItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYSTART = 1;

  private static final int LAYOUT_HOMEACTIVITYMAIN = 2;

  private static final int LAYOUT_HOMEDELAYITEM = 3;

  private static final int LAYOUT_HOMEDIALOGIPADDRESSSELECTED = 4;

  private static final int LAYOUT_HOMEFRAGMENTDELAY = 5;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 6;

  private static final int LAYOUT_HOMEFRAGMENTNET = 7;

  private static final int LAYOUT_HOMEITEMIPADDRESS = 8;

  private static final int LAYOUT_HOMENETITEMTITLE = 9;

  private static final int LAYOUT_HOMENETITEMVIEW = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Every layout added here needs a matching case in getDataBinder and an entry in
    // InnerLayoutIdLookup, or it will not resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_main, LAYOUT_HOMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_delay_item_, LAYOUT_HOMEDELAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_ip_address_selected, LAYOUT_HOMEDIALOGIPADDRESSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_delay, LAYOUT_HOMEFRAGMENTDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_net, LAYOUT_HOMEFRAGMENTNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_ip_address, LAYOUT_HOMEITEMIPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_net_item_title, LAYOUT_HOMENETITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_net_item_view, LAYOUT_HOMENETITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module, the lookup yields 0, and the method returns null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view tag selects the layout variant; a known layout whose root has no tag throws
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0. For example, a home_fragment_net root tagged
      // "layout/home_fragment_net_0" yields HomeFragmentNetBindingImpl, and any other tag throws
      // IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMAIN: {
          if ("layout/home_activity_main_0".equals(tag)) {
            return new HomeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDELAYITEM: {
          // The doubled underscore comes from the layout name home_delay_item_ already ending in
          // an underscore.
          if ("layout/home_delay_item__0".equals(tag)) {
            return new HomeDelayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_delay_item_ is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGIPADDRESSSELECTED: {
          if ("layout/home_dialog_ip_address_selected_0".equals(tag)) {
            return new HomeDialogIpAddressSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_ip_address_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTDELAY: {
          if ("layout/home_fragment_delay_0".equals(tag)) {
            return new HomeFragmentDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTNET: {
          if ("layout/home_fragment_net_0".equals(tag)) {
            return new HomeFragmentNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_net is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMIPADDRESS: {
          if ("layout/home_item_ip_address_0".equals(tag)) {
            return new HomeItemIpAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_ip_address is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENETITEMTITLE: {
          if ("layout/home_net_item_title_0".equals(tag)) {
            return new HomeNetItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_net_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENETITEMVIEW: {
          if ("layout/home_net_item_view_0".equals(tag)) {
            return new HomeNetItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_net_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, this only requires a tag on the first view and then returns null; none
    // of these layouts is bound from several root views here.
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
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unknown tags return 0 instead of null, since the result is unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so only 0 to 9 have names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers from the base library, the adapters package and library_public are
    // returned in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.torremex.weking.baselibrary.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixmelio.library_public.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys mirror the BR constants of this module; changing a BR id without changing this table
     * gives the wrong name back.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectedIp");
      sKeys.put(2, "networkInfo");
      sKeys.put(3, "pushUri");
      sKeys.put(4, "netSpeed");
      sKeys.put(5, "dataInfo");
      sKeys.put(6, "dataState");
      sKeys.put(7, "push");
      sKeys.put(8, "selected");
      sKeys.put(9, "info");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder; each tag here must match the string accepted in
     * the corresponding case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/home_activity_main_0", R.layout.home_activity_main);
      sKeys.put("layout/home_delay_item__0", R.layout.home_delay_item_);
      sKeys.put("layout/home_dialog_ip_address_selected_0", R.layout.home_dialog_ip_address_selected);
      sKeys.put("layout/home_fragment_delay_0", R.layout.home_fragment_delay);
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_fragment_net_0", R.layout.home_fragment_net);
      sKeys.put("layout/home_item_ip_address_0", R.layout.home_item_ip_address);
      sKeys.put("layout/home_net_item_title_0", R.layout.home_net_item_title);
      sKeys.put("layout/home_net_item_view_0", R.layout.home_net_item_view);
    }
  }
}
