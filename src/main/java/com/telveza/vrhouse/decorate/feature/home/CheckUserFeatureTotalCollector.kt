/*
 * Handles the feature-total result. A missing total signals completion. Otherwise it rebuilds the
 * current user's feature list and derives two flag encodings. It then chains a user-role request
 * whose items go to CheckUserFeatureCollector. Failures of that request go through
 * onCheckUserFeatureError, which posts getFeatureDone. User.currentUser is the shared state and is
 * cleared at the start of each non-null emission.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.UserFeatureTotal
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.loge

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import kotlin.jvm.internal.Ref

class CheckUserFeatureTotalCollector (
    private val viewModel: DecorateHomeViewModel) : FlowCollector<UserFeatureTotal?> {
    override suspend fun emit(value: UserFeatureTotal?) {
        // Both a null value and one reporting isNull() count as no data, and completion is still
        // posted.
        if (value == null || value.isNull()) {
            loge("checkUserFeature error -> total = null")
            viewModel.getFeatureDone.postValue(Event(true))
        } else {
            // Clearing before the adds keeps a repeated emission from piling up features.
            User.currentUser.userTotalFeature.clear()
            // design and company are held in IntRef so the same holders are passed to
            // CheckUserFeatureCollector.
            val design = Ref.IntRef()
            design.element = if (value.spaceDesign == null) 0 else 1
            val snapshot = if (value.spaceSnapshot == null) 0 else 1
            val company = Ref.IntRef()
            company.element = if (value.companySpaceDesign == null) 0 else 1
            // Fall back to the first decoration feature when none is granted
            design.element = if (design.element + snapshot + company.element == 0) 1 else design.element
            // The three 0/1 flags are design, snapshot and company design. With all three null,
            // the fallback gives [1,0,0]. With only spaceSnapshot present it stays [0,1,0].
            User.currentUser.userDecoFeature =  intArrayOf(design.element, snapshot, company.element)
            value.spaceDesign?.let { User.addUserFeature(it) }
            value.capture?.let { User.addUserFeature(it) }
            value.spaceSnapshot?.let { User.addUserFeature(it) }
            value.spaceSnapShotCapture?.let { User.addUserFeature(it) }
            value.spaceSnapShotDataUpload?.let { User.addUserFeature(it) }
            value.spaceDesignCopy?.let { User.addUserFeature(it) }
            value.customerCallCompany?.let { User.addUserFeature(it) }
            value.customerRequestDesign?.let { User.addUserFeature(it) }
            value.marketingsCustomerInfoXCX?.let { User.addUserFeature(it) }
            value.panoramaShot?.let { User.addUserFeature(it) }
            value.decoStyleDIY?.let { User.addUserFeature(it) }
            // The flags are packed as bits: customerClues sets 1 and homeowner adds 2. Both give 3
            // and neither gives 0.
            var clues = 0
            value.customerClues?.let {
                User.addUserFeature(it)
                clues = 1
            }
            value.homeowner?.let {
                clues += 2
                User.addUserFeature(it)
            }
            User.currentUser.userManageFeature = clues
            // The map turns a null role list into an empty one and drops null entries before
            // collection.
            viewModel.decorateRepository.getUserRole()
                    .map { it.orEmpty().filterNotNull() }
                    .catch {
                        it.onCheckUserFeatureError(viewModel)
                    }
                    .collect(CheckUserFeatureCollector(company, design, snapshot, value, viewModel))
        }
    }
}
