/*
 * Sets three dependencies on a LoginFragment by writing its fields directly: the navigation event
 * handler, the view-model factory and the result bundler. Each method touches only its own field,
 * so the methods can be called in any order.
 */
package navigation.action;

import login.viewmodel.LoginViewModelFactory;

import login.navigation2.LoginNavEventHandler;

import auth.login.ValueCompensationResultBundler;

import de.bravivan.messenger.app.login.mail.LoginFragment;

public final class LoginFragmentInjector {
  public static void injectMailLoginHandler(LoginFragment instance, LoginNavEventHandler mailLoginHandler) {
    instance.mailLoginHandler = mailLoginHandler;
  }

  public static void injectMailLoginListener(LoginFragment instance, LoginViewModelFactory mailLoginListener) {
    instance.mailLoginListener = mailLoginListener;
  }

  public static void injectLoginNavigator(LoginFragment instance,
      ValueCompensationResultBundler loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
