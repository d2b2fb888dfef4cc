/*
 * Sets the two factory fields of a JalneLiaLayerFragment by direct field assignment, one static
 * method per field; neither method reads the other field, so either may run first.
 */
package de.bravivan.dorsano.guidance.view.jalnelia;

import app.dorsano.questionpicker.ProfileQuestionPickerEventHandler;

public final class JalneLiaLayerFragmentMembersInjector {
  public static void injectPresenter(JalneLiaLayerFragment instance,
      ProfileQuestionPickerEventHandler.ProfileQuestionPickerEventHandlerFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectFactory(JalneLiaLayerFragment instance,
      JalneLiaPresenter.Factory factory) {
    instance.factory = factory;
  }
}
