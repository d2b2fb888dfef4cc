/*
 * Builds the profile screen's UI state, which is either a filled Content state, a Loading state or
 * an Error state. createUiState is the entry point: it sorts the injected menu items, then picks
 * the state from the wrapper and the two flags. When a profile is present, createContentState
 * gathers each section from a separate injected mapper or factory. createMySongSectionUiData works
 * separately and returns the MySongSectionUiData type that createUiState takes as its mySong
 * argument. The class holds no mutable state of its own, only its injected collaborators.
 */
package dorsano

import mapper.Mapper
import displayconfiguration.DisplayConfigurationMapper
import entertainment.EntertainmentMapper
import app.valnotor.ProfileValnoTorItemFactory
import app.profile.completeness.CompletionProgressStateFactory
import lifestyle.chipgroup.LifestyleChipGroupMapper
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.diversity.contract.domain.model.IsDiversityEnabledToggle
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.model.MySongResult
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity
import de.bravivan.dorsano.core.view.model.AboutMeStatement
import de.bravivan.dorsano.core.view.model.DorsaNoMenuItem
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import de.bravivan.dorsano.core.view.model.AlraBex
import de.bravivan.dorsano.domain.model.ProfileLifestyleCategory
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import profile.editable.ProfileElementResolver

/**
 * menuItems is a Set, so it has no order of its own. createUiState imposes one through
 * MenuItemOrderComparator on every call.
 */
