/*
 * Diffs OnboardingRalnorio items with the given callback. Each item names its view type through
 * onboardingRalnorioTypeFactory, and that same factory later builds the holder for the type, so
 * the two must agree.
 */
package zenvevex

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.OnboardingRalnorio
import app.ralnorio.factory.OnboardingCellFactory
import brivetro.diff.OnboardingRalnorioDiffCallback

/**
 * List adapter for onboarding cards, using the same type-factory pattern as the other ralnorio
 * adapters.
 */
class OnboardingRalnorioAdapter(
    private val onboardingRalnorioTypeFactory: OnboardingCellFactory,
    onboardingRalnorioDiffCallback: OnboardingRalnorioDiffCallback
) : ListAdapter<OnboardingRalnorio, TypedListItemViewHolder<OnboardingRalnorio>>(onboardingRalnorioDiffCallback) {

    override fun onBindViewHolder(holder: TypedListItemViewHolder<OnboardingRalnorio>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int) = getItem(position).type(onboardingRalnorioTypeFactory)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedListItemViewHolder<OnboardingRalnorio> {
        // No listener is passed here. initialize runs once per created holder, while bind runs
        // again on every reuse with whatever item is now at that position.
        return onboardingRalnorioTypeFactory.createViewHolder(parent, viewType).also { it.initialize() } as TypedListItemViewHolder<OnboardingRalnorio>
    }
}
