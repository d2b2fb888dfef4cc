/*
 * Gives a multiple-choice editor its dependencies before it is used. The two use cases and the
 * translator come from the caller. The status renderer and the value formatter are created new on
 * every call.
 */
package de.bravivan.dorsano.edit.core.view;

import approval.ApprovalStatusRenderer;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase;
import formatting.ValueFormatter;

/**
 * Sets the members the older multiple-choice editor and its base take from the graph (written in
 * the generated style; called by the own-profile component).
 */
public final class EditProfileMultiChoiceActivity_MembersInjector {
   /**
    * The class only has static methods, so it is never instantiated.
    */
   private EditProfileMultiChoiceActivity_MembersInjector() {
   }

   /**
    * Must run before BaseEditProfileActivity.saveElement, which reads the lateinit fields set
    * here.
    */
   public static void injectMembers(EditProfileMultiChoiceActivity instance, SaveProfileElementUseCase saveProfileElementUseCase,
         TrackProfileElementEditedUseCase trackProfileElementEditedUseCase, Translator translator) {
      instance.saveProfileElementUseCase = saveProfileElementUseCase;
      instance.trackProfileElementEditedUseCase = trackProfileElementEditedUseCase;
      instance.editProfileTranslations = translator;
      instance.approvalStatusRenderer = new ApprovalStatusRenderer();
      instance.valueFormatter = new ValueFormatter();
   }
}
