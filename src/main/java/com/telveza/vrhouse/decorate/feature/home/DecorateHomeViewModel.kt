package com.telveza.vrhouse.decorate.feature.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun DecorateHomeViewModel.updateHotSpotConsult(needUpdate: Boolean){
    viewModelScope.launch {
        if (!needUpdate){
            decorateRepository.getHotSpotTalkCount()
                .netErrorCatch()
                .collect{
                    it.getEntity(
                        successBlock = { bool->
                            onComplete2Act.postEvent(bool)
                        },
                        failBlock = {
                            onComplete2Act.postEvent(true)
                        }
                    )
                }
        }else{
            decorateRepository.updateHotSpotTalkCount()
                .netErrorCatch()
                .collect{
                    it.getEntity(
                        successBlock = {
                            onComplete2Act.postEvent(null)
                        },
                        failBlock = {
                            toastApiFail.postEvent(it)
                        }
                    )
                }
        }
    }
}
