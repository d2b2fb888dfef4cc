/*
 * Turns a profile's additional pictures into detail-list elements: either plain single photos or,
 * once there are enough, two single photos followed by a deck that holds the rest plus one teaser
 * item. collectSingleProfilePhotos gathers the photos, and createPhotoDeckElements decides whether
 * a deck is built. The teaser comes from the mitigation-based builder when the profile carries a
 * photos mitigation and from the unlock-based builder otherwise. Both builders insert their teaser
 * through appendTeaserItem.
 */
package app.di.models

import app.resources.MatchProfileStrings
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.contract.quatevel.domain.usecase.AreProfileUnlocksAvailableUseCase
import de.bravivan.matchprofile.domain.model.MatchPicture
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.usecase.ShouldHidePremiumBannerUseCase
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.ui.detailslist.model.PhotoDeckItem
import de.bravivan.matchprofile.ui.detailslist.model.PhotoTeaserType

class PhotoDeckMapper(
    private val areProfileUnlocksAvailableUseCase: AreProfileUnlocksAvailableUseCase,
    private val shouldHidePremiumBannerUseCase: ShouldHidePremiumBannerUseCase,
    private val pictureTeaserButtonConfigurationFactory: PictureMitigationButtonFactory,
) {
    /**
     * A deck is built only when there are more than this many single photos, that is, at least 4.
     */
    private val minimumPhotoCount = 3
    /**
     * This equals 2: the number of photos shown on their own before the deck, which also start the
     * list that the deck builders skip.
     */
    private val teaserOffset = minimumPhotoCount - 1
    /**
     * The teaser goes after the first deck photo. This is always a valid position, because a deck
     * holds at least 2 photos.
     */
    private val teaserIndex = 1

    /**
     * The mitigation picks the teaser type. Purchase-subscription and unknown both give
     * SUBSCRIPTION, purchase-unlock and redeem-unlock both give UNLOCK, upgrade gives
     * UPGRADE_SUBSCRIPTION, and NONE leaves the deck without a teaser.
     */
    private fun createMitigatedPhotoDeck(
        photos: List<MatchProfileElement.SingleProfilePhoto>,
        mitigation: PictureMitigation,
        fallbackTextId: String,
    ) = photos.takeLast(photos.size - teaserOffset)
        .map { PhotoDeckItem.PhotoItem(it.photo, it.index) }
        .run {
            return@run when (mitigation) {
                PictureMitigation.PURCHASE_SUBSCRIPTION -> appendTeaserItem(
                    this,
                    PhotoDeckItem.TeaserItem(PhotoTeaserType.SUBSCRIPTION, fallbackTextId),
                )
                PictureMitigation.PURCHASE_MATCH_UNLOCK -> appendTeaserItem(
                    this,
                    PhotoDeckItem.TeaserItem(PhotoTeaserType.UNLOCK, fallbackTextId),
                )
                PictureMitigation.REDEEM_MATCH_UNLOCK -> appendTeaserItem(
                    this,
                    PhotoDeckItem.TeaserItem(PhotoTeaserType.UNLOCK, fallbackTextId),
                )
                PictureMitigation.UNKNOWN -> appendTeaserItem(
                    this,
                    PhotoDeckItem.TeaserItem(PhotoTeaserType.SUBSCRIPTION, fallbackTextId),
                )
                PictureMitigation.NONE -> this
                PictureMitigation.UPGRADE_SUBSCRIPTION -> appendTeaserItem(
                    this,
                    PhotoDeckItem.TeaserItem(PhotoTeaserType.UPGRADE_SUBSCRIPTION, fallbackTextId),
                )
            }
        }

    /**
     * Used when the profile has no photos mitigation. The picture is always passed as present, so
     * only the unlock state decides whether the banner is hidden. A shown teaser is UNLOCK when
     * profile unlocks are available and SUBSCRIPTION otherwise.
     */
    @Deprecated("")
    private fun createUnlockTeaserPhotoDeck(
        photos: List<MatchProfileElement.SingleProfilePhoto>,
        isUnlockedByMe: Boolean,
        fallbackTextId: String,
    ) = photos.takeLast(photos.size - teaserOffset)
        .map { PhotoDeckItem.PhotoItem(it.photo, it.index) }
        .run {
            if (shouldHidePremiumBannerUseCase(
                    isUnlockedByMe,
                    true,
                )
            ) {
                this
            } else {
                appendTeaserItem(
                    this,
                    if (areProfileUnlocksAvailableUseCase()) {
                        PhotoDeckItem.TeaserItem(PhotoTeaserType.UNLOCK, fallbackTextId)
                    } else {
                        PhotoDeckItem.TeaserItem(PhotoTeaserType.SUBSCRIPTION, fallbackTextId)
                    },
                )
            }
        }

    /**
     * The first picture is skipped, and each kept photo's index is its position in the full
     * picture list. Blank URLs are dropped without renumbering, so [a, b, blank, d] yields b with
     * index 1 and d with index 3.
     */
    private fun collectSingleProfilePhotos(
        matchProfile: MatchProfile,
    ): List<MatchProfileElement.SingleProfilePhoto> = buildList {
        val profilePictures: List<MatchPicture> = matchProfile.profileInformation.pictures

        if (profilePictures.size > 1) {
            profilePictures.takeLast(profilePictures.size - 1).forEachIndexed() { index, picture ->
                val pictureButtonConfiguration = picture.mitigation?.let {
                    pictureTeaserButtonConfigurationFactory.buttonConfiguration(
                        it,
                        MatchProfileStrings.photoButton,
                        MatchProfileStrings.photoButtonAlternative,
                    )
                } ?: ButtonConfiguration.None

                if (picture.url.isNotBlank()) {
                    add(
                        MatchProfileElement.SingleProfilePhoto(
                            pictureButtonConfiguration,
                            picture,
                            index + 1,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Despite the name, the teaser is inserted at teaserIndex rather than appended at the end, in
     * a new mutable copy of the list.
     */
    private fun appendTeaserItem(
        photos: List<PhotoDeckItem>,
        teaserItem: PhotoDeckItem.TeaserItem,
    ) = photos.toMutableList().apply {
        add(teaserIndex, teaserItem)
    }

    /**
     * With 5 single photos, for example, the first 2 stay single and the last 3 go into the deck,
     * where a teaser at position 1 makes 4 items. Four or fewer photos are returned unchanged.
     */
    fun createPhotoDeckElements(matchProfile: MatchProfile): List<MatchProfileElement> {
        val singleProfilePhotos = collectSingleProfilePhotos(matchProfile)

        if (singleProfilePhotos.size > minimumPhotoCount) {
            val photos = matchProfile.photosPictureMitigation?.let { mitigation ->
                createMitigatedPhotoDeck(
                    singleProfilePhotos,
                    mitigation,
                    matchProfile.profileInformation.displayName,
                )
            } ?: createUnlockTeaserPhotoDeck(
                singleProfilePhotos,
                matchProfile.profileInformation.isUnlockedByMe,
                matchProfile.profileInformation.displayName,
            )
            // The deck's button follows the photos mitigation and is None when there is none, even
            // if the unlock-based builder added a teaser.
            val teaserButtonConfiguration = matchProfile.photosPictureMitigation?.let { mitigation ->
                pictureTeaserButtonConfigurationFactory.buttonConfiguration(
                    mitigation,
                    MatchProfileStrings.photoButton,
                    MatchProfileStrings.photoButtonAlternative,
                )
            } ?: ButtonConfiguration.None

            return buildList<MatchProfileElement> {
                addAll(singleProfilePhotos.take(teaserOffset))
                add(MatchProfileElement.ProfilePhotoDeck(teaserButtonConfiguration, photos))
            }
        }

        return singleProfilePhotos
    }
}
