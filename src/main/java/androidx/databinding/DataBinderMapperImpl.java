package androidx.databinding;

import android.view.View;

import bindings.ActivityLoginAndRegistrationBindingImpl;
import databinding.ActivityMainBindingImpl;
import layouts.LayoutIds;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new StartLayoutsMapper());
    addMapper(new WebViewLayoutMapper());
    addMapper(new ProfileSettingsLayoutMapper());
    addMapper(new paywall.databinding.PaywallLayoutsMapper());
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
      if (layoutId == LayoutIds.activity_login_and_registration) {
        if ("layout/activity_login_and_registration_0".equals(view.getTag())) {
          return new ActivityLoginAndRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_and_registration is invalid. Received: " + view.getTag());
      }
      if (layoutId != LayoutIds.activity_main) {
        return null;
      }
      if ("layout/activity_main_0".equals(view.getTag())) {
        return new ActivityMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      if ("layout/activity_login_and_registration_0".equals(tag)) {
        return LayoutIds.activity_login_and_registration;
      }
      return "layout/activity_main_0".equals(tag) ? LayoutIds.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }

  /**
   * The in-app browser's page.
   */
  static final class WebViewLayoutMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
      return "layout/activity_profile_settings_host_0".equals(tag) ? res.SettingsBR.INSTANCE.getProfileSettingsLayout() : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }
}
