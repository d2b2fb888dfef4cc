/*
 * Maps each showroom page to a resource bundle. The title and description come from the paywall
 * resources, and the image comes from the floating action button resources. The when is an
 * expression with no else branch, so it must cover every page. Adding a page to ShowRoomPage stops
 * this from compiling until it gets its own branch.
 */
package showroom

import mapper.Mapper
import paywall.FloatingActionButtons
import paywall.PaywallResources
import de.bravivan.paywall.showroom.domain.model.ShowRoomPage
import de.bravivan.paywall.showroom.view.model.ShowRoomPageResource

/**
 * Maps each [ShowRoomPage] to the [ShowRoomPageResource] holding the resources of its UI elements.
 */
class ShowRoomPageResourceMapper : Mapper<ShowRoomPage, ShowRoomPageResource> {
    /**
     * Every branch passes its values in the same order: title, description, image. For example,
     * PAGE_THREE yields the page-three title, the page-three description and the page-three image.
     */
    override fun map(from: ShowRoomPage): ShowRoomPageResource = when (from) {
        ShowRoomPage.PAGE_ONE -> ShowRoomPageResource(
            PaywallResources.showRoomPageOneTitle,
            PaywallResources.showRoomPageOneDescription,
            FloatingActionButtons.showRoomPageOneImage
        )
        ShowRoomPage.PAGE_TWO -> ShowRoomPageResource(
            PaywallResources.showRoomPageTwoTitle,
            PaywallResources.showRoomPageTwoDescription,
            FloatingActionButtons.showRoomPageTwoImage
        )
        ShowRoomPage.PAGE_THREE -> ShowRoomPageResource(
            PaywallResources.showRoomPageThreeTitle,
            PaywallResources.showRoomPageThreeDescription,
            FloatingActionButtons.showRoomPageThreeImage
        )
        ShowRoomPage.PAGE_FOUR -> ShowRoomPageResource(
            PaywallResources.showRoomPageFourTitle,
            PaywallResources.showRoomPageFourDescription,
            FloatingActionButtons.showRoomPageFourImage
        )
        ShowRoomPage.PAGE_FIVE -> ShowRoomPageResource(
            PaywallResources.showRoomPageFiveTitle,
            PaywallResources.showRoomPageFiveDescription,
            FloatingActionButtons.showRoomPageFiveImage
        )
    }
}
