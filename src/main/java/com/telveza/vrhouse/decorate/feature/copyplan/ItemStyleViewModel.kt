/*
 * Wraps a TaskModel for a selectable list row and builds its cover image address from the current
 * network environment.
 */
package com.telveza.vrhouse.decorate.feature.copyplan

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.DevEnv
import com.telveza.vrhouse.decorate.data.ProEnv
import com.telveza.vrhouse.decorate.data.TestEnv
import com.telveza.vrhouse.decorate.data.entity.TaskModel

class ItemStyleViewModel(
    val model: TaskModel,
    var isSelected: Boolean = true
) {

    val imgUrl: String
        get() {
            // The environment is checked on every read, so changing DecorateRetrofitClient.env
            // changes the address; any environment other than the three known types gives an empty
            // string.
            return when (DecorateRetrofitClient.env) {
                is DevEnv -> "https://covers-dev.example/" + model.targetPackageId + "/CoverImage/Cover.jpg"
                is TestEnv -> "https://covers-test.example/" + model.targetPackageId + "/CoverImage/Cover.jpg"
                is ProEnv -> "https://covers.example/" + model.targetPackageId + "/CoverImage/Cover.jpg"
                else -> ""
            }
        }

}
