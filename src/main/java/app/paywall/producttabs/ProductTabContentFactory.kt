/*
 * isSupported tells whether a factory fits a product, and create composes that product's tab
 * content.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.ui.ProductViewUiData

interface ProductTabContentFactory {

    fun isSupported(productViewData: ProductViewUiData): Boolean

    @Composable
    fun create(productViewData: ProductViewUiData)
}
