/*
 * Member-injection helpers for QuestionnaireFragment: each static method writes one dependency
 * straight into a field of the given fragment. The fields are assigned directly, so they must be
 * accessible from this package, and they hold nothing from here until the matching method has run.
 */
package questionnaire;

import app.navigation.factory.SavedStateFactory;
import app.network.NetworkConnectivityChecker;
import app.toolbar.menu.ToolbarMenuBinder;

import de.bravivan.questionnaire.survey.view.QuestionnaireFragment;

import questionnaire.navigation.QuestionnaireNavigationEventHandler;

import webview.WebViewClientFactory;

public final class QuestionnaireFragmentInjector {
  /**
   * Sets networkStatusProvider. As with the other methods here, the field written is the one in
   * the body, not the one the method name suggests.
   */
  public static void setPresenter(QuestionnaireFragment instance,
      NetworkConnectivityChecker networkStatusProvider) {
    instance.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Assigns the ToolbarMenuBinder to legalDocumentMenuUtils.
   */
  public static void setNavigator(QuestionnaireFragment instance,
      ToolbarMenuBinder legalDocumentMenuUtils) {
    instance.legalDocumentMenuUtils = legalDocumentMenuUtils;
  }

  /**
   * Assigns the QuestionnaireNavigationEventHandler to the fragment's navigator field.
   */
  public static void setTracker(QuestionnaireFragment instance,
      QuestionnaireNavigationEventHandler navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores the WebViewClientFactory on the fragment.
   */
  public static void setResources(QuestionnaireFragment instance,
      WebViewClientFactory webViewClientFactory) {
    instance.webViewClientFactory = webViewClientFactory;
  }

  /**
   * Stores the SavedStateFactory as the fragment's viewModelFactory.
   */
  public static void setViewModel(QuestionnaireFragment instance,
      SavedStateFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
