package app.launch

import de.bravivan.messenger.splash.SplashActivity

/**
 * Gives dependencies to a SplashActivity; Factory makes an injector on demand.
 */
interface SplashActivityInjector {
    fun inject(activity: SplashActivity)

    fun interface Factory {
        fun create(): SplashActivityInjector
    }
}
