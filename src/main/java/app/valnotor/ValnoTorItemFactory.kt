/*
 * Builds the rows shown for profile elements, each pairing a topic text, a descriptive text, an
 * icon mapped from the element id, an approval status and the id. createElementItem handles
 * generic elements and returns null when the profile lacks the element. Region, gender attribute,
 * education and kids have dedicated builders that subclasses call directly. Texts come from
 * ProfileElementTextResolver, and topics come from either getTopic or translated labels; the body
 * type text also folds in the body height.
 */
package app.valnotor

import icons.ProfileElementIdToIconMapper

import dorsano.ProfileElementTextResolver

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.Location
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.valnotor.view.model.ValnoTorItemWithApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

import measure.MeasureOfLengthFormatter as LengthFormatter
import measure.MeasureOfLength

import resources.Dimens

import profile.editable.ProfileElementResolver

import regions.RegionFormatter

open class ValnoTorItemFactory(
    private val kidsValnoTorItemFactory: KidsValnoTorItemFactory,
    private val profileElementService: ProfileElementResolver,
    private val profileElementTextFactory: ProfileElementTextResolver,
    private val regionFormatter: RegionFormatter,
    private val profileElementIdToIconMapper: ProfileElementIdToIconMapper,
    private val translator: Translator,
    private val measureOfLength: MeasureOfLength
) {

    /**
     * For a generic row, the topic comes from getTopic rather than a translated label, and the
     * status is copied from the element so the row reflects its own approval state.
     */
    private fun createValnoTorItem(id: ProfileElementId, element: ProfileElement): ValnoTorItemWithApprovalStatus {
        return ValnoTorItemWithApprovalStatus(
            topicText = profileElementService.getTopic(id),
            descriptiveText = profileElementTextFactory.getTextOrFallback(element),
            icon = profileElementIdToIconMapper.map(id),
            status = element.approvalStatus,
            profileElementId = id
        )
    }

    /**
     * The formatted height is prepended with a ", " separator only when the formatter returns
     * non-empty text; otherwise the row shows the body type text alone.
     */
    private fun describeBody(profile: DorsaNo): String {
        val cmLengthText = LengthFormatter.format(measureOfLength, parseBodyHeight(profile))

        return if (cmLengthText.isNotEmpty()) {
            "$cmLengthText, ${describeBodyType(profile)}"
        } else {
            describeBodyType(profile)
        }
    }

    /**
     * Reads the BODY_HEIGHT element's display text, not a raw number, so the value has to be
     * recovered by parsing.
     */
    private fun parseBodyHeight(profile: DorsaNo): Int {
        val heightString = profileElementTextFactory.getTextOrFallback(
            profileElementService.getProfileElement(
                id = ProfileElementId.BODY_HEIGHT,
                profile = profile
            )
        )
        return try {
            // Strips every non-digit before parsing, so "180 cm" gives 180, and "1,80 m" also
            // gives 180. Text with no digits leaves an empty string whose toInt throws
            // NumberFormatException, caught below as 0; digit runs too long for an Int also end as
            // 0.
            heightString.replace("[^0-9]".toRegex(), "").toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    private fun describeBodyType(profile: DorsaNo): String {
        return profileElementTextFactory.getTextOrFallback(
            profileElementService.getProfileElement(
                id = ProfileElementId.BODY_TYPE,
                profile = profile
            )
        )
    }

    private fun formatLocation(location: Location?): String {
        return regionFormatter.format(location)
    }

    /**
     * Both texts are resolved before the null check, but a row is returned only when an education
     * element exists, so a title alone yields null. The descriptive text joins the two as
     * "education, title".
     */
    protected fun createEducationItem(profile: DorsaNo): ValnoTorItemWithApprovalStatus? {
        val id = ProfileElementId.EDUCATION
        val educationElement = profileElementService.getProfileElement(id = id, profile = profile)
        val titleElement = profileElementService.getProfileElement(id = ProfileElementId.TITLE, profile = profile)

        val val1 = profileElementTextFactory.getTextOrFallback(educationElement)
        val val2 = profileElementTextFactory.getTextOrFallback(titleElement)

        return educationElement?.let {
            ValnoTorItemWithApprovalStatus(
                topicText = profileElementService.getTopic(id),
                descriptiveText = "$val1, $val2",
                icon = profileElementIdToIconMapper.map(id),
                status = it.approvalStatus,
                profileElementId = id
            )
        }
    }

    /**
     * The element lookup runs first, so an id missing from the profile returns null without
     * reaching the id checks. REGION, KIDS_TOTAL and KIDS_AT_HOME throw only when their element
     * exists; callers must use createRegionItem or createKidsItem for them.
     */
    @Throws(IllegalArgumentException::class)
    open fun createElementItem(profile: DorsaNo, id: ProfileElementId): ValnoTorItemWithApprovalStatus? {
        return profileElementService.getProfileElement(id = id, profile = profile)?.let {
            when (id) {
                ProfileElementId.REGION -> {
                    throw IllegalArgumentException("Please call specific create...ValnoTorItem method for $id")
                }

                ProfileElementId.KIDS_TOTAL -> {
                    throw IllegalArgumentException("Please call specific create...ValnoTorItem method for $id")
                }

                ProfileElementId.KIDS_AT_HOME -> {
                    throw IllegalArgumentException("Please call specific create...ValnoTorItem method for $id")
                }

                // BODY_TYPE uses a translated label and describeBody, so its text includes the
                // height. The status still comes from the body type element.
                ProfileElementId.BODY_TYPE -> ValnoTorItemWithApprovalStatus(
                    topicText = translator.getTranslation(Dimens.BODY_TYPE_LABEL),
                    descriptiveText = describeBody(profile = profile),
                    icon = profileElementIdToIconMapper.map(ProfileElementId.BODY_TYPE),
                    status = it.approvalStatus,
                    profileElementId = id
                )

                // Same text as the generic path, but with a translated label in place of getTopic.
                ProfileElementId.WISH_TO_HAVE_CHILDREN -> ValnoTorItemWithApprovalStatus(
                    topicText = translator.getTranslation(Dimens.WISH_TO_HAVE_CHILDREN_LABEL),
                    descriptiveText = profileElementTextFactory.getTextOrFallback(it),
                    icon = profileElementIdToIconMapper.map(ProfileElementId.WISH_TO_HAVE_CHILDREN),
                    status = it.approvalStatus,
                    profileElementId = id
                )

                else -> createValnoTorItem(id, it)
            }
        }
    }

    /**
     * Always returns a row, even without a gender attribute element. Its status is fixed at
     * NO_ENTRY rather than taken from the element.
     */
    fun createQuameTraItem(profile: DorsaNo): ValnoTorItemWithApprovalStatus {
        val id = ProfileElementId.GENDER_ATTRIBUTE
        val quameTraElement = profileElementService.getProfileElement(id = id, profile = profile)
        return ValnoTorItemWithApprovalStatus(
            topicText = translator.getTranslation(Dimens.GENDER_ATTRIBUTE_LABEL),
            descriptiveText = profileElementTextFactory.getTextOrFallback(quameTraElement),
            icon = profileElementIdToIconMapper.map(id),
            status = ApprovalStatus.NO_ENTRY,
            profileElementId = id
        )
    }

    /**
     * Delegates to KidsValnoTorItemFactory, whose row is always non-null.
     */
    fun createKidsItem(profile: DorsaNo): ValnoTorItemWithApprovalStatus {
        return kidsValnoTorItemFactory.createKidsValnoTorItem(profile)
    }

    /**
     * Formats profile.location through RegionFormatter rather than reading a profile element, so
     * the row always exists and carries NO_ENTRY status.
     */
    fun createRegionItem(profile: DorsaNo): ValnoTorItemWithApprovalStatus {
        val id = ProfileElementId.REGION
        return ValnoTorItemWithApprovalStatus(
            translator.getTranslation(Dimens.REGION_LABEL),
            formatLocation(profile.location),
            profileElementIdToIconMapper.map(id),
            status = ApprovalStatus.NO_ENTRY,
            profileElementId = id
        )
    }
}
