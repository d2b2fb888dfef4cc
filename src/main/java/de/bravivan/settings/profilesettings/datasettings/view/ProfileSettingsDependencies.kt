/*
 * Services the account settings component pulls from the application's graph;
 * DaggerProfileSettingsComponent calls retrofit() once for every API it creates, so it reads these
 * methods many times.
 */
package de.bravivan.settings.profilesettings.datasettings.view

import app.clipboard.ClipboardEventHandler
import browser.WebBrowserLauncher
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import retrofit2.Retrofit

/**
 * What the account settings take from the application's graph.
 */
interface ProfileSettingsDependencies {
    fun retrofit(): Retrofit
    fun getUserChiffreUseCase(): GetUserChiffreUseCase
    fun translator(): Translator
    fun webBrowserLauncher(): WebBrowserLauncher
    fun clipboardEventHandler(): ClipboardEventHandler
}
