/*
 * Reports the display's pixel size and decides whether the screen counts as small. A screen is
 * small either when a boolean flow forces it or when the real display's aspect ratio is low
 * enough. The flow's latest value is mirrored into a state flow from init.
 */
package app.device2

import android.content.res.Resources
import android.view.WindowManager
import flow.BooleanFlowProvider
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DisplayMetricsWrapper(
    private val resources: Resources,
    private val windowManager: WindowManager?,
    getForceSmallScreenRatioUseCase: BooleanFlowProvider,
    scope: CoroutineScope
) {

    /**
     * Starts false until the flag flow first emits. It is declared before init so that collection
     * finds it already set.
     */
    private val smallScreenFlow = MutableStateFlow(false)

    init {
        getForceSmallScreenRatioUseCase()
            .onEach {
                smallScreenFlow.value = it
            }
            .launchIn(scope)
    }

    private val smallScreenRatio = 37f / 18f

    fun getHeightPixels(): Int {
        val displayMetrics = resources.displayMetrics
        // Fills displayMetrics with the real display size; without a window manager, the resource
        // metrics are used as they are.
        windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun getWidthPixels(): Int {
        val displayMetrics = resources.displayMetrics
        windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    private fun isSmallScreenAspectRatio(): Boolean {
        val screenWidth = getWidthPixels().toFloat()
        val screenHeight = getHeightPixels().toFloat()
        val largerOverSmallerSideRatio = max(screenHeight, screenWidth) / min(screenHeight, screenWidth)
        // For example, 1080x1920 gives 1.78, which is at most 37/18 (about 2.06), so the screen is
        // small; 1080x2400 gives 2.22, so it is not.
        return largerOverSmallerSideRatio <= smallScreenRatio
    }

    fun isSmallScreen(): Boolean {
        return smallScreenFlow.value || isSmallScreenAspectRatio()
    }
}
