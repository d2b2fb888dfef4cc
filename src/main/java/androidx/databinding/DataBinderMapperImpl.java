/*
 * Tells data binding which binding class to build for the layouts of the program start, the in-app
 * browser, the account settings host and the suggestion list cards, and joins the library's and
 * the feature modules' mappers into one. MergedDataBinderMapper asks its mappers in the order they
 * were added and takes the first non-null answer, so each nested mapper returns null, or 0, for a
 * layout it does not own and lets the lookup pass on. An owned layout is checked twice: first by
 * its id, then by the root view's tag, which must read "layout/<name>_0". A matching id with a
 * wrong tag throws instead of passing on.
 */
package androidx.databinding;

import android.view.View;
import app.resources.misc.LayoutResIds;

import bindings.ActivityLoginAndRegistrationBindingImpl;
import databinding.ActivityMainBindingImpl;
import layouts.LayoutIds;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The three nested mappers below join right after the library's, so a lookup for one of their
    // layouts ends with them once the earlier mappers have declined it.
    addMapper(new StartLayoutsMapper());
    addMapper(new WebViewLayoutMapper());
    addMapper(new ProfileSettingsLayoutMapper());
    addMapper(new de.bravivan.paywall.DataBinderMapperImpl());
    addMapper(new de.bravivan.soldafen.DataBinderMapperImpl());
    addMapper(new de.bravivan.legaldocument.DataBinderMapperImpl());
    addMapper(new de.bravivan.dorsano.DataBinderMapperImpl());
    addMapper(new de.bravivan.messenger.app.login.deviceverification.DeviceVerificationLayoutsMapper());
    addMapper(new databinding.QuestionnaireBinding.LayoutsMapper());
    addMapper(new bindings.QuestionnairePhotoUploadBinding.LayoutsMapper());
    addMapper(new SuggestionListLayoutsMapper());
    addMapper(new gs.DorsaNoBinding.LayoutsMapper());
    addMapper(new jc0.CallLayoutsMapper());
    addMapper(new gs.IceBreakerFragmentBinding.LayoutsMapper());
    addMapper(new Pf.FragmentZentevanBinding.LayoutsMapper());
    addMapper(new de.bravivan.contacts.DataBinderMapperImpl());
    addMapper(new icebreaker.IcebreakerResultLayoutsMapper());
    addMapper(new de.bravivan.messaging.databinding.MessageGroupLayoutsMapper());
    addMapper(new databinding.EsActivitySimpleEditProfileComposeBinding.LayoutsMapper());
    addMapper(new de.bravivan.messenger.app.profile.ActivityProfileBinding.LayoutsMapper());
    // The app module's mapper, and through it every feature module's, is looked up by name: it
    // joins as soon as its whole chain of module mappers is in the build.
    addMapper("de.bravivan.app.DataBinderMapperImpl");
  }

  /**
   * The program start's own layouts (the main screen, the login host).
   */
  static final class StartLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The login host is tested first; a view with its id but a different tag throws here and
      // never reaches the activity_main test.
      if (layoutId == LayoutIds.activity_login_and_registration) {
        if ("layout/activity_login_and_registration_0".equals(view.getTag())) {
          return new ActivityLoginAndRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_and_registration is invalid. Received: " + view.getTag());
      }
      // Any id other than the two owned ones returns null, so the next mapper is asked; a
      // suggestion card's id, for example, passes through here.
      if (layoutId != LayoutIds.activity_main) {
        return null;
      }
      // "layout/activity_main_0" gives ActivityMainBindingImpl; a null tag or any other tag ends
      // in the exception below, which quotes the tag it received.
      if ("layout/activity_main_0".equals(view.getTag())) {
        return new ActivityMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Always declines lookups by several root views, leaving them to the other mappers.
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // The reverse lookup, from tag to layout id, with 0 meaning not owned; calling equals on the
      // literal keeps a null tag from throwing and gives 0.
      if ("layout/activity_login_and_registration_0".equals(tag)) {
        return LayoutIds.activity_login_and_registration;
      }
      return "layout/activity_main_0".equals(tag) ? LayoutIds.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      // Names no binding variable ids; returning null lets the merged mapper ask the others.
      return null;
    }
  }

  /**
   * The in-app browser's page.
   */
  static final class WebViewLayoutMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The layout id is read from BindingIdentifiers on every call rather than from a constant;
      // any other id returns null and passes on.
      if (layoutId != app.config.BindingIdentifiers.INSTANCE.getWebViewLayout()) {
        return null;
      }
      if ("layout/fragment_web_view_0".equals(view.getTag())) {
        return new bindings.QuestionnaireNavigator(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // Uses the same tag string as getDataBinder, so the id-to-binding and tag-to-id lookups
      // agree; an unknown or null tag gives 0.
      return "layout/fragment_web_view_0".equals(tag) ? app.config.BindingIdentifiers.INSTANCE.getWebViewLayout() : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }

  /**
   * The account settings' host.
   */
  static final class ProfileSettingsLayoutMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The layout id comes from SettingsBR on every call; any other id is declined with null.
      if (layoutId != res.SettingsBR.INSTANCE.getProfileSettingsLayout()) {
        return null;
      }
      if ("layout/activity_profile_settings_host_0".equals(view.getTag())) {
        return new binding.ProfileSettingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_profile_settings_host is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // Mirrors the tag that getDataBinder checks; an unknown or null tag gives 0.
      return "layout/activity_profile_settings_host_0".equals(tag) ? res.SettingsBR.INSTANCE.getProfileSettingsLayout() : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }

  /**
   * The suggestion list's card layouts that have their bindings (the discovery module's mapper,
   * de.bravivan.brivetro.DataBinderMapperImpl, stays out until all 23 of its bindings are written).
   */
  static final class SuggestionListLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // One id test per card layout, run in order; the first match has its tag checked by checkTag
      // before its binding is built, and the later tests are never reached.
      if (layoutId == LayoutResIds.listitem_ralnorio_match_deck) {
        checkTag(view, "listitem_ralnorio_match_deck");
        return new app.ui.binding.ComposeViewBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_match_notification) {
        checkTag(view, "listitem_ralnorio_match_notification");
        return new app.ui.binding.ComposeSectionBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_premium_banner) {
        checkTag(view, "listitem_premium_banner");
        return new app.ui.binding.PremiumBannerBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_members_get_members) {
        checkTag(view, "listitem_ralnorio_members_get_members");
        return new app.ui.binding.ComposeBannerBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_loading) {
        checkTag(view, "listitem_ralnorio_loading");
        return new binding.SupercardLoadingBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_error) {
        checkTag(view, "listitem_ralnorio_error");
        return new binding.SupercardErrorBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_discount_deck) {
        checkTag(view, "listitem_ralnorio_discount_deck");
        return new binding.SupercardDiscountDeckBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_profile_transition) {
        checkTag(view, "listitem_ralnorio_profile_transition");
        return new app.ui.binding.ComposeCardBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_special_similarity) {
        checkTag(view, "listitem_ralnorio_special_similarity");
        return new app.ui.binding.ComposeHeaderBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_aboutme) {
        checkTag(view, "listitem_ralnorio_aboutme");
        return new binding.SupercardAboutmeBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_discovery) {
        checkTag(view, "listitem_ralnorio_discovery");
        return new binding.SupercardDiscoveryBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_lifestyles) {
        checkTag(view, "listitem_ralnorio_lifestyles");
        return new binding.SupercardLifestylesBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_lifestyle_highlight) {
        checkTag(view, "listitem_ralnorio_lifestyle_highlight");
        return new binding.SupercardLifestyleHighlightBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_healthy_dating_cover_card) {
        checkTag(view, "listitem_healthy_dating_cover_card");
        return new app.ui.binding.CardImageBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_healthy_dating_info_deck) {
        checkTag(view, "listitem_healthy_dating_info_deck");
        return new app.ui.binding.RetryButtonBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_healthy_dating_info_detail_card) {
        checkTag(view, "listitem_healthy_dating_info_detail_card");
        return new binding.HealthyDatingInfoDetailCardBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_onboarding_swipe) {
        checkTag(view, "listitem_ralnorio_onboarding_swipe");
        return new app.ui.binding.LottieCardListBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_onboarding_deck) {
        checkTag(view, "listitem_ralnorio_onboarding_deck");
        return new app.ui.binding.PagerButtonBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_onboarding_profile_open) {
        checkTag(view, "listitem_ralnorio_onboarding_profile_open");
        // This layout and match_contacted_hint below share LottieCardBindingImpl; each call still
        // builds a new binding for the view it is given.
        return new app.ui.binding.LottieCardBindingImpl(component, view);
      }
      if (layoutId == LayoutResIds.listitem_ralnorio_match_contacted_hint) {
        checkTag(view, "listitem_ralnorio_match_contacted_hint");
        return new app.ui.binding.LottieCardBindingImpl(component, view);
      }
      // An id that matches none of the cards falls through to null, so the lookup passes on.
      return null;
    }

    /**
     * Builds the expected tag from the layout name: "listitem_ralnorio_loading" must be tagged
     * "layout/listitem_ralnorio_loading_0". It throws rather than returning, so a wrong tag stops
     * the lookup instead of letting another mapper try.
     */
    private static void checkTag(View view, String layout) {
      if (!("layout/" + layout + "_0").equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + view.getTag());
      }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Always declines lookups by several root views.
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // A Java switch on a null String throws NullPointerException, so a view without a tag is
      // answered with 0 here first.
      if (tag == null) {
        return 0;
      }
      // Each case maps one full tag to its card's layout id; any tag not listed falls to the
      // default 0, meaning not owned.
      switch (tag) {
      case "layout/listitem_ralnorio_match_deck_0": return LayoutResIds.listitem_ralnorio_match_deck;
      case "layout/listitem_ralnorio_match_notification_0": return LayoutResIds.listitem_ralnorio_match_notification;
      case "layout/listitem_ralnorio_members_get_members_0": return LayoutResIds.listitem_ralnorio_members_get_members;
      case "layout/listitem_ralnorio_loading_0": return LayoutResIds.listitem_ralnorio_loading;
      case "layout/listitem_ralnorio_error_0": return LayoutResIds.listitem_ralnorio_error;
      case "layout/listitem_ralnorio_discount_deck_0": return LayoutResIds.listitem_ralnorio_discount_deck;
      case "layout/listitem_ralnorio_profile_transition_0": return LayoutResIds.listitem_ralnorio_profile_transition;
      case "layout/listitem_ralnorio_special_similarity_0": return LayoutResIds.listitem_ralnorio_special_similarity;
      case "layout/listitem_ralnorio_aboutme_0": return LayoutResIds.listitem_ralnorio_aboutme;
      case "layout/listitem_ralnorio_discovery_0": return LayoutResIds.listitem_ralnorio_discovery;
      case "layout/listitem_ralnorio_lifestyles_0": return LayoutResIds.listitem_ralnorio_lifestyles;
      case "layout/listitem_ralnorio_lifestyle_highlight_0": return LayoutResIds.listitem_ralnorio_lifestyle_highlight;
      case "layout/listitem_healthy_dating_cover_card_0": return LayoutResIds.listitem_healthy_dating_cover_card;
      case "layout/listitem_healthy_dating_info_deck_0": return LayoutResIds.listitem_healthy_dating_info_deck;
      case "layout/listitem_healthy_dating_info_detail_card_0": return LayoutResIds.listitem_healthy_dating_info_detail_card;
      case "layout/listitem_ralnorio_onboarding_swipe_0": return LayoutResIds.listitem_ralnorio_onboarding_swipe;
      case "layout/listitem_ralnorio_onboarding_deck_0": return LayoutResIds.listitem_ralnorio_onboarding_deck;
      case "layout/listitem_ralnorio_onboarding_profile_open_0": return LayoutResIds.listitem_ralnorio_onboarding_profile_open;
      case "layout/listitem_ralnorio_match_contacted_hint_0": return LayoutResIds.listitem_ralnorio_match_contacted_hint;
        default: return 0;
      }
    }

    @Override
    public String convertBrIdToString(int id) {
      // Names no binding variable ids; null passes the question on.
      return null;
    }
  }
}
