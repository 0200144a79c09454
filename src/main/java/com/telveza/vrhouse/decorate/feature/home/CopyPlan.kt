/*
 * Copies a plan by running the copy request, sending errors to the error handler and each result
 * to the collector.
 */
package com.telveza.vrhouse.decorate.feature.home

import kotlinx.coroutines.flow.catch

suspend fun copyPlan(
    id: String,
    copyOption: String,
    model: DecorateHomeViewModel,
    sucCallback: () -> Unit,
    failCallback: () -> Unit,
) = copyPlanRequest(id, copyOption)
    .catch {
        copyPlanErrorHandler(it, model)
    }
    .collect(CopyPlanCollector(sucCallback, failCallback, model))
