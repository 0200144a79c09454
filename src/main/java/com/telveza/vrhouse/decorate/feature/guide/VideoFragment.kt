/*
 * Plays a guide video in a VideoView and returns the user to the guide flow when closed. On the
 * first onResume it sizes the player, installs playback listeners, and either plays the "url"
 * argument at once or loads the video and preview image from a settings request. If that request
 * fails, it uses a video bundled in raw resources, except when the session is dead. onPause saves
 * the playback position and a later onResume seeks back to it. The companion builds the
 * ACTION_VIEW deep-link intent that opens this screen.
 */
package com.telveza.vrhouse.decorate.feature.guide

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.databinding.FrgGuideVideoBinding
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment(R.layout.frg_guide_video) {

  /**
   * Playback position in milliseconds, saved in onPause; 0 means onResume does not seek.
   */
  private var currentPosition = 0

  override fun onResume() {
    super.onResume()
    logd("currentPosition=" + currentPosition)
    // The binding's frg variable serves as a first-setup marker, so listeners and the source are
    // set only once and later resumes only restore the position.
    if (binding.frg == null) {
      binding.frg = this
      // A missing argument bundle or key gives "", which falls through to fetchVideoUrl.
      val url = arguments?.getString("url", "") ?: ""

      binding.vvShow.apply {
        // Sets the player to two thirds of the app screen height, for example 1920 gives 1280.
        // Assigning layoutParams back makes the view apply the changed height.
        layoutParams.height = (ScreenUtils.getAppScreenHeight() / 1.5f).toInt()
        layoutParams = layoutParams
      }

      binding.vvShow.apply {
        layoutParams.height = (ScreenUtils.getAppScreenHeight() / 1.5f).toInt()
        layoutParams = layoutParams
      }

      // After a seek to 0 the video stays paused, which covers the rewind on completion. After a
      // seek to any other position playback resumes, so the seek in onResume continues playing.
      binding.vvShow.setOnPreparedListener {
        it.setOnSeekCompleteListener {
          if (it.currentPosition == 0) {
            binding.vvShow.pause()
          } else {
            binding.vvShow.start()
          }
        }
      }
      // Rewinds when the video ends. The seek listener then keeps it paused while the play button
      // is shown.
      binding.vvShow.setOnCompletionListener {
        binding.vvShow.seekTo(0)
        binding.ivPlay.visibility = View.VISIBLE
      }
      if (url.isNotBlank()) {
        binding.vvShow.setVideoURI(Uri.parse(url))
        // Posted so that start runs after the view has been attached and laid out.
        binding.vvShow.post {
          playVideo()
        }
      } else {
        fetchVideoUrl()
      }
    } else {
      if (currentPosition > 0) {
        binding.vvShow.seekTo(currentPosition)
      }
    }
  }

  fun fetchVideoUrl() {
    ioRun {
      flow {
        val service = DecorateRetrofitClient.service
        handleResponse(service.getSettingsById("OperationGuideVideo"))
      }
        .catch { e ->
          loge(e, " netErrorCatch ")
          try {
            if (e is ApiException) {
              // the session is gone: ask for a new login and skip the fallback video
              if (e.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                  putExtra("code", e.errorCode)
                  putExtra("msg", e.errorMsg)
                })
                return@catch
              }
              // An expired token only triggers a refresh broadcast, and the bundled fallback video
              // is still set below.
              if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
              }
            } else {
              // Non-API errors are sorted by type into message strings. For example, HTTP 500 gets
              // the service 500 text and other HTTP codes get the unknown service error text.
              val apiException = ApiException()
              when (e) {
                is HttpException -> {
                  apiException.errorMsg = if (e.code() == 500) {
                    Utils.getTopActivityOrApp()
                      .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                  } else {
                    Utils.getTopActivityOrApp()
                      .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                  }
                }
                is JsonParseException, is JSONException, is ParseException -> {
                  apiException.errorMsg = Utils.getTopActivityOrApp()
                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                }
                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                  apiException.errorMsg = Utils.getTopActivityOrApp()
                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                }
                else -> {
                  Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                }
              }
            }
            // fall back to the video bundled with the app
            binding.vvShow.post {
              // Builds a raw-resource URI from the package name and the resource id.
              binding.vvShow.setVideoURI(Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.coin_play))
            }
          } catch (ex: Exception) {
            // Any failure while setting the fallback, such as requireActivity throwing when the
            // fragment is detached, is logged instead of propagating.
            loge(ex, " netErrorCatch ")
          }
        }.collect {
          // The flow can emit after the fragment's view is destroyed, so the views are not touched then.
          if (view == null) return@collect
          // Only the first setting is used, and an empty result leaves the player unchanged.
          val result = it.firstOrNull() ?: return@collect

          if (result.videoUrl != null) {
            binding.vvShow.post {
              binding.vvShow.setVideoURI(Uri.parse(result.videoUrl))
            }
          }
          if (result.previewImageUrl != null) {
            binding.vvShow.post {
              // Posted so the VideoView has been measured. The image is then loaded at the
              // player's width and height.
              Glide.with(this@VideoFragment).load(result.previewImageUrl)
                .override(binding.vvShow.width, binding.vvShow.height)
                .into(binding.ivPreview)
            }
          }
        }
    }
  }

  fun playVideo() {
    // Hides the play and preview overlays before playback starts.
    binding.ivPlay.visibility = View.GONE
    binding.ivPreview.visibility = View.GONE
    binding.vvShow.start()
  }

  fun close() {
    // Marks the video guide as seen, then opens the first map step whose first-install check still
    // passes. If both map steps fail that check, the activity is finished.
    CheckFirstInstall.coverFirstInstall("VIDEO_HELP")
    if (CheckFirstInstall.checkFirstInstall("MAP_STEP_1")) {
      findNavController().navigate("kf://guide/map?step=1".toDeepLink())
    } else if (CheckFirstInstall.checkFirstInstall("MAP_STEP_2")) {
      findNavController().navigate("kf://guide/map?step=2".toDeepLink())
    } else {
      requireActivity().finish()
    }
  }

  override fun onPause() {
    // The position is read before pause so onResume can seek back to it.
    currentPosition = binding.vvShow.currentPosition
    binding.vvShow.pause()
    binding.ivPlay.visibility = View.VISIBLE
    super.onPause()
  }

  override fun onDestroy() {
    logd("onDestroy")
    super.onDestroy()
  }

  /**
   * Binds from requireView, so the binding is only usable while the fragment's view exists.
   */
  private val binding by FragmentViewBindingProperty { fragment: Fragment ->
    FrgGuideVideoBinding.bind(fragment.requireView())
  }

  companion object {

    /**
     * Uri.encode escapes the url, so "a b&c" becomes "a%20b%26c" and cannot break the deep link's
     * query.
     */
    fun getIntent(url: String): Intent {
      return Intent().apply {
        action = Intent.ACTION_VIEW
        // The url is encoded before it is appended to the query.
        data = Uri.parse("kf://guide/video?url=" + Uri.encode(url))
      }
    }
  }
}
