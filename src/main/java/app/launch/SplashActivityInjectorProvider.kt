package app.launch

/**
 * Implemented by the Application, so the splash screen can inject itself.
 */
interface SplashActivityInjectorProvider {
    fun splashActivityInjectorFactory(): SplashActivityInjector.Factory
}
