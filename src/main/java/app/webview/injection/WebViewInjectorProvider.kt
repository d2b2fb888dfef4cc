/*
 * Exposes the factory that creates WebViewInjector instances.
 */
package app.webview.injection

interface WebViewInjectorProvider {
    fun getInjectorFactory(): WebViewInjector.Factory
}
