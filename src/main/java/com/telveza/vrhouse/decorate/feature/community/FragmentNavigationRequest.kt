/*
 * Pairs a navigation action resource ID with an optional argument bundle.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.os.Bundle
import androidx.annotation.IdRes

data class FragmentNavigationRequest(
    @IdRes val actionId: Int,
    val bundle: Bundle?
)
