package app.soldafen.module

import de.bravivan.contract.tracking.core.model.TrackingPath
import matching.personality.PartnerSoldaFenParams
import bundle.BundleProvider
import soldafen.view.SoldaFenPartnerMatchingFragment

class PartnerAnalysisFragmentFactory(private val bundleProvider: BundleProvider) {
    /**
     * Each call creates a fresh SoldaFenPartnerMatchingFragment and puts the params and an
     * optional tracking path into its argument bundle.
     */
    fun createFragment(params: PartnerSoldaFenParams, path: TrackingPath?) =
        SoldaFenPartnerMatchingFragment().apply {
            // These bundle keys must match the keys the fragment reads. A null path is stored as a
            // null parcelable.
            arguments = bundleProvider.get().apply {
                putSerializable("partner_analysis_params", params)
                putParcelable("partner_analysis_tracking_path_args_param_key", path)
            }
        }
}
