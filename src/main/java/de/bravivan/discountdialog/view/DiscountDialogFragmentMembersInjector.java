/*
 * Copies ready-made dependencies into three fields of a DiscountDialogFragment, one static method
 * per field. None of the methods creates objects, checks for null or depends on the others. The
 * caller picks the order, and each field stays unset until its method runs.
 */
package de.bravivan.discountdialog.view;

import analytics.DiscountDialogAnalytics;
import navigation.DiscountDialogNavigator;

public final class DiscountDialogFragmentMembersInjector {
  public static void injectPresenter(
      DiscountDialogFragment instance, DiscountDialogAnalytics discountDialogAnalytics) {
    instance.presenter = discountDialogAnalytics;
  }

  public static void injectNavigator(
      DiscountDialogFragment instance, DiscountDialogNavigator discountDialogNavigator) {
    instance.navigator = discountDialogNavigator;
  }

  public static void injectComponentFactory(DiscountDialogFragment instance,
      DiscountDialogComponent.DiscountDialogComponentFactory componentFactory) {
    instance.componentFactory = componentFactory;
  }
}
