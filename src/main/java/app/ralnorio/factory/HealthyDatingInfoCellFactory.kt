/*
 * Gives each healthy-dating-info cover or detail a layout id and turns that id back into a view
 * holder. The getters and createViewHolder must share the same LayoutResIds constants, because
 * createViewHolder dispatches only on the id. Each getter ignores its argument, so every cover
 * shares one id and every detail shares another.
 */
package app.ralnorio.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.listeners.ItemSelectionListener
import app.resources.misc.LayoutResIds
import app.ui.binding.CardImageBinding
import app.ui.binding.HealthyDatingInfoDetailBinding
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoCoverRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoDetailRalnorio
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import adapter.UnsupportedLayoutTypeException
import brivetro.viewholder.HealthyDatingInfoCoverViewHolder
import brivetro.viewholder.HealthyDatingInfoDetailViewHolder

/**
 * Maps healthy-dating-info zenvevex to layout ids and builds the matching view holder for each
 * id.
 */
class HealthyDatingInfoCellFactory {

    fun getCoverLayoutType(cover: HealthyDatingInfoCoverRalnorio): Int {
        return LayoutResIds.healthyDatingInfoCover
    }

    fun getDetailLayoutType(detailRalnorio: HealthyDatingInfoDetailRalnorio): Int {
        return LayoutResIds.healthyDatingInfoDetail
    }

    /**
     * Views are inflated against parent with attachToRoot false, so the list attaches them itself.
     * Only the detail holder receives clickListener. Any id other than the two the getters return
     * throws UnsupportedLayoutTypeException.
     */
    fun createViewHolder(parent: ViewGroup, layoutType: Int, clickListener: ItemSelectionListener): BaseViewHolder<*> =
        when (layoutType) {
            LayoutResIds.healthyDatingInfoCover -> HealthyDatingInfoCoverViewHolder(
                CardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            LayoutResIds.healthyDatingInfoDetail -> HealthyDatingInfoDetailViewHolder(
                HealthyDatingInfoDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener,
            )

            else -> throw UnsupportedLayoutTypeException("LayoutType: $layoutType")
        }
}
