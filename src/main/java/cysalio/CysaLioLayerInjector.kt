package cysalio

import de.bravivan.dorsano.guidance.view.nophoto.CysaLioLayerFragment
import app.logout.CysaLioLayerFragmentComponentFactoryProvider

/**
 * The application object must implement CysaLioLayerFragmentComponentFactoryProvider,
 * otherwise this cast throws at injection time.
 */
fun CysaLioLayerFragment.inject() {
    (requireContext().applicationContext as CysaLioLayerFragmentComponentFactoryProvider)
        .cysaLioLayerComponentFactory.create()
        .inject(this)
}
