/*
 * Builds the header shown at the top of a profile screen, either from a fully loaded MatchProfile
 * through createHeader or from navigation params through createHeaderForParams. createHeader fans
 * out to private helpers that each derive one part: the online tag, the photo-count tag, the
 * picture with its computed size, and the button over the picture. The picture button prefers a
 * configuration derived from the profile photo's mitigation and falls back to the premium-banner
 * rules only when no mitigation is set. The params path fills a header with no tags and no button,
 * since params carry no login or picture-count data.
 */
package app.di.models

import app.content.PictureSizeCalculator
import app.content.RemoteImageCreator
import app.dates.LocalizedDateStringService
import app.resources.MatchProfileStrings
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.AllaToProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.matchprofile.domain.model.RegistrationObneRelParams
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.ShouldHidePremiumBannerUseCase
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.MatchProfilePicture
import de.bravivan.matchprofile.ui.core.model.OnlineTagConfiguration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.ui.core.model.PhotoTag

class MatchProfileHeaderMapper(
    private val matchProfileRemoteImageFactory: RemoteImageCreator,
    private val translator: Translator,
    private val localizedDateStringService: LocalizedDateStringService,
    private val matchProfileHeaderPictureSizeFactory: PictureSizeCalculator,
    private val shouldHidePremiumBannerUseCase: ShouldHidePremiumBannerUseCase,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
    private val pictureTeaserButtonConfigurationFactory: PictureMitigationButtonFactory,
) {

    /**
     * Serves as the opt-in flag for every params-based header and as the fallback when a loaded
     * profile has no opt-in value, so a missing value counts as given.
     */
    private val firstnameOptinDefault = true

    /**
     * Mitigation wins here: when the profile photo has one, the factory's configuration is
     * returned with pictureButton as both text ids. Only a null mitigation reaches
     * createButtonConfiguration and its premium-banner check.
     */
    private fun createPictureButtonConfiguration(
        matchProfile: MatchProfile,
        showTranslucentSubscriptionButtons: Boolean,
    ): ButtonConfiguration {
        val mitigation = matchProfile.profilePhotoPictureMitigation

        val mitigationConfiguration = mitigation?.let {
            pictureTeaserButtonConfigurationFactory.buttonConfiguration(
                mitigation,
                MatchProfileStrings.pictureButton,
                MatchProfileStrings.pictureButton,
            )
        }
        return mitigationConfiguration ?: createButtonConfiguration(
            matchProfile.profileInformation.isUnlockedByMe,
            matchProfile.profileInformation.hasProfilePicture(),
            showTranslucentSubscriptionButtons,
        )
    }

    /**
     * Returns None whenever the hide-banner use case says so for this unlock and picture state.
     * Otherwise it returns a button labelled with the pictureButton translation, and only its type
     * depends on the third flag.
     */
    @Deprecated("")
    private fun createButtonConfiguration(
        isPictureUnlocked: Boolean,
        hasProfilePicture: Boolean,
        showTranslucentSubscriptionButtons: Boolean,
    ) = if (shouldHidePremiumBannerUseCase(isPictureUnlocked, hasProfilePicture)) {
        ButtonConfiguration.None
    } else {
        val text = translator.getTranslation(MatchProfileStrings.pictureButton)
        // The argument comes from createHeader's usePremiumLocationIcon flag, so that flag selects
        // QuateVel over Subscription here.
        if (showTranslucentSubscriptionButtons) {
            ButtonConfiguration.QuateVel(text)
        } else {
            ButtonConfiguration.Subscription(text)
        }
    }

    /**
     * Being online takes precedence over last login, so an online profile gets OnlineRightNow even
     * when lastLogin is set. Otherwise a non-null lastLogin is formatted and put after the
     * lastOnline translation and a colon. With neither, no tag is shown.
     */
    private fun createOnlineTagConfiguration(information: MatchProfileInformation): OnlineTagConfiguration {
        val lastLoginText = information.lastLogin

        return when {
            information.online -> OnlineTagConfiguration.OnlineRightNow(translator.getTranslation(MatchProfileStrings.onlineRightNow))
            lastLoginText != null -> {
                val lastLogin = localizedDateStringService.format(lastLoginText)
                val text = translator.getTranslation(MatchProfileStrings.lastOnline)
                OnlineTagConfiguration.LastOnline("$text: $lastLogin")
            }
            else -> OnlineTagConfiguration.None
        }
    }

    /**
     * The count includes every picture, the main one too, and the tag appears only from two
     * pictures up. For example, 3 pictures give "3 " followed by the photos translation, while 0
     * or 1 hides the tag.
     */
    private fun createPhotoTag(information: MatchProfileInformation): PhotoTag {
        val photosSize = information.pictures.size
        return if (photosSize > 1) {
            val text = "$photosSize ${translator.getTranslation(MatchProfileStrings.photos)}"
            PhotoTag.Visible(text)
        } else {
            PhotoTag.NotVisible
        }
    }

    /**
     * Params carry no opt-in data, so the name is passed as visible, and unlockedByMe drives the
     * premium-preview sizing. No compact-card setting is passed, so the calculator's own default
     * applies.
     */
    private fun createMatchProfilePicture(params: MatchProfileParams): MatchProfilePicture {
        val remoteImage = matchProfileRemoteImageFactory.createRemoteImage(params.pictureUrl)
        val pictureSize = matchProfileHeaderPictureSizeFactory.calculatePictureSize(
            hasPicture = params.hasPicture,
            isPremiumFeaturePreview = params.unlockedByMe,
            isNameVisible = true,
        )
        return MatchProfilePicture(remoteImage, pictureSize)
    }

    /**
     * The image gets an explicit unlock flag from isPictureUnlocked. Its size depends on the
     * picture, the unlock state, whether the name opt-in was given and whether the type is
     * ObneRel, which asks for the compact card.
     */
    private fun createPartnerProfilePicture(
        matchProfile: MatchProfile,
        type: PartnerProfileType,
    ): MatchProfilePicture {
        val picture = matchProfileRemoteImageFactory.createRemoteImage(
            matchProfile.profileInformation.profilePictureUrl,
            isPictureUnlocked(type, matchProfile.profileInformation.isUnlockedByMe),
        )
        val pictureSize = matchProfileHeaderPictureSizeFactory.calculatePictureSize(
            hasPicture = matchProfile.profileInformation.hasProfilePicture(),
            isPremiumFeaturePreview = matchProfile.profileInformation.isUnlockedByMe,
            isNameVisible = matchProfile.profileInformation.psapOptInGiven(),
            compactProfileCard = type.isObneRel(),
        )
        return MatchProfilePicture(picture, pictureSize)
    }

    /**
     * A null occupation becomes an empty string here. The tags and button are fixed to their
     * hidden or None forms, the opt-in uses the default and shouldUnblurPicture is always false.
     */
    private fun createMatchProfileHeader(params: MatchProfileParams) = MatchProfileHeader(
        chiffre = params.chiffre,
        displayName = params.displayName,
        age = params.age,
        occupation = params.occupation ?: "",
        occupationVisible = isOccupationShown(params.displayName, params.occupation),
        verified = params.verified,
        matchingPoints = params.matchingPoints,
        lastOnlineTagConfiguration = OnlineTagConfiguration.None,
        photoTag = PhotoTag.NotVisible,
        firstnameAndPhotoOptinGiven = firstnameOptinDefault,
        profilePicture = createMatchProfilePicture(params),
        buttonConfiguration = ButtonConfiguration.None,
        showUnlockedIndicator = params.unlockedByMe,
        shouldUnblurPicture = false,
        isFeatureProfile = false,
    )

    /**
     * Occupation is hidden when it is null or empty, or when it equals the display name. For
     * example, a display name and an occupation that are both "Tim" hide it.
     */
    private fun isOccupationShown(displayName: String?, occupation: String?): Boolean =
        displayName != occupation && !occupation.isNullOrEmpty()

    /**
     * The picture counts as unlocked for every MATCH_PROFILE type, for a premium viewer, or when
     * the viewer unlocked this profile. Because of short-circuiting, the premium use case runs
     * only when the type check fails.
     */
    private fun isPictureUnlocked(
        type: PartnerProfileType,
        isUnlockedByMe: Boolean,
    ) = type == PartnerProfileType.MATCH_PROFILE || isUserPremiumMemberUseCase() || isUnlockedByMe

    /**
     * The two feature-profile params get a header with only isFeatureProfile and
     * shouldUnblurPicture set and every other field at its default. MatchProfileParams get the
     * header built from params. Any other subtype throws IllegalArgumentException naming its
     * class.
     */
    fun createHeaderForParams(params: ProfileParams): MatchProfileHeader = when (params) {
        is AllaToProfileParams, is RegistrationObneRelParams -> MatchProfileHeader(
            isFeatureProfile = true,
            shouldUnblurPicture = true,
        )
        is MatchProfileParams -> createMatchProfileHeader(params)
        else -> throw IllegalArgumentException("Unsupported ProfileFragmentParams type: ${params::class.java.simpleName}")
    }

    /**
     * usePremiumLocationIcon only matters when the profile photo has no mitigation.
     * isFeatureProfile and shouldUnblurPicture both follow isObneRel. The photo-badge onboarding
     * shows only when the profile has the real-time photo badge and the onboarding state is
     * RealtimePhoto.
     */
    fun createHeader(
        matchProfile: MatchProfile,
        usePremiumLocationIcon: Boolean,
        onboardingState: MatchProfileOnboarding,
        partnerProfileType: PartnerProfileType,
    ) = MatchProfileHeader(
        chiffre = matchProfile.profileInformation.chiffre,
        displayName = matchProfile.profileInformation.displayName,
        age = matchProfile.profileInformation.age.toString(),
        occupation = matchProfile.valnoTor.occupation,
        occupationVisible = isOccupationShown(matchProfile.profileInformation.displayName, matchProfile.valnoTor.occupation),
        verified = matchProfile.profileInformation.verified,
        hasRealTimePhotoBadge = matchProfile.profileInformation.hasRealTimePhotoBadge,
        matchingPoints = matchProfile.matchingInformation.matchingpoints.toString(),
        lastOnlineTagConfiguration = createOnlineTagConfiguration(matchProfile.profileInformation),
        photoTag = createPhotoTag(matchProfile.profileInformation),
        profilePicture = createPartnerProfilePicture(matchProfile, partnerProfileType),
        buttonConfiguration = createPictureButtonConfiguration(matchProfile, usePremiumLocationIcon),
        firstnameAndPhotoOptinGiven = matchProfile.profileInformation.firstnameAndPhotoOptinGiven
            ?: firstnameOptinDefault,
        showUnlockedIndicator = matchProfile.profileInformation.isUnlockedByMe,
        isFeatureProfile = partnerProfileType.isObneRel(),
        shouldUnblurPicture = partnerProfileType.isObneRel(),
        shouldShowPhotoBadgeOnboarding = matchProfile.profileInformation.hasRealTimePhotoBadge &&
            onboardingState is MatchProfileOnboarding.RealtimePhoto,
    )
}
