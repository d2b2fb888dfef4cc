/*
 * Builds NavDirections to the element editors of the own profile. The three choice editors share
 * one bundle from choiceArguments, while education and kids each carry two element and value pairs
 * under keys of their own. Everything sits in the companion, so callers need no instance.
 */
package dorsano.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import profile.R

/**
 * The own profile's routes to the editor of a profile element, by the element's kind, with the
 * element and its value definition as the editor's arguments.
 */
class QuestionnaireNavigator {

    /**
     * Unlike DorsaNoDirections' Action, arguments has no default, since every route here passes a
     * bundle.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * The freetext, single and multi choice routes differ only in their action id, so their
         * editors read the same three keys.
         */
        fun toFreetextQuestionnaire(
            profileElementValue: ProfileElementValue,
            profileElement: ProfileElement,
            origin: EditProfileElementTrackingOrigin,
        ): NavDirections = Action(R.id.actionDorsaNoToFreetext, choiceArguments(profileElementValue, profileElement, origin))

        fun toSingleChoiceQuestionnaire(
            profileElementValue: ProfileElementValue,
            profileElement: ProfileElement,
            origin: EditProfileElementTrackingOrigin,
        ): NavDirections = Action(R.id.actionDorsaNoToSingleChoice, choiceArguments(profileElementValue, profileElement, origin))

        fun toMultiChoiceQuestionnaire(
            profileElementValue: ProfileElementValue,
            profileElement: ProfileElement,
            origin: EditProfileElementTrackingOrigin,
        ): NavDirections = Action(R.id.actionDorsaNoToMultiChoice, choiceArguments(profileElementValue, profileElement, origin))

        /**
         * Education adds the title element and its value beside the main pair and sends no
         * tracking origin.
         */
        fun toEducationQuestionnaire(
            profileElementValue: ProfileElementValue,
            profileElement: ProfileElement,
            titleElementValue: ProfileElementValue,
            titleElement: ProfileElement,
        ): NavDirections = Action(
            R.id.actionDorsaNoToEducation,
            bundleOf(
                "ser_profile_element_value" to profileElementValue,
                "ser_profile_element" to profileElement,
                "ser_title_element_value" to titleElementValue,
                "ser_title_element" to titleElement,
            ),
        )

        /**
         * Kids uses key names without the ser_ prefix and no origin; the kids editor has to read
         * exactly these four keys.
         */
        fun toKidsQuestionnaire(
            kidsTotalValue: ProfileElementValue,
            kidsTotalElement: ProfileElement,
            kidsAtHomeValue: ProfileElementValue,
            kidsAtHomeElement: ProfileElement,
        ): NavDirections = Action(
            R.id.actionDorsaNoToKids,
            bundleOf(
                "kids_total_value" to kidsTotalValue,
                "kids_total_element" to kidsTotalElement,
                "kids_at_home_value" to kidsAtHomeValue,
                "kids_at_home_element" to kidsAtHomeElement,
            ),
        )

        /**
         * The element and value keys match the education route's, so one reader works for both;
         * bundleOf throws IllegalArgumentException for a value a Bundle cannot hold.
         */
        private fun choiceArguments(
            profileElementValue: ProfileElementValue,
            profileElement: ProfileElement,
            origin: EditProfileElementTrackingOrigin,
        ) = bundleOf(
            "ser_profile_element_value" to profileElementValue,
            "ser_profile_element" to profileElement,
            "editable_profile_origin" to origin,
        )
    }
}
