/*
 * The interface declares no members of its own. Its companion exposes a static create that builds
 * a QuestionnaireReauthenticator. create passes the OAuth login resolver, crash logger, tracking
 * service and palette provider to QuestionnaireReauthenticatorImpl in that order. @JvmStatic lets
 * Java code call create directly on the interface.
 */
package reauthentication

import app.data.CrashLogger

import app.dispatch.PaletteProvider

import app.di.context.OAuthLoginResolver

import app.tracking2.TrackingService

import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator

import reauthentication.QuestionnaireReauthenticatorImpl

interface ReauthenticatorFactory {
    companion object {
        @JvmStatic
        fun create(
            authenticationService: OAuthLoginResolver,
            crashManager: CrashLogger,
            trackingService: TrackingService,
            dispatcherProvider: PaletteProvider
        ): QuestionnaireReauthenticator {
            return QuestionnaireReauthenticatorImpl(
                authenticationService,
                crashManager,
                trackingService,
                dispatcherProvider
            )
        }
    }
}
