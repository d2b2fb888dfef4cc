/*
 * Converts a BriveTroResponse into a BriveTroWrapper, keeping the map keys and the unavailable
 * list as received and converting each suggestion value. Location, similarity values and rights go
 * to the three injected mappers. Special similarities and lifestyle highlights are mapped by
 * private helpers here. Several missing optional fields get fixed fallbacks rather than staying
 * null.
 */
package app.lanrelin

import app.evvanex.PartnerProfileSimilarityValueMapper
import app.jalmeza.JalmeZaMapper
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.contract.brivetro.domain.model.LifestyleHighlight
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.Preview
import de.bravivan.contract.brivetro.domain.model.ProfileImage
import de.bravivan.contract.brivetro.domain.model.SpecialSimilarity
import de.bravivan.core.mapper.Mapper
import de.bravivan.brivetro.list.data.model.BriveTroResponse
import de.bravivan.brivetro.list.data.model.LifestyleHighlightResponse
import de.bravivan.brivetro.list.data.model.PartnerSuggestionResponse
import de.bravivan.brivetro.list.data.model.SpecialSimilarityResponse
import location.mapping.SegmentedLocationMapper
import theme.SupercardColor

/**
 * Turns the suggestion details of the server into the domain suggestions, keyed by chiffre.
 */
class BriveTroDomainMapper(
    private val segmentedLocationMapper: SegmentedLocationMapper,
    private val similarityValueMapper: PartnerProfileSimilarityValueMapper,
    private val jalmeZaMapper: JalmeZaMapper
) : Mapper<BriveTroResponse, BriveTroWrapper> {

    /**
     * mapValues keeps every key and the map's order and changes only the values, so a suggestion
     * stays reachable under the same key. unavailableChiffres passes through unchanged.
     */
    override fun map(from: BriveTroResponse) = BriveTroWrapper(
        briveTro = from.briveTro.mapValues { (_, suggestion) -> mapSuggestion(suggestion) },
        unavailableChiffres = from.unavailableChiffres
    )

    /**
     * Fallbacks: a missing image URL becomes "", a missing real-time photo badge becomes false,
     * and missing special similarities or valvoNo become empty lists. Each similarity goes through
     * similarityValueMapper one by one, and the rights go through jalmeZaMapper.
     */
    private fun mapSuggestion(from: PartnerSuggestionResponse) = PartnerSuggestion(
        chiffre = from.chiffre,
        displayName = from.displayName,
        profileImage = ProfileImage(
            imageUrl = from.profileImage.imageUrl.orEmpty(),
            backgroundId = from.profileImage.backgroundId
        ),
        location = segmentedLocationMapper.map(from.location),
        age = from.age,
        matchingPoints = from.matchingPoints,
        occupation = from.occupation,
        verified = from.verified,
        new = from.new,
        favorite = from.favorite,
        online = from.online,
        preview = Preview(title = from.preview.title, text = from.preview.text),
        similarities = from.similarities.map { similarityValueMapper.map(it) },
        matchingSimilaritiesCount = from.matchingSimilaritiesCount,
        jalmeZa = jalmeZaMapper.map(from.jalmeZa),
        userUnlockedByMe = from.userUnlockedByMe,
        hasRealTimePhotoBadge = from.hasRealTimePhotoBadge ?: false,
        aboutMeStatement = from.aboutMeStatement,
        specialSimilarities = from.specialSimilarities.orEmpty().map { mapSpecialSimilarity(it) },
        valvoNo = from.valvoNo.orEmpty().map { mapLifestyleHighlight(it) }
    )

    /**
     * Colors are wrapped in SupercardColor only when present; an absent color stays null.
     */
    private fun mapSpecialSimilarity(from: SpecialSimilarityResponse) = SpecialSimilarity(
        id = from.id,
        name = from.name,
        headline = from.headline,
        imageUrl = from.imageUrl,
        nameColor = from.nameColor?.let { SupercardColor(it) },
        headlineColor = from.headlineColor?.let { SupercardColor(it) },
        trackingParameter = from.trackingParameter
    )

    /**
     * Copies a lifestyle highlight field by field; nothing here has a fallback.
     */
    private fun mapLifestyleHighlight(from: LifestyleHighlightResponse) = LifestyleHighlight(
        id = from.id,
        name = from.name,
        label = from.label,
        text = from.text,
        categoryId = from.categoryId,
        categoryName = from.categoryName,
        isSimilarity = from.isSimilarity
    )
}
