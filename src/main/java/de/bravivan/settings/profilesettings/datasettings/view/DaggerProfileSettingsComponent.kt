/*
 * Wires the account settings screen by hand from ProfileSettingsDependencies: Retrofit services
 * become repositories, repositories feed use cases, and the use cases go into a view model factory
 * that is set on the fragment. Nothing is cached, so every call to the private builder methods
 * makes fresh objects, including new Retrofit service instances. inject is the only place the
 * fragment's factories and translator get set.
 */
package de.bravivan.settings.profilesettings.datasettings.view

import app.profilesettings.gender.TranslatedGenderTextMapper
import de.bravivan.settings.profilesettings.datasettings.data.api.DataAndSettingsApi
import de.bravivan.settings.profilesettings.datasettings.data.api.ProfileSettingsApi
import de.bravivan.settings.profilesettings.datasettings.data.api.SelectEssexApi
import de.bravivan.settings.profilesettings.datasettings.data.repository.DataAndSettingsRepositoryImpl
import de.bravivan.settings.profilesettings.datasettings.data.repository.ProfileSettingsRepositoryImpl
import de.bravivan.settings.profilesettings.datasettings.domain.mapper.EssexToSearchGenderMapper
import de.bravivan.settings.profilesettings.datasettings.domain.mapper.SearchGenderToEssexMapper
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetDataAndSettingsUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetProfileSettingsUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.IsSelfDeletionAvailableUseCaseImpl
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.SelectEssexUseCase
import de.bravivan.settings.profilesettings.datasettings.view.navigation.ProfileSettingsNavigatorFactory
import profilesettings.ProfileSettingsNavigation
import profilesettings.mapper.DataAndSettingsMapper
import profilesettings.mapper.ProfileDeletionUrlMapper
import profilesettings.mapper.ProfileSettingsMapper
import profilesettings.mapper.SelfDeletionStatusMapper
import viewmodel.ProfileSettingsViewModelImpl

/**
 * The account settings' component in generated style: APIs from the application's Retrofit,
 * repositories, use cases and the view model factory.
 */
class DaggerProfileSettingsComponent private constructor(
    private val deps: ProfileSettingsDependencies,
) : ProfileSettingsComponent {

    /**
     * Each call builds a new repository with its own two service instances and its own mapper
     * chain, so a caller that needs one shared repository must hold on to the result.
     */
    private fun dataAndSettingsRepository() = DataAndSettingsRepositoryImpl(
        deps.retrofit().create(DataAndSettingsApi::class.java),
        deps.retrofit().create(SelectEssexApi::class.java),
        DataAndSettingsMapper(SearchGenderToEssexMapper(), SelfDeletionStatusMapper(), ProfileDeletionUrlMapper()),
    )

    /**
     * Like dataAndSettingsRepository, this returns a fresh instance on every call, and its
     * deletion mappers are separate objects from those inside DataAndSettingsMapper.
     */
    private fun profileSettingsRepository() = ProfileSettingsRepositoryImpl(
        deps.retrofit().create(ProfileSettingsApi::class.java),
        ProfileSettingsMapper(SelfDeletionStatusMapper(), ProfileDeletionUrlMapper()),
    )

    /**
     * Each inject makes a new factory object, and each create call builds a whole new graph of
     * repositories and use cases for one view model.
     */
    private fun viewModelFactory() = object : ProfileSettingsNavigation {
        override fun create(): ProfileSettingsViewModelImpl {
            // Kept in a local so that getDataAndSettings and selectEssex share one repository
            // instance, while getProfileSettings gets a repository of its own.
            val dataAndSettingsRepository = dataAndSettingsRepository()
            return ProfileSettingsViewModelImpl(
                getProfileSettings = GetProfileSettingsUseCase(profileSettingsRepository()),
                getDataAndSettings = GetDataAndSettingsUseCase(dataAndSettingsRepository),
                selectEssex = SelectEssexUseCase(dataAndSettingsRepository, EssexToSearchGenderMapper()),
                isSelfDeletionAvailable = IsSelfDeletionAvailableUseCaseImpl(),
                getUserChiffre = deps.getUserChiffreUseCase(),
                genderTextMapper = TranslatedGenderTextMapper(deps.translator()),
            )
        }
    }

    /**
     * Fills the fragment's view model factory, navigator factory and translator fields and does
     * nothing else.
     */
    override fun inject(fragment: ProfileSettingsFragment) {
        fragment.viewModelFactory = viewModelFactory()
        fragment.navigatorFactory = ProfileSettingsNavigatorFactory(deps.webBrowserLauncher(), deps.clipboardEventHandler())
        fragment.translator = deps.translator()
    }

    /**
     * factory captures deps once, and each Factory.create call returns a new component, so
     * components never share state.
     */
    companion object {
        /** The factory the application hands out through ProfileSettingsComponentProvider. */
        @JvmStatic
        fun factory(deps: ProfileSettingsDependencies): ProfileSettingsComponent.Factory =
            ProfileSettingsComponent.Factory { DaggerProfileSettingsComponent(deps) }
    }
}
