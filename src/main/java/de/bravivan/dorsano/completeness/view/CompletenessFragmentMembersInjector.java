/*
 * Sets a CompletenessFragment's navigator factory and calculator by direct field assignment, so
 * those fields must stay visible within this package.
 */
package de.bravivan.dorsano.completeness.view;

import app.di.components.CompletenessNavigatorFactory;

public final class CompletenessFragmentMembersInjector {

  public static void injectNavigatorFactory(CompletenessFragment instance, CompletenessNavigatorFactory navigatorFactory) {
    instance.navigatorFactory = navigatorFactory;
  }

  public static void injectCalculator(CompletenessFragment instance, CompletenessViewModel.CompletenessCalculator calculator) {
    instance.calculator = calculator;
  }
}
