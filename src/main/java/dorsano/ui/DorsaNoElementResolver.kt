/*
 * Turns a request to edit one profile element into a navigation result. It reads the catalogue of
 * element values from the use case, finds the element in the given profile or builds a bare one
 * from the value's type, and then picks a questionnaire direction. getEditResult is the only entry
 * point, and the private helpers work only on the list and values it passes in, so no state is
 * kept between calls. Unknown or non-writable elements give Unchanged, and unsupported ones give
 * Result.Error. KIDS_TOTAL is paired with KIDS_AT_HOME, and EDUCATION with TITLE, into combined
 * questionnaires.
 */
package dorsano.ui

import androidx.navigation.NavDirections
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId.EDUCATION
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId.KIDS_AT_HOME
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId.KIDS_TOTAL
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId.TITLE
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType.FREETEXT
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType.MULTI_CHOICE
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType.MULTI_CHOICE_WITH_FREETEXT
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType.MULTI_FREETEXT
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType.NUMBER
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType.SINGLE_CHOICE
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import editprofile.navigation.ProfileElementEditResult

class DorsaNoElementResolver(
    private val getProfileElementValues: GetProfileElementValuesUseCase,
) {
    fun getEditResult(
        elementId: ProfileElementId,
        origin: EditProfileElementTrackingOrigin,
        profile: DorsaNo?,
    ): Result<ProfileElementEditResult> {
        val allProfileElementValues: ProfileElementValues = getProfileElementValues()
        val profileElementValue = allProfileElementValues.getValueById(elementId)
        // A null profile counts as an empty element list, so the element then always comes from
        // the fallback in findOrCreateElement.
        val profileElements: List<ProfileElement> = profile?.profileElements.orEmpty()
        val profileElement = findOrCreateElement(elementId, profileElements, profileElementValue)
        // Only writable == true goes on. An id missing from the catalogue (null value) or writable
        // false returns Unchanged without looking at the element.
        return if (profileElementValue?.writable == true) {
            // In this branch the value is non-null, so findOrCreateElement always returned an
            // element. That makes isUnsupported here in effect the MULTI_FREETEXT check, and
            // requireNotNull below cannot throw.
            if (isUnsupported(profileElement)) {
                Result.Error()
            } else {
                // Example: for EDUCATION with a null profile and a writable SINGLE_CHOICE value,
                // the list is empty and the element is built as {id EDUCATION, type
                // SINGLE_CHOICE}. It then reaches the EDUCATION arm.
                resolveElementResult(
                    profileElements = profileElements,
                    profileElement = requireNotNull(profileElement),
                    values = allProfileElementValues,
                    value = profileElementValue,
                    origin = origin,
                )
            }
        } else {
            Result.Success(ProfileElementEditResult.Unchanged)
        }
    }

    // Falls back to a bare element of the value's type when the profile does not contain it.
    private fun findOrCreateElement(
        elementId: ProfileElementId,
        profileElements: List<ProfileElement>,
        profileElementValue: ProfileElementValue?,
    ): ProfileElement? {
        // An element already in the profile takes precedence. With no such element and no value
        // either, the result is null.
        val profileElement = profileElements.find { it.id == elementId }
        val profileElementSource = profileElement ?: profileElementValue?.run {
            ProfileElement(
                id = elementId,
                type = type,
            )
        }
        return profileElementSource
    }

    /**
     * Returns true for null as well as for MULTI_FREETEXT, so both cases lead to Result.Error in
     * getEditResult.
     */
    private fun isUnsupported(profileElements: ProfileElement?) =
        profileElements?.type == MULTI_FREETEXT || profileElements == null

    private fun resolveElementResult(
        profileElements: List<ProfileElement>,
        profileElement: ProfileElement,
        values: ProfileElementValues,
        value: ProfileElementValue,
        origin: EditProfileElementTrackingOrigin,
    ): Result<ProfileElementEditResult> =
        when (profileElement.id) {
            // The id is matched before the type, so KIDS_TOTAL and EDUCATION never reach the type
            // switch, whatever their value type.
            KIDS_TOTAL -> resolveKidsAtHomeResult(values, value, profileElements, profileElement)
            EDUCATION -> resolveTitleResult(values, value, profileElements, profileElement, origin)
            else ->
                when (value.type) {
                    FREETEXT -> wrapSuccess(
                        QuestionnaireNavigator.Companion.toFreetextQuestionnaire(
                            profileElementValue = value,
                            profileElement = profileElement,
                            origin = origin,
                        ),
                    )
                    SINGLE_CHOICE -> wrapSuccess(
                        QuestionnaireNavigator.Companion.toSingleChoiceQuestionnaire(
                            profileElementValue = value,
                            profileElement = profileElement,
                            origin = origin,
                        ),
                    )
                    // NUMBER has no questionnaire and gives an error. MULTI_FREETEXT is already
                    // rejected in getEditResult, but the when has no else branch, so every type
                    // needs an arm.
                    NUMBER, MULTI_FREETEXT -> Result.Error()
                    MULTI_CHOICE, MULTI_CHOICE_WITH_FREETEXT -> wrapSuccess(
                        QuestionnaireNavigator.Companion.toMultiChoiceQuestionnaire(
                            profileElementValue = value,
                            profileElement = profileElement,
                            origin = origin,
                        ),
                    )
                }
        }

    private fun resolveTitleResult(
        values: ProfileElementValues,
        value: ProfileElementValue,
        profileElements: List<ProfileElement>,
        profileElement: ProfileElement,
        origin: EditProfileElementTrackingOrigin,
    ): Result<ProfileElementEditResult> {
        val titleElementId = TITLE
        val titleElementValue = values.getValueById(titleElementId)
        // The fallback for a missing TITLE element is built from the EDUCATION value passed in, so
        // titleElement is never null here. The branch therefore turns on whether the catalogue has
        // a TITLE value.
        val titleElement: ProfileElement? = findOrCreateElement(titleElementId, profileElements, value)
        val direction =
            if (titleElement != null && titleElementValue != null) {
                QuestionnaireNavigator.Companion.toEducationQuestionnaire(
                    profileElementValue = value,
                    profileElement = profileElement,
                    titleElementValue = titleElementValue,
                    titleElement = titleElement,
                )
            } else {
                // Without a TITLE value the education element is edited on its own as a
                // single-choice questionnaire, so this path never returns Error.
                QuestionnaireNavigator.Companion.toSingleChoiceQuestionnaire(
                    profileElementValue = value,
                    profileElement = profileElement,
                    origin = origin,
                )
            }
        return Result.Success(
            data = ProfileElementEditResult.Success(direction),
        )
    }

    private fun resolveKidsAtHomeResult(
        values: ProfileElementValues,
        value: ProfileElementValue,
        profileElements: List<ProfileElement>,
        profileElement: ProfileElement,
    ): Result<ProfileElementEditResult> =
        with(KIDS_AT_HOME) {
            // Inside with, this is KIDS_AT_HOME, so both lookups target that id. The element
            // fallback is built from the KIDS_TOTAL value.
            val kidsAtHomeValue = values.getValueById(this)
            val kidsAtHome: ProfileElement? = findOrCreateElement(this, profileElements, value)
            // The let receiver is not used; the block only makes the if expression the result.
            let {
                // Unlike the EDUCATION path, there is no single-element fallback: a catalogue
                // without a KIDS_AT_HOME value gives Result.Error.
                if (kidsAtHome != null && kidsAtHomeValue != null) {
                    Result.Success(
                        data = ProfileElementEditResult.Success(
                            QuestionnaireNavigator.Companion.toKidsQuestionnaire(
                                kidsTotalValue = value,
                                kidsTotalElement = profileElement,
                                kidsAtHomeValue = kidsAtHomeValue,
                                kidsAtHomeElement = kidsAtHome,
                            ),
                        ),
                    )
                } else {
                    Result.Error()
                }
            }
        }

    /**
     * Shared by the FREETEXT, SINGLE_CHOICE and multi-choice arms to wrap a direction in a
     * successful edit result.
     */
    private fun wrapSuccess(direction: NavDirections) =
        Result.Success(
            data = ProfileElementEditResult.Success(direction),
        )
}
