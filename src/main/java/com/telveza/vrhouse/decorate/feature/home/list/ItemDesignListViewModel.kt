/*
 * Wraps one DecoListPropertyEntity as observable name, creation date and layout fields for a
 * data-bound design row.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import androidx.databinding.ObservableField

import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity

class ItemDesignListViewModel(val entity: DecoListPropertyEntity) {
    var name = ObservableField<String>(entity.spacePackageName)
    var time = ObservableField<String>(entity.createDate)
    var layout = ObservableField<String>(entity.layout)
    var funs = ObservableField<String>("")

    init {
        // Any value other than exactly "None", including null, sets the 设计讲解 label; otherwise funs
        // stays an empty string.
        if (entity.aiSpeechType != "None") {
            funs.set("设计讲解")

        }
    }
}
