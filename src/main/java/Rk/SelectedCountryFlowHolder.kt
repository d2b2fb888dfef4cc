/*
 * Exposes a SelectedCountryFlowProvider to whatever implements this interface.
 */
package Rk

import country.SelectedCountryFlowProvider

interface SelectedCountryFlowHolder {
    fun getSelectedCountryFlow(): SelectedCountryFlowProvider
}
