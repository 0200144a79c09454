/*
 * Wraps one ClueModel for list display, exposing whether the current user has the "Homeowner"
 * feature and a first-sharer label.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage

import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.ralmedex.stone.ui.BaseViewModel

class ItemClueViewModel(val model: ClueModel) : BaseViewModel() {

    /**
     * Read once at construction, so later changes to the user's features are not reflected here.
     */
    val customerManager = ObservableField(User.currentUser.userTotalFeature.keys.contains("Homeowner"))

    /**
     * Built on first access; a null or empty shareName gives an empty label rather than a bare
     * prefix.
     */
    val firstShare: ObservableField<String> by lazy {
        if (model.shareName.isNullOrEmpty()) {
            ObservableField("")
        } else {
            ObservableField("首次分享人: ${model.shareName}")
        }
    }

}
