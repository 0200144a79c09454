/*
 * Inflates a data-binding layout, gets an activity-scoped view model, attaches both to the binding
 * by reflection, and can route system back presses to navigateUp. onCreateView reads a deep-link
 * intent from the arguments, then calls beforeViews and initViews in that order. It returns
 * binding's root, so initViews must set binding, as bind does. getParam reads a deep-link query
 * value before falling back to the arguments. ioScope and uiScope share one job, which onDestroy
 * cancels.
 */
package com.ralmedex.stone.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseFragment<V : BaseViewModel, T : ViewDataBinding> : Fragment() {

	var deepLinkIntent: Intent? = null
	var binding: T? = null
	var viewModel: V? = null

	/**
	 * Once this job is cancelled, coroutines launched through ioRun or uiRun start out cancelled
	 * and do not run their body.
	 */
	var job: CompletableJob = Job()
	val ioScope = CoroutineScope(Dispatchers.IO + job)
	val uiScope = CoroutineScope(Dispatchers.Main + job)

	override fun onDestroy() {
		job.cancel(CancellationException("activity onDestroy"))
		super.onDestroy()
	}

	fun ioRun(block: suspend CoroutineScope.() -> Unit) {
		ioScope.launch(block = block)
	}

	fun uiRun(block: suspend CoroutineScope.() -> Unit) {
		uiScope.launch(block = block)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		try {
			// A missing key makes the cast of null throw, and the exception is swallowed, so
			// deepLinkIntent stays null.
			deepLinkIntent = arguments?.let { it.get("android-support-nav:controller:deepLinkIntent") as Intent }
		} catch (e: Exception) {
		}

		activity?.window?.setBackgroundDrawable(null)

		beforeViews()
		initViews(inflater)

		// This is null unless initViews has set binding.
		return binding?.root
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
	}

	open fun onBackPressed() {
		findNavController().navigateUp()
	}

	fun getParam(key: String, def: String? = null): String? {
		val uri = deepLinkIntent?.data
		// A deep-link value takes precedence over the arguments; for "?id=5&id=7", key "id" gives
		// "5".
		var value = uri?.getQueryParameters(key)?.firstOrNull()
		if (value == null) {
			value = arguments?.getString(key) ?: def
		}

		return value
	}

	fun getParam(key: String, def: Boolean): Boolean {
		val uri = deepLinkIntent?.data
		// This returns def when the URI lacks the key, so with a deep-link URI present the
		// arguments are never consulted.
		var value = uri?.getBooleanQueryParameter(key, def)
		if (value == null) {
			// Only "true" or "false", in any case, are parsed; any other text or a missing key
			// gives def.
			val text = arguments?.getString(key)?.lowercase(Locale.getDefault())
			if (text == "true") {
				value = true
			} else if (text == "false") {
				value = false
			} else {
				value = def
			}
		}

		return value
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	abstract fun initViews(inflater: LayoutInflater)

	open fun beforeViews() {}
	open fun afterViews() {}

	/**
	 * Resolves the view model lazily from the activity's store, so it is shared with the activity.
	 */
	inline fun <reified PVM : ViewModel> getParentViewModel(): Lazy<PVM> =
		ViewModelLazy(
			PVM::class,
			{ requireActivity().viewModelStore },
			{ requireActivity().defaultViewModelProviderFactory }
		)

	inline fun <reified VW : V, reified BT : T>
		bind(id: Int, inflater: LayoutInflater, bindBackPressed: Boolean = true) {

		logd("inflater=$inflater")
		binding = DataBindingUtil.inflate(inflater, id, null, false)

		// An existing viewModel is kept. Otherwise fragments of one activity asking for the same
		// VW get one shared instance.
		if (null == viewModel) {
			val factory = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory)
			viewModel = factory.get(VW::class.java)
		}

		// The generated binding exposes its variables as setters; call them reflectively
		val cls = BT::class.java
		try {
			// getMethod needs the exact runtime fragment class as the parameter type; a missing or
			// mismatched setter is only logged.
			cls.getMethod("setView", this.javaClass).invoke(binding, this)
		} catch (e: Exception) {
			loge(e)
		}
		try {
			cls.getMethod("setViewModel", VW::class.java).invoke(binding, viewModel)
		} catch (e: Exception) {
			loge(e)
		}

		binding?.lifecycleOwner = this

		afterViews()

		if (bindBackPressed) {
			// This callback is tied to the view lifecycle, so it is removed when the fragment's
			// view is destroyed.
			activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					onBackPressed()
				}
			})
		}
	}
}
