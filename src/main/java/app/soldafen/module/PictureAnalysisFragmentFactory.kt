/*
 * Creates a MySoldaFenFragment carrying the picture URL in its arguments under a fixed key.
 */
package app.soldafen.module

import bundle.BundleProvider
import soldafen.view.MySoldaFenFragment

class PictureAnalysisFragmentFactory(private val bundleProvider: BundleProvider) {
    fun createFragment(url: String) =
        MySoldaFenFragment().apply {
            arguments = bundleProvider.get().apply {
                putString("analysis_picture_url", url)
            }
        }
}
