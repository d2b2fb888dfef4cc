/*
 * Turns the own-profile response into the DorsaNo model, walking each list once and copying the
 * plain fields as they are. Lifestyle highlights are resolved through GetLifestyleUseCase, called
 * once per highlight during every map. Enum values arrive as strings and go through one shared
 * helper that yields null instead of throwing, so unknown names either drop an entry or fall back
 * to NO_ENTRY.
 */
package de.bravivan.dorsano.core.domain.mapper

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.data.model.DorsaNoResponse
import de.bravivan.dorsano.core.data.model.ProfileElementResponse
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.Location
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import mapper.Mapper

/**
 * Maps the own-profile response to the domain model. Elements with an unknown id or type, about-me
 * entries without id or topic and highlights of unknown lifestyles are dropped.
 */
class DorsaNoMapper(
    private val getLifestyleUseCase: GetLifestyleUseCase,
) : Mapper<DorsaNoResponse, DorsaNo> {
    /**
     * A missing location stays null, and similarities are copied without filtering; only elements,
     * about-mes and highlights can lose entries.
     */
    override fun map(from: DorsaNoResponse): DorsaNo =
        DorsaNo(
            chiffre = from.chiffre,
            profileElements = from.profileElements.mapNotNull(::mapElement),
            location = from.location?.let { Location(it.zipCode, it.city, it.region, it.country) },
            aboutMes = from.aboutMes.mapNotNull { aboutMe ->
                val id = aboutMe.id ?: return@mapNotNull null
                // id is checked first, then topic; either missing drops the entry, while a missing
                // answer or approval status stays null in EditableAboutMe.
                val topic = aboutMe.topic ?: return@mapNotNull null
                EditableAboutMe(id, topic, aboutMe.answer, aboutMe.approvalStatus)
            },
            photos = from.photos.map {
                // Photos are never dropped; a photo without approval status gets NO_ENTRY.
                UserPhoto(it.id, it.url, it.description, it.approvalStatus ?: ApprovalStatus.NO_ENTRY)
            },
            similarities = from.similarities.map { similarity ->
                ProfileSimilarity(
                    similarity.identifier,
                    similarity.answers.map { ProfileSimilarityValue(it.identifier, it.answer) },
                )
            },
            valvoNo = from.valvoNo.mapNotNull { highlight ->
                val lifestyle = getLifestyleUseCase(highlight.identifier) ?: return@mapNotNull null
                // Reached only when the lifestyle resolved; a missing text becomes an empty string
                // and the status string is parsed by name.
                LifestyleHighlight(
                    lifestyle = lifestyle,
                    userGeneratedText = highlight.text.orEmpty(),
                    approvalStatus = highlight.approvalStatus.toApprovalStatus(),
                )
            },
            idChecked = from.idChecked,
            profileApproved = from.profileApproved,
        )

    /**
     * Returns null, and mapNotNull then drops the element, when either identifier or type is not
     * exactly the name of an enum constant.
     */
    private fun mapElement(from: ProfileElementResponse): ProfileElement? {
        val id = enumValueOrNull<ProfileElementId>(from.identifier) ?: return null
        val type = enumValueOrNull<ProfileElementType>(from.type) ?: return null
        // The value fields are copied unchanged; only a missing approval status is replaced with
        // NO_ENTRY.
        return ProfileElement(
            id = id,
            type = type,
            text = from.text,
            valueSingleChoice = from.valueSingleChoice,
            valueMultiChoice = from.valueMultiChoice,
            valueNumber = from.valueNumber,
            valueFreetext = from.valueFreetext,
            approvalStatus = from.approvalStatus ?: ApprovalStatus.NO_ENTRY,
        )
    }

    /**
     * A null string or one matching no constant gives NO_ENTRY; an exact constant name gives that
     * constant.
     */
    private fun String?.toApprovalStatus(): ApprovalStatus =
        enumValueOrNull<ApprovalStatus>(this) ?: ApprovalStatus.NO_ENTRY

    /**
     * Scans the constants comparing names exactly, so a name differing only in case finds nothing,
     * and null never matches. Unlike valueOf it returns null rather than throwing.
     */
    private inline fun <reified T : Enum<T>> enumValueOrNull(name: String?): T? =
        enumValues<T>().firstOrNull { it.name == name }
}
