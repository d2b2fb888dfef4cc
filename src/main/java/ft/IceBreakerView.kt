/*
 * Screen callbacks driven by IceBreakerViewModel: onIcebreakerReceived or onNavigationError after
 * a load, onRefreshRequested when the picks restart, resetTransition and then loadIcebreakerImages
 * for each next pair, submitSelections after the last pick, and showLoading followed by onFinished
 * or showSaveErrorDialog around the post.
 */
package ft

import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.messenger.model.IceBreakerSelection
import lt.IceBreakerNavigator

/** What the icebreaker game's view model tells its screen (written from `IceBreakerFragment`). */
interface IceBreakerView {
    fun showLoading()
    fun onRefreshRequested()
    fun onCancel()
    fun onImagesRefreshed()
    fun showSaveErrorDialog(icebreaker: Icebreaker, error: Throwable)
    fun onShuffleError(throwable: Throwable)
    fun resetTransition(transition: Int)
    fun submitSelections(iceBreakerSelections: List<IceBreakerSelection>)
    fun onImagePairUpdated(icebreakerImagePair: IcebreakerImagePair)
    fun loadIcebreakerImages()
    fun onNavigationError(throwable: Throwable?)
    fun onFinished()
    fun onEvent(event: IceBreakerNavigator.Event)
    fun onIcebreakerReceived(icebreaker: Icebreaker)
}
