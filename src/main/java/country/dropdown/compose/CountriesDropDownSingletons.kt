/*
 * Creates each Composable lambda once, when this object initialises, by wrapping a function object
 * with composableLambdaInstance under the same key that object passes to traceEventStart. The
 * private setters leave both lambdas read-only outside the object.
 */
package country.dropdown.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object CountriesDropDownSingletons {
    @Suppress("UNCHECKED_CAST")
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-346598256, false, CountriesDropDownSingletonOne) as Function2<Composer, Int, Unit>
        private set

    @Suppress("UNCHECKED_CAST")
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(935577814, false, CountriesDropDownSingletonTwo) as Function2<Composer, Int, Unit>
        private set
}
