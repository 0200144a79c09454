/*
 * Shows a render-success screen. afterViews loads the cover image from the "coverImgUrl" extra.
 * activeAction opens the "targetUrl" extra in a web page with the current user's token added, and
 * inactiveAction closes the screen. Both actions are Command fields that the layout reaches
 * through the binding set up in afterViews.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.ActRenderSuccessBinding
import com.telveza.vrhouse.decorate.feature.video.VideoViewModel
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.logd

class RenderSuccessNotificationActivity : BaseActivity<VideoViewModel, ActRenderSuccessBinding>(){


    val activeAction = Command {
        // With no "targetUrl" extra, the action does nothing.
        intent.getStringExtra("targetUrl")?.let {
            logd(it)

            // The token is joined with "&", so it goes after a query string that targetUrl already
            // carries.
            gotoWeb(it + "&token=${User.currentUser.userToken}")
        }
    }

    val inactiveAction = Command {
        finish()
    }

    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.act_render_success
        )
        viewModel = ViewModelProvider(viewModelStore,defaultViewModelProviderFactory).get(
            VideoViewModel::class.java)

        // The layout's view and viewModel variables are set by reflection. If a setter is absent,
        // the exception is ignored and that variable stays unset.
        try {
            ActRenderSuccessBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding,this)
        } catch (e: Exception) {
        }

        try {
            ActRenderSuccessBinding::class.java.getMethod("setViewModel", VideoViewModel::class.java)
                .invoke(binding,viewModel)
        } catch (e: Exception) {
        }

        binding?.lifecycleOwner = this

        intent.getStringExtra("coverImgUrl")?.let {
            binding?.let {binding->
                Glide.with(this)
                    .load(it)
                    .into(binding.renderSuccessCoverImg)
            }

        }

    }

    private fun gotoWeb(webUrl:String){
        if (webUrl.isNotBlank()){
            val bundle = Bundle().also{
                it.putString("url", webUrl)
            }
            ShowWebActivity.jump2WebShow(
                this,
                User.currentUser.userRefreshToken,
                bundle,
                true
            )
        }
    }
}