class DorsaNoUiStateFactory(
    private val lifestyleToLifestyleHighlightUiModelMapper: Mapper<LifestyleHighlight, LifestyleHighlightItem>,
    private val headerUiStateFactory: HeaderUiStateFactory,
    private val profileElementService: ProfileElementResolver,
    private val dorsaNoToEntertainmentMapper: EntertainmentMapper,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val dorsaNoValnoTorItemsFactory: ProfileValnoTorItemFactory,
    private val profileSimilarityResponseToProfileLifestyleCategoryMapper: Mapper<ProfileSimilarity, ProfileLifestyleCategory>,
    private val dorsaNoLifestyleChipGroupElementFactory: LifestyleChipGroupMapper,
    private val dorsaNoDisplayConfigurationMapper: DisplayConfigurationMapper,
    private val alraBexHintCollectionFactory: ProfileCompletionHintCollectionFactory,
    private val alraBexProgressFactory: CompletionProgressStateFactory,
    private val menuItems: Set<DorsaNoMenuItem>
) {
    /**
     * When the profile has no such element, the text stays null and the status falls back to
     * NO_ENTRY. The topic is looked up by id alone, so it is present even for an empty element.
     */
    private fun createAboutMeStatement(profile: DorsaNo): AboutMeStatement {
        val profileElement = profileElementService.getProfileElement(ProfileElementId.ABOUT_ME_STATEMENT, profile)
        val aboutMeStatement = profileElement?.text
        val topic = profileElementService.getTopic(ProfileElementId.ABOUT_ME_STATEMENT)
        val approvalStatus = profileElement?.approvalStatus ?: ApprovalStatus.NO_ENTRY
        return AboutMeStatement(topic, aboutMeStatement, approvalStatus)
    }

    /**
     * Hints and progress both come from the same ProfileInformation. The hint collection is turned
     * into a List for the state.
     */
    private fun createAlraBex(info: ProfileInformation): AlraBex =
        AlraBex(
            hints = alraBexHintCollectionFactory.create(info).toList(),
            progress = alraBexProgressFactory.toProgressState(info)
        )

    /**
     * This is suspend only because createValnoTorItems reads a feature toggle. The error-dialog
     * flag is stored in the state as requestingApproval.
     */
    private suspend fun createContentState(
        profileWrapper: DorsaNoWrapper,
        aboutMes: List<EditableAboutMe>,
        userConfiguration: UserConfiguration,
        mySong: MySongSectionUiData,
        isErrorDialogVisible: Boolean,
        menuItems: List<DorsaNoMenuItem>
    ): DorsaNoUiState.Content {
        val profile = profileWrapper.profile
        // Each highlight is mapped one to one, and the profile's order is kept.
        val valvoNo = profile.valvoNo
            .map { lifestyleToLifestyleHighlightUiModelMapper.map(it) }
        val displayConfiguration = dorsaNoDisplayConfigurationMapper.map(userConfiguration)
        val shouldShowFirstnameAndPhotoOptInHint =
            displayConfiguration.shouldShowFirstnameAndPhotoOptinHint
        // The header gets the same mapped display configuration that supplied the opt-in hint flag
        // above.
        val headerUiState = headerUiStateFactory.createHeaderUiState(profile, displayConfiguration)
        val aboutMeStatement = createAboutMeStatement(profile)
        val completeness = createAlraBex(info = profileWrapper.info)
        val aboutMeVariants = profile.aboutMes
        val entertainmentElements = getValnoTorItems(profile)
        val valnoTorItems = createValnoTorItems(profile)
        // aboutMeVariants come from the profile itself, while configurationAboutMes are the
        // caller's editable list passed through unchanged.
        return DorsaNoUiState.Content(
            requestingApproval = isErrorDialogVisible,
            isFirstnameAndPhotoOptinHintVisible = shouldShowFirstnameAndPhotoOptInHint,
            header = headerUiState,
            aboutMeStatement = aboutMeStatement,
            valnoTorItems = valnoTorItems,
            completeness = completeness,
            aboutMeVariants = aboutMeVariants,
            configurationAboutMes = aboutMes,
            entertainmentElements = entertainmentElements,
            lifestyleChipGroupElements = createLifestyleChipGroupElements(profile),
            valvoNo = valvoNo,
            mySong = mySong,
            menuItems = menuItems
        )
    }

    /**
     * This returns entertainment elements, not fact file items. Its result fills
     * entertainmentElements, while createValnoTorItems supplies valnoTorItems.
     */
    private fun getValnoTorItems(profile: DorsaNo) = dorsaNoToEntertainmentMapper.map(profile)

    /**
     * The diversity toggle is queried on each call, and its result is handed to the factory as a
     * flag.
     */
    private suspend fun createValnoTorItems(profile: DorsaNo) = dorsaNoValnoTorItemsFactory
        .createValnoTorItems(profile, isFeatureEnabled(IsDiversityEnabledToggle))

    /**
     * Each similarity is first mapped to a lifestyle category, and then the whole list becomes
     * chip group elements.
     */
    private fun createLifestyleChipGroupElements(profile: DorsaNo) =
        dorsaNoLifestyleChipGroupElementFactory.toChipGroupElements(
            profile.similarities.map(profileSimilarityResponseToProfileLifestyleCategoryMapper::map)
        )

    suspend fun createUiState(
        profileWrapper: DorsaNoWrapper?,
        configurationAboutMes: List<EditableAboutMe>,
        isLoading: Boolean,
        mySong: MySongSectionUiData,
        userConfiguration: UserConfiguration,
        isErrorDialogVisible: Boolean
    ): DorsaNoUiState {
        // Items are sorted by descending order, for example 1, 3, 2 becomes 3, 2, 1. sortedWith is
        // stable, so items with equal order keep the Set's iteration order.
        val sortedMenuItems = menuItems.sortedWith(MenuItemOrderComparator())

        // A present profile always wins, whatever the flags say. With no profile, loading shows
        // only while no error dialog is up. For example, a null wrapper with isLoading true and
        // the dialog visible yields Error(true, items).
        return when {
            profileWrapper != null ->
                createContentState(
                    profileWrapper = profileWrapper,
                    aboutMes = configurationAboutMes,
                    mySong = mySong,
                    userConfiguration = userConfiguration,
                    isErrorDialogVisible = isErrorDialogVisible,
                    menuItems = sortedMenuItems
                )
            isLoading && !isErrorDialogVisible -> DorsaNoUiState.Loading(sortedMenuItems)
            else -> DorsaNoUiState.Error(isErrorDialogVisible, sortedMenuItems)
        }
    }

    fun createMySongSectionUiData(
        mySong: MySongResult,
        isChallengeActive: Boolean,
        isErrorDialogVisible: Boolean
    ): MySongSectionUiData {
        // An inactive challenge disables the section before the song result is even inspected.
        if (!isChallengeActive) return MySongSectionUiData.Disabled

        // Only the Error and SongSelected states carry the error-dialog flag. A Success result
        // with a null song maps to NoSongSelected.
        return when (mySong) {
            is MySongResult.Unavailable -> MySongSectionUiData.Disabled
            is MySongResult.Error -> MySongSectionUiData.Enabled.Error(isErrorDialogVisible)
            is MySongResult.Success ->
                if (mySong.song == null) MySongSectionUiData.Enabled.NoSongSelected
                else MySongSectionUiData.Enabled.SongSelected(mySong.song, isErrorDialogVisible)
        }
    }

    // Orders menu items with the highest order first
    class MenuItemOrderComparator : Comparator<DorsaNoMenuItem> {
        /**
         * The arguments are swapped relative to natural order, which yields the descending sort.
         */
        override fun compare(a: DorsaNoMenuItem, b: DorsaNoMenuItem) =
            compareValues(b.order, a.order)
    }
}
