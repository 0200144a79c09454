/*
 * Fetches a plan's calculated styles and either opens the CAD download screen or shows a toast.
 * exportCad builds the repository flow and turns failures into a toast of the ApiException
 * message, or an empty one for other errors. It then hands each emitted value to
 * CadDownloadCollector, which decides on the main thread.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity
import com.telveza.widget.showCardToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.netErrorCatchThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

/**
 * 导出CAD: the plan's calculated styles decide whether CAD download opens.
 */
internal suspend fun DecoSearchFragment.exportCad(model: SpaceDesignModel) {
    // The flow is keyed by model.packageId, and the same id is passed on to the CAD screen.
    actViewModel.propertyListRepository.getCalculatedStyles(model.packageId)
        .netErrorCatchThrow()
        .catch { showCardToast((it as? ApiException)?.errorMsg ?: "") }
        .collect(CadDownloadCollector(this, model))
}

internal class CadDownloadCollector(
    private val fragment: DecoSearchFragment,
    private val model: SpaceDesignModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        withContext(Dispatchers.Main) {
            // The emitted value is cast to a list. An empty list means no decoration style was
            // added, so only the toast is shown.
            if ((value as List<*>).isEmpty()) {
                showCardToast("该方案未新增装修风格，请新增后再试")
            } else {
                val intent = Intent(fragment.context, CADDownloadActivity::class.java)
                intent.putExtra("packageId", model.packageId)
                intent.putExtra("bucket", model.bucket)
                // A null spacePackageName is sent as an empty string, so the extra is always
                // present.
                intent.putExtra("spacePackageName", model.spacePackageName ?: "")
                fragment.startActivity(intent)
            }
        }
    }
}
