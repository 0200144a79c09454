package com.ralmedex.stone.ui

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ralmedex.stone.R
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.utils.StatusBarUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base activity
 *
 * @param V ViewModel
 * @param T ViewDataBinding
 */
abstract class BaseActivity<V : BaseViewModel, T : ViewDataBinding> : AppCompatActivity() {

  companion object {
    const val EXTRA_ORIENTATION = "extra_orientation"
  }

  var binding: T? = null

  /** loading dialog */
  open lateinit var mProgressDialog: Dialog

  var viewModel: V? = null

  /** accentColor: The Theme's accent color */
  var accentColor: ObservableInt = ObservableInt(0)

  /** Job */
  var job: CompletableJob = Job()

  /** this job at Dispatchers.IO */
  val ioScope = CoroutineScope(Dispatchers.IO + job)

  /** this job at Dispatchers.Main */
  val uiScope = CoroutineScope(Dispatchers.Main + job)

  /** loading string */
  val loadStr: String by lazy { getString(R.string.app_loading) }

  override fun onCreate(savedInstanceState: Bundle?) {
    beforeViews()
    // beforeViews runs before super.onCreate, so anything that must be set before the framework
    // restores state or creates views belongs there.
    super.onCreate(savedInstanceState)
    // A failure in status bar or orientation setup is ignored so that afterViews still runs.
    try {
      //  transparent the statusbar
      StatusBarUtil.setTransparent(this)
      //  statusbar text with light mode
      StatusBarUtil.setLightMode(this)
      //  set screen orientation, get orientation from intent, default is portrait
      requestedOrientation =
          intent.getIntExtra(
              EXTRA_ORIENTATION,
              ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    } catch (e: Exception) {
    }
    afterViews()
    //  get theme color
    val color = UIUtils.getThemeAccentColorInHex()
    // A value of 0 leaves the existing accentColor unchanged.
    if (color != 0) {
      accentColor.set(color)
    }
  }

  /**
   * in exec at Dispatchers.IO
   *
   * @param block the code block
   */
  fun ioRun(block: suspend CoroutineScope.() -> Unit) {
    ioScope.launch(block = block)
  }

  /**
   * in exec at Dispatchers.Main
   *
   * @param block the ui code block
   */
  fun uiRun(block: suspend CoroutineScope.() -> Unit) {
    uiScope.launch(block = block)
  }

  /** view pump */
  override fun attachBaseContext(newBase: Context) {
    // The wrapper lets ViewPump interceptors handle every inflation in this activity.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  /** dismiss the loading dialog and cancel running coroutines */
  override fun onDestroy() {
    logd("$this $localClassName")
    // A subclass may override afterViews without creating the dialog.
    if (::mProgressDialog.isInitialized) mProgressDialog.dismiss()
    // Both ioScope and uiScope share this job, so this cancels all their coroutines. The job is
    // never replaced, so ioRun and uiRun calls after onDestroy start already-cancelled coroutines.
    job.cancel(CancellationException("activity onDestroy"))
    super.onDestroy()
  }

  /** called before super.onCreate */
  open fun beforeViews() {}

  /**
   * init rootView and viewmodel
   *
   * @param resId layout res id
   */
  inline fun <reified VW : V, reified BT : T> bind(@LayoutRes resId: Int) {
    //  databinding
    binding = DataBindingUtil.setContentView(this, resId)
    //  viewModel
    viewModel =
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[VW::class.java]
    //  set the view and viewModel variables of the binding, if it declares them
    val bindingClass = BT::class.java
    // The lookup needs the exact runtime parameter type. A binding without this variable throws,
    // and the exception is ignored.
    try {
      bindingClass
          .getMethod(
              "setView",
              javaClass)
          .invoke(binding, this)
    } catch (e: Exception) {
    }
    try {
      bindingClass
          .getMethod(
              "setViewModel",
              VW::class.java)
          .invoke(binding, viewModel)
    } catch (e: Exception) {
    }
    // A lifecycle owner lets LiveData used in the layout update the views.
    binding?.lifecycleOwner = this
  }

  /** after views, init event observer and loading dialog */
  open fun afterViews() {
    //  progress dialog
    mProgressDialog = Dialog(this, R.style.ProgressDialog)
    mProgressDialog.setContentView(View.inflate(mProgressDialog.context, R.layout.dialog_loading, null))
    mProgressDialog.setCancelable(false)
    mProgressDialog.setCanceledOnTouchOutside(false)
    // viewModel is set only by bind, so loadingEvent is observed only if bind ran before this
    // point.
    if (viewModel != null) {
      (viewModel as BaseViewModel).loadingEvent.observe(this,
          EventObserver {
            if (it) showLoading() else hideLoading()
          })
    }
  }

  /** loading event handler */
  open fun showLoading() {
    // Loading events may come from any thread, so the dialog is only touched on Dispatchers.Main.
    uiRun {
      try {
        // Exceptions are ignored, for example when the activity window can no longer show a
        // dialog.
        mProgressDialog.dismiss();mProgressDialog.show()
      } catch (e: Exception) {
      }
    }
  }

  /** loading event handler */
  open fun hideLoading() {
    uiRun { mProgressDialog.dismiss() }
  }

  override fun getResources(): Resources {
    // If ScreenUtils.isPortrait(), adapt the Portrait width. Otherwise, adapt the Landscape height.
    return if (ScreenUtils.isPortrait()) {
      AdaptScreenUtils.adaptWidth(super.getResources(), 360)
    } else {
      AdaptScreenUtils.adaptHeight(super.getResources(), 640)
    }
  }
}
