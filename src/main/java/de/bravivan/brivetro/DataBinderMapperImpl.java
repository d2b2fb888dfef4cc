/*
 * Maps layout resource ids to data-binding classes, so views inflated from this module's layouts
 * get the right ViewDataBinding. A static table, filled once before any lookup runs, turns each
 * known layout id into a case number from 1 to 23. getDataBinder looks the id up, requires a view
 * tag, and picks the binding class whose expected tag string matches. Ids absent from the table
 * yield null, and collectDependencies names the other mappers that can be consulted for those ids.
 */
package de.bravivan.brivetro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.misc.LayoutResIds;

import app.ui.binding.LottieCardBindingImpl;
import app.ui.binding.ComposeViewBindingImpl;
import app.ui.binding.ComposeSectionBindingImpl;
import app.ui.binding.ComposeBannerBindingImpl;
import app.ui.binding.PagerButtonBindingImpl;
import app.ui.binding.LottieCardBindingImpl2;
import app.ui.binding.LottieCardListBindingImpl;
import app.ui.binding.ComposeCardBindingImpl;
import app.ui.binding.ComposeSectionBindingImpl2;
import app.ui.binding.ComposeHeaderBindingImpl;
import app.ui.binding.RecyclerRefreshBindingImpl;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.CardImageBindingImpl;
import app.ui.binding.RetryButtonBindingImpl;
import binding.HealthyDatingInfoDetailCardBindingImpl;
import binding.PremiumBannerBindingImpl;
import binding.SupercardAboutmeBindingImpl;
import binding.SupercardDiscountDeckBindingImpl;
import binding.SupercardDiscoveryBindingImpl;
import binding.SupercardErrorBindingImpl;
import binding.SupercardLifestyleHighlightBindingImpl;
import binding.SupercardLifestylesBindingImpl;
import binding.SupercardLoadingBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 23 matches the number of entries put below. Unknown keys read back as 0 from a
   * SparseIntArray, which is why case numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout gets a consecutive case number in alphabetical order of layout name. Adding a
    // layout means a new put here and a matching case in getDataBinder, with the same number in
    // both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.fragment_matches_list, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.item_bullet_point, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_healthy_dating_cover_card, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_healthy_dating_info_deck, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_healthy_dating_info_detail_card, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_premium_banner, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_aboutme, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_discount_deck, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_discovery, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_error, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_lifestyle_highlight, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_lifestyles, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_loading, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_match_contacted_hint, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_match_deck, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_match_notification, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_members_get_members, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_onboarding_deck, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_onboarding_profile_open, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_onboarding_swipe, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_profile_transition, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_search_settings, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.listitem_ralnorio_special_similarity, 23);
  }

  /**
   * Returns the mappers of the libraries and modules this one depends on, so layouts missing from
   * this table can still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the base adapters mapper from the androidx data-binding library; the rest
    // come from other project packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local case number. For example,
    // LayoutResIds.listitem_premium_banner gives 6, while an id not put above gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not owned here, so the tag is never examined and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so this fails
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name prefixed with layout/ and
      // followed by _0. The comparison calls equals on the String literal, so a non-String tag
      // never matches and reaches the IllegalArgumentException of its case.
      switch(localizedLayoutId) {
        case  1: {
          // Case 1 traced: the tag "layout/fragment_matches_list_0" yields a
          // RecyclerRefreshBindingImpl, and any other non-null tag throws with the received tag in
          // the message.
          if ("layout/fragment_matches_list_0".equals(tag)) {
            // The pairing of layout to binding class is recorded only in this switch. Binding
            // class names do not follow the layout names, so read the case rather than deriving
            // the class from the layout.
            return new RecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_bullet_point_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bullet_point is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/listitem_healthy_dating_cover_card_0".equals(tag)) {
            return new CardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_healthy_dating_cover_card is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/listitem_healthy_dating_info_deck_0".equals(tag)) {
            return new RetryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_healthy_dating_info_deck is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/listitem_healthy_dating_info_detail_card_0".equals(tag)) {
            return new HealthyDatingInfoDetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_healthy_dating_info_detail_card is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/listitem_premium_banner_0".equals(tag)) {
            return new PremiumBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_premium_banner is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/listitem_ralnorio_aboutme_0".equals(tag)) {
            return new SupercardAboutmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_aboutme is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/listitem_ralnorio_discount_deck_0".equals(tag)) {
            return new SupercardDiscountDeckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_discount_deck is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/listitem_ralnorio_discovery_0".equals(tag)) {
            return new SupercardDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_discovery is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/listitem_ralnorio_error_0".equals(tag)) {
            return new SupercardErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_error is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/listitem_ralnorio_lifestyle_highlight_0".equals(tag)) {
            return new SupercardLifestyleHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_lifestyle_highlight is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/listitem_ralnorio_lifestyles_0".equals(tag)) {
            return new SupercardLifestylesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_lifestyles is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/listitem_ralnorio_loading_0".equals(tag)) {
            return new SupercardLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_loading is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/listitem_ralnorio_match_contacted_hint_0".equals(tag)) {
            return new LottieCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_match_contacted_hint is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/listitem_ralnorio_match_deck_0".equals(tag)) {
            return new ComposeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_match_deck is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/listitem_ralnorio_match_notification_0".equals(tag)) {
            return new ComposeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_match_notification is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/listitem_ralnorio_members_get_members_0".equals(tag)) {
            return new ComposeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_members_get_members is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/listitem_ralnorio_onboarding_deck_0".equals(tag)) {
            return new PagerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_onboarding_deck is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/listitem_ralnorio_onboarding_profile_open_0".equals(tag)) {
            // LottieCardBindingImpl2 is a separate class from the LottieCardBindingImpl built in
            // case 14, and it must stay paired with this layout.
            return new LottieCardBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_onboarding_profile_open is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/listitem_ralnorio_onboarding_swipe_0".equals(tag)) {
            return new LottieCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_onboarding_swipe is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/listitem_ralnorio_profile_transition_0".equals(tag)) {
            return new ComposeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_profile_transition is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/listitem_ralnorio_search_settings_0".equals(tag)) {
            // ComposeSectionBindingImpl2 here is a different class from the
            // ComposeSectionBindingImpl built in case 16.
            return new ComposeSectionBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_search_settings is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/listitem_ralnorio_special_similarity_0".equals(tag)) {
            return new ComposeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_special_similarity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table; null signals that this mapper has no binding
    // for the layout.
    return null;
  }

  /**
   * Variant for bindings whose layout is given as several root views in an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for ids in the table. A missing tag there
      // throws just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
