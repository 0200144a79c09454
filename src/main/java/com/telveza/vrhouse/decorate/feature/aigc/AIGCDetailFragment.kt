/*
 * Shows the details of one AIGCModel, read from the "model" string parameter as JSON: its source
 * image, its generated images in a ViewPager2 banner with an indicator list, and actions for
 * download, share, report and regeneration. Regeneration runs in three steps: a request goes to
 * the shared activity ViewModel, its addAIGCResult gives back a package id, and a later
 * queryStatusResult entry with that id refills the banner. While that is pending, a loading mask
 * is shown and a 30-second timer hides it if no matching status arrives. Each path that leaves the
 * screen or ends the wait cancels the timer.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.AIGCModel
import com.telveza.vrhouse.decorate.data.entity.AIGCStatusModel
import com.telveza.vrhouse.decorate.databinding.FrgAigcDetailBinding
import com.telveza.vrhouse.decorate.feature.imgshow.ImgShowActivity
import com.telveza.vrhouse.decorate.wxapi.WxShareUtils
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.getStringParameters
import com.ralmedex.stone.utils.logd
import java.io.ByteArrayOutputStream
import androidx.fragment.app.Fragment

class AIGCDetailFragment : Fragment(R.layout.frg_aigc_detail) {

    private val actViewModel by activityViewModels<AIGCViewModel>()

    private val binding: FrgAigcDetailBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgAigcDetailBinding.bind(fragment.requireView())
    }

    /**
     * Set in onViewCreated before initBanner runs; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var mModel: AIGCModel

    /**
     * Holds the id from the latest addAIGCResult, so that queryStatusResult can pick the matching
     * status out of its list.
     */
    var regeneratePackageId = ""
    /**
     * Lasts 30 s and does nothing on each tick. onFinish touches binding, so the timer is
     * cancelled in onDestroyView and on every path that leaves the screen or receives a result.
     */
    val timer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            binding.clLoadingMask.isGone = true
            showGrayCardToast("可前往[AI图册]中查看生成的平面效果图")
        }
    }

    /**
     * Stays -1 until ViewPager2 reports a selected page, so downloadPic refuses to act before
     * then.
     */
    var currentPosition = -1

    fun backAction() {
        timer.cancel()
        findNavController().navigateUp()
    }

    fun closeLoadingMask() {
        timer.cancel()
        binding.clLoadingMask.isVisible = false
        showGrayCardToast("可前往[AI图册]中查看生成的平面效果图")
    }

    /**
     * Hands the current banner URL to the host activity's download only when that activity is an
     * AIGCActivity; otherwise nothing happens.
     */
    fun downloadPic() {
        if (currentPosition != -1) {
            Utils.getTopActivityOrApp().let {
                if (it is AIGCActivity) it.downloadPic(bannerAdapter.data[currentPosition])
            }
        } else {
            showGrayCardToast("丢失图片", R.mipmap.app_download_fail)
        }
    }

    fun reportAction() {
        findNavController().navigate(R.id.action_detailScreen_to_reportScreen)
    }

    /**
     * The host is picked from the "env" preference, which defaults to "dev"; any value not matched
     * falls back to the dev host.
     */
    fun shareFunc() {
        val shareHost = when (getStringInSp("env", "dev")) {
            "dev" -> "https://app-dev.decor.example/#/fission/AIGCPlayer"
            "test" -> "https://app-test.decor.example/#/fission/AIGCPlayer"
            "pro" -> "https://app.decor.example/#/fission/AIGCPlayer"
            else -> "https://app-dev.decor.example/#/fission/AIGCPlayer"
        }
        activity?.let { activity ->
            if (mModel.aigcImages?.isNotEmpty() == true) {
                val requestManager: RequestManager = Glide.with(activity)
                val requestBuilder: RequestBuilder<Bitmap> = requestManager.asBitmap()
                    .load(mModel.aigcImages?.get(0))
                    .thumbnail(0.2f)

                // 异步加载缩略图
                requestBuilder.into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // 创建一个ByteArrayOutputStream对象
                        val outputStream = ByteArrayOutputStream()

                        // 压缩图片并将结果写入ByteArrayOutputStream
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

                        // 循环压缩图片，直到符合要求为止
                        var quality = 91
                        // The first pass runs at quality 100. While the result is over 32 KB it
                        // retries at 91, 81, …, 21, 11 and finally 1, then stops, so the output
                        // can still be larger than 32 KB after the pass at quality 1.
                        while (outputStream.size() > 32 * 1024) {
                            outputStream.reset()
                            resource.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                            if (quality > 10) {
                                quality -= 10
                            } else {
                                break
                            }
                        }

                        // 将压缩后的图片转换为Bitmap对象
                        val compressedArray = outputStream.toByteArray()
                        // Decodes the compressed JPEG bytes back to a Bitmap because
                        // shareWechatAIGC takes a Bitmap.
                        val compressedBitmap = BitmapFactory.decodeByteArray(compressedArray, 0, compressedArray.size)

                        WxShareUtils.shareWechatAIGC(
                            activity,
                            "$shareHost?packageId=${mModel.packageId}",
                            "AI帮我智能生成了四张平面效果图，\n快来看看吧～",
                            "${mModel.styleName}-${mModel.roomTypeName}",
                            //压缩到 32k 以下
                            compressedBitmap,
                            true
                        )
                    }
                })
            }
        }
    }

    /**
     * Null source, room type or style are sent as empty strings. The answer comes back through the
     * addAIGCResult observer, which hides the loading indicator shown here.
     */
    fun generateAgain() {
        Utils.getTopActivityOrApp().let {
            if (it is AIGCActivity) it.showLoading()
        }

        actViewModel.addAIGC(
            mModel.sourceUrl ?: "",
            mModel.roomType ?: "",
            mModel.style ?: ""
        )
    }

    /**
     * Pops back to the album destination and keeps it, because inclusive is false.
     */
    fun gotoAlbum() {
        timer.cancel()
        findNavController().popBackStack(R.id.aigcAlbumScreen, false)
    }

    fun showFullScreenSource() {
        activity?.let {
            val intent = Intent(it, ImgShowActivity::class.java)
            intent.putExtra("imgUrl", mModel.sourceUrl)
            intent.putExtra("mBackground", "#ff000000")
            ActivityCompat.startActivity(requireContext(), intent, null)
        }
    }

    fun showFullScreenGenerate(path: String) {
        activity?.let {
            val intent = Intent(it, ImgShowActivity::class.java)
            intent.putExtra("imgUrl", path)
            intent.putExtra("mBackground", "#ff000000")
            ActivityCompat.startActivity(requireContext(), intent, null)
        }
    }

    /**
     * Swaps the visibility of the two source views and flips the label between the two texts,
     * comparing against one literal.
     */
    fun showHiddenSource() {
        binding.ivShowHiddenSource.isGone = !binding.ivShowHiddenSource.isGone
        binding.ivShowSource.isGone = !binding.ivShowSource.isGone
        binding.tvShowHiddenSource.text = if (binding.tvShowHiddenSource.text == "查看原图") "收起原图" else "查看原图"
    }

    /**
     * Cancels before super so that the timer cannot reach binding after the view is gone.
     */
    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this

        // Parses the passed parameter with Gson. A missing or malformed value makes this throw or
        // leave the model unusable.
        mModel = Gson().fromJson(
            getStringParameters("model"),
            object : TypeToken<AIGCModel>() {}.type
        )
        logd(
            "http: zwlog" +
                    " -> pid: ${mModel.packageId}, " +
                    "sourcePath: ${mModel.sourceUrl}, " +
                    "roomType: ${mModel.roomType}, " +
                    "roomStyle: ${mModel.style}"
        )

        binding.tvTitle.text = "${mModel.styleName}-${mModel.roomTypeName}"

        Glide.with(binding.ivShowSource)
            .load(mModel.sourceUrl)
            .error(R.mipmap.decorate_banner_pld)
            .into(binding.ivShowSource)

        Glide.with(binding.ivShowHiddenSource)
            .load(mModel.sourceUrl)
            .error(R.mipmap.decorate_banner_pld)
            .into(binding.ivShowHiddenSource)

        // Resets the page index, because the banner is refilled below in initBanner.
        currentPosition = -1
        // A new package id restarts the wait: it is stored, the mask is shown with its progress
        // hidden, and the timer starts.
        actViewModel.addAIGCResult.observe(this, EventObserver {
            Utils.getTopActivityOrApp().let { activity ->
                if (activity is AIGCActivity) activity.hideLoading()
            }
            regeneratePackageId = it
            binding.clLoadingMask.isVisible = true
            binding.kfProgress.setProgressGone(true)
            timer.start()
        })

        actViewModel.queryStatusResult.observe(this, EventObserver { list ->
            logd("zwlog -> http: generateAgain: $regeneratePackageId")
            var model: AIGCStatusModel? = null
            // Takes the first status whose packageId equals the stored id; if nothing matches, the
            // whole event is ignored.
            for (status in list) {
                logd("zwlog -> http: model.packageId: ${status.packageId}")
                if (status.packageId == regeneratePackageId) {
                    model = status
                    break
                }
            }

            if (model != null) {
                logd("zwlog -> http: needQueryList: ${actViewModel.needQueryList.size}")
                // Removes every entry equal to the finished id from the ViewModel's pending list.
                actViewModel.needQueryList.removeIf { it == model.packageId }
                logd("zwlog -> http: needQueryList: ${actViewModel.needQueryList.size}")

                //设置banner
                val images = model.aigcImages?.toMutableList() ?: mutableListOf()
                // Both adapters get the same list instance, so the banner and the indicator stay
                // the same length.
                bannerAdapter.setNewInstance(images)
                indicatorAdapter.setNewInstance(images)

                binding.clLoadingMask.isGone = true
                timer.cancel()
            }
        })

        // Tied to viewLifecycleOwner, so system back calls backAction only while this view exists,
        // and the timer is cancelled before navigating up.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction()
                }
            }
        )

        initBanner()
    }

    /**
     * Both adapters are built with the fragment rather than the view, so they outlive view
     * recreation. A click opens the tapped generated image full screen.
     */
    private val bannerAdapter = BannerAdapter(mutableListOf()).apply {
        setOnItemClickListener { _, _, position -> showFullScreenGenerate(data[position]) }
    }
    private val indicatorAdapter = IndicatorAdapter(mutableListOf())

    /**
     * Needs mModel to be parsed already, since the first banner data comes from its aigcImages.
     */
    private fun initBanner() {
        binding.vpBanner.adapter = bannerAdapter
        binding.rvIndicator.run {
            layoutManager = LinearLayoutManager(this@AIGCDetailFragment.context).apply { orientation = RecyclerView.HORIZONTAL }
            adapter = indicatorAdapter
        }

        // Each page change stores the index for downloadPic and redraws the whole indicator list
        // to mark the selected page.
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                logd("http: zwlog -> change selected: $position")
                currentPosition = position
                indicatorAdapter.changeSelected(position)
                indicatorAdapter.notifyDataSetChanged()
            }
        })

        //添加数据
        val images = mModel.aigcImages?.toMutableList() ?: mutableListOf()
        bannerAdapter.setNewInstance(images)
        indicatorAdapter.setNewInstance(images)
    }

    fun emptyClick(){}

}
