/*
 * Maps this module's layout resources to their generated binding classes, and translates between
 * binding tags, layout ids and property ids. Inflation code passes a layout id and a root view to
 * getDataBinder. That method first narrows the id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag string before constructing the matching
 * BindingImpl. getLayoutId and convertBrIdToString read two holder classes whose static tables are
 * built on first use. Each tag string appears both in the getDataBinder switch and in
 * InnerLayoutIdLookup, so the two must be kept in step, while collectDependencies supplies two
 * further mappers to be consulted alongside this one.
 */
package vn.telladex.blackpink_wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.telladex.blackpink_wallpaper.databinding.DialogRatingBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.DialogSelectLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentAboutBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentBaseLiveTabBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentCategoriesBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentCategoryDetailsBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentDownloadedBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentFavoritesBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentHomeBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveDetailsBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveDetailsItemBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveMyPersonalBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentMyPersonalParentBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentSettingsBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentSettingsChangeLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemGridCategoryBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemGridLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemSelectLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemSettingChangeLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemSettingPreviewLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local layout numbers serve only as switch labels in getDataBinder. They must be distinct
   * and above zero. The jump from 16 to 20 leaves 17 to 19 unused and has no effect on any lookup.
   */
  private static final int LAYOUT_DIALOGRATING = 1;

  private static final int LAYOUT_DIALOGSELECTLIVE = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTBASELIVETAB = 4;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 5;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAILS = 6;

  private static final int LAYOUT_FRAGMENTDOWNLOADED = 7;

  private static final int LAYOUT_FRAGMENTFAVORITES = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTLEFTMENU = 10;

  private static final int LAYOUT_FRAGMENTLIVEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTLIVEDETAILSITEM = 12;

  private static final int LAYOUT_FRAGMENTLIVEMYPERSONAL = 13;

  private static final int LAYOUT_FRAGMENTMYPERSONALPARENT = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSETTINGSCHANGELIVE = 16;

  /**
   * Item layouts start at 20. A new layout needs a number not already taken here, because two
   * equal case labels in the switch would not compile.
   */
  private static final int LAYOUT_ITEMGRIDCATEGORY = 20;

  private static final int LAYOUT_ITEMGRIDLIVE = 21;

  private static final int LAYOUT_ITEMSELECTLIVE = 22;

  private static final int LAYOUT_ITEMSETTINGCHANGELIVE = 23;

  private static final int LAYOUT_ITEMSETTINGPREVIEWLIVE = 24;

  private static final int LAYOUT_VIEWSELECTIONITEM = 25;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the LAYOUT_ constants start at 1. A result
   * of 0 means "not a layout of this module". Capacity 22 matches the 22 entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. A layout left out of
    // this block makes getDataBinder return null for it, even though a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_live, LAYOUT_DIALOGSELECTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_live_tab, LAYOUT_FRAGMENTBASELIVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_details, LAYOUT_FRAGMENTCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_menu, LAYOUT_FRAGMENTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details, LAYOUT_FRAGMENTLIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details_item, LAYOUT_FRAGMENTLIVEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_my_personal, LAYOUT_FRAGMENTLIVEMYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_personal_parent, LAYOUT_FRAGMENTMYPERSONALPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_change_live, LAYOUT_FRAGMENTSETTINGSCHANGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_category, LAYOUT_ITEMGRIDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_live, LAYOUT_ITEMGRIDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_live, LAYOUT_ITEMSELECTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_change_live, LAYOUT_ITEMSETTINGCHANGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_preview_live, LAYOUT_ITEMSETTINGPREVIEWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selection_item, LAYOUT_VIEWSELECTIONITEM);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_home with
   * the tag "layout/fragment_home_0" yields a FragmentHomeBindingImpl. The same id with any other
   * tag throws IllegalArgumentException. An id missing from the table returns null without the tag
   * ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, and the check below then skips the
    // whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required only for known layouts. A known layout whose root view has no tag
      // fails with RuntimeException before any binding class is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return has a case here. So for a known layout the switch always
      // either returns a binding or throws, and never falls through to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGRATING: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          // The message includes the tag the view actually carried, so a mismatched or stale tag
          // can be seen directly.
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLIVE: {
          if ("layout/dialog_select_live_0".equals(tag)) {
            return new DialogSelectLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIVETAB: {
          if ("layout/fragment_base_live_tab_0".equals(tag)) {
            return new FragmentBaseLiveTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_live_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAILS: {
          if ("layout/fragment_category_details_0".equals(tag)) {
            return new FragmentCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADED: {
          if ("layout/fragment_downloaded_0".equals(tag)) {
            return new FragmentDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEFTMENU: {
          if ("layout/fragment_left_menu_0".equals(tag)) {
            return new FragmentLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAILS: {
          if ("layout/fragment_live_details_0".equals(tag)) {
            return new FragmentLiveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAILSITEM: {
          if ("layout/fragment_live_details_item_0".equals(tag)) {
            return new FragmentLiveDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMYPERSONAL: {
          if ("layout/fragment_live_my_personal_0".equals(tag)) {
            return new FragmentLiveMyPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_my_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPERSONALPARENT: {
          if ("layout/fragment_my_personal_parent_0".equals(tag)) {
            return new FragmentMyPersonalParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_personal_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSCHANGELIVE: {
          if ("layout/fragment_settings_change_live_0".equals(tag)) {
            return new FragmentSettingsChangeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_change_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDCATEGORY: {
          if ("layout/item_grid_category_0".equals(tag)) {
            return new ItemGridCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDLIVE: {
          if ("layout/item_grid_live_0".equals(tag)) {
            return new ItemGridLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLIVE: {
          if ("layout/item_select_live_0".equals(tag)) {
            return new ItemSelectLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGCHANGELIVE: {
          if ("layout/item_setting_change_live_0".equals(tag)) {
            return new ItemSettingChangeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_change_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGPREVIEWLIVE: {
          if ("layout/item_setting_preview_live_0".equals(tag)) {
            return new ItemSettingPreviewLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_preview_live is invalid. Received: " + tag);
        }
        // Adding a layout takes four matching pieces: a LAYOUT_ constant, an entry in the static
        // block, a case in this switch, and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_VIEWSELECTIONITEM: {
          if ("layout/view_selection_item_0".equals(tag)) {
            return new ViewSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_selection_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null reports
    // that this mapper does not handle that layout.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It returns null for every input. Its
   * only other outcome is a RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before the lookup, so the views[0] read below never runs on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by turning a tag string into an R.layout id. For
   * example, "layout/item_grid_live_0" gives R.layout.item_grid_live.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also gives 0, so a caller
    // cannot tell these two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id; for example, 28 gives "vm" and 0 gives "_all". Any id
   * outside 0 to 34 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two new mapper instances, so no list or mapper object is
   * shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when sKeys is first read. The JVM initializes a nested
   * class on first use of its static field, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 36 leaves room for the 35 entries put below, ids 0 to 34.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Each number and name here must equal the matching BR constant. A mismatch would make
      // convertBrIdToString return the wrong property name for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "emptyVisible");
      sKeys.put(2, "loadingVisible");
      sKeys.put(3, "emptyMode");
      sKeys.put(4, "activeAbout");
      sKeys.put(5, "data");
      sKeys.put(6, "searching");
      sKeys.put(7, "progressBarVisible");
      sKeys.put(8, "activeHome");
      sKeys.put(9, "title");
      sKeys.put(10, "searchText");
      sKeys.put(11, "myPersonalCount");
      sKeys.put(12, "selectedImage");
      sKeys.put(13, "selecting");
      sKeys.put(14, "email");
      sKeys.put(15, "activeMyPersonal");
      sKeys.put(16, "activeFeedback");
      sKeys.put(17, "image");
      sKeys.put(18, "selectedAll");
      sKeys.put(19, "buildVersion");
      sKeys.put(20, "appName");
      sKeys.put(21, "activateFavorites");
      sKeys.put(22, "shouldRefreshSpan");
      sKeys.put(23, "activateCategories");
      sKeys.put(24, "fullScreen");
      sKeys.put(25, "activeRateUs");
      sKeys.put(26, "activeSettings");
      sKeys.put(27, "bottomToolVisible");
      sKeys.put(28, "vm");
      sKeys.put(29, "shareVisible");
      sKeys.put(30, "swipeRefreshing");
      sKeys.put(31, "activeDownload");
      sKeys.put(32, "downloadCount");
      sKeys.put(33, "activeMoreApp");
      sKeys.put(34, "favoriteCount");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled
   * lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 22 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the exact string that getDataBinder compares with the view tag. Renaming a key
      // here without changing the matching case there would break the round trip from tag to
      // layout id to binding.
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_select_live_0", R.layout.dialog_select_live);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_base_live_tab_0", R.layout.fragment_base_live_tab);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_category_details_0", R.layout.fragment_category_details);
      sKeys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_left_menu_0", R.layout.fragment_left_menu);
      sKeys.put("layout/fragment_live_details_0", R.layout.fragment_live_details);
      sKeys.put("layout/fragment_live_details_item_0", R.layout.fragment_live_details_item);
      sKeys.put("layout/fragment_live_my_personal_0", R.layout.fragment_live_my_personal);
      sKeys.put("layout/fragment_my_personal_parent_0", R.layout.fragment_my_personal_parent);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_change_live_0", R.layout.fragment_settings_change_live);
      sKeys.put("layout/item_grid_category_0", R.layout.item_grid_category);
      sKeys.put("layout/item_grid_live_0", R.layout.item_grid_live);
      sKeys.put("layout/item_select_live_0", R.layout.item_select_live);
      sKeys.put("layout/item_setting_change_live_0", R.layout.item_setting_change_live);
      sKeys.put("layout/item_setting_preview_live_0", R.layout.item_setting_preview_live);
      // This last entry closes the set of 22 layouts. A layout added elsewhere needs its own tag
      // entry here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/view_selection_item_0", R.layout.view_selection_item);
    }
  }
}
