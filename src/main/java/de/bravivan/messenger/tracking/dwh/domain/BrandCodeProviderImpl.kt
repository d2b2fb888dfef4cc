package de.bravivan.messenger.tracking.dwh.domain

import de.bravivan.contract.tracking.domain.BrandCodeProvider
import draratia.ResourceAccessor
import res.R

/** Reads the brand code from the app's config resources (written from its `_Factory`). */
class BrandCodeProviderImpl(private val configResourcesWrapper: ResourceAccessor) : BrandCodeProvider {
    override fun getBrandCode(): String = configResourcesWrapper.getString(R.string.brand_code)
}
