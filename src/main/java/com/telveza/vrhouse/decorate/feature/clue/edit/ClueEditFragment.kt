/*
 * Lets the user edit one sales lead ("clue"), loaded by id from the fragment parameters and saved
 * through an activity-scoped ClueEditViewModel. initViews builds the binding, starts the query
 * through afterViews and wires observers: the clue LiveData fills the form, and saveFlag closes
 * the loading dialog and reports the save result. Source and status are kept as numeric codes in
 * the view model, while the screen shows their Chinese labels; the label-to-code tables appear
 * both in the clue observer and in the two pull-down pickers. Because the view model outlives the
 * fragment, onDestroy clears its clue.
 */
package com.telveza.vrhouse.decorate.feature.clue.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgClueEditBinding
import com.telveza.widget.showGrayCardToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import kotlin.Pair

class ClueEditFragment : BaseFragment<ClueEditViewModel, FrgClueEditBinding>() {

    /**
     * Created on first use; saveAction shows it and the saveFlag observer dismisses it, whatever
     * the result code.
     */
    private val loadingDialog: MiddleDialog by lazy {
        MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS_GRAY, false)
    }

    var clueId: String? = null

    override fun initViews(inflater: LayoutInflater) {
        // Read before afterViews runs, because afterViews needs the id to start the query.
        clueId = getParam("clueId")
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_clue_edit, null, false)
        if (viewModel == null) {
            // Scoped to the activity's store, so the same instance and its clue survive this
            // fragment.
            viewModel = ViewModelProvider(requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory)[ClueEditViewModel::class.java]
        }
        // The binding setters are looked up by reflection; if either is missing, the exception is
        // logged and setup continues without that variable.
        try {
            FrgClueEditBinding::class.java.getMethod("setView",
                this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgClueEditBinding::class.java.getMethod("setViewModel",
                ClueEditViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.setLifecycleOwner(this)
        // Runs only after the view model exists, since afterViews calls queryClue on it.
        afterViews()
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })

        viewModel?.clue?.observe(this) {
            // A null clue is skipped; onDestroy posts null to clear the shared view model.
            it ?: return@observe
            binding?.etName?.setText(it.customerName ?: "")
            binding?.tvPhoneNumberValue?.setText(it.customerPhone ?: "")
            binding?.etAreaValue?.setText(it.houseArea?.toString() ?: "")
            // Missing codes default to 7 for source and 30 for status, and the same defaults are
            // used by the pickers.
            viewModel?.source = it.consultSource ?: 7
            viewModel?.status = it.status ?: 30
            val source = when(it.consultSource) {
                0 -> "微信营销"
                1 -> "扫楼"
                2 -> "网单"
                3 -> "转介绍"
                4 -> "电销"
                5 -> "自媒体"
                6 -> "上门面销"
                7 -> "其它"
                else -> "微信营销"
            }
            val status = when(it.status) {
                0 -> "未跟进"
                10 -> "潜在"
                20 -> "高意向"
                30 -> "不考虑"
                else -> "不考虑"
            }
            binding?.tvStatusValue?.setText(status)
            binding?.tvSourceValue?.setText(source)
            binding?.tvShareValue?.setText(it.shareName ?: "")
            binding?.etNote?.setText(it.comment ?: "")
        }

        binding?.etAreaValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Calling s.delete below fires this watcher again with the shortened text, and each
            // pass can trim once more.
            override fun afterTextChanged(s: Editable?) {
                logd("zwlog -> run text watcher")
                try {
                    s ?: return
                    val text = s.toString()
                    if (text.isBlank()) {
                        return
                    }
                    val pointIndex = text.indexOf('.')
                    val pointNum = text.count { it == '.' }
                    val pointLength = text.length
                    val cursorLoc = binding?.etAreaValue?.selectionStart
                    cursorLoc ?: return
                    if (pointNum > 1) {
                        return
                    } else if (pointNum == 1) {
                        // Trims when the point is neither first nor last and more than one digit
                        // follows it. For "12.34", the point is at index 2 and the length is 5, so
                        // the last char is removed to give "12.3"; on the next pass index 2 equals
                        // 4 - 2, so nothing is trimmed.
                        if (text.last() != '.' && text.first() != '.' && pointIndex != pointLength - 2) {  //小数点后只保留一位
                            s.delete(pointLength - 1, pointLength)
                        }
                        return
                    } else {
                        // With no point, text longer than three chars loses its first char. "1234"
                        // becomes "234".
                        if (pointLength > 3) {
                            s.delete(0, 1)
                        }
                    }
                } catch (e: Exception) {
                    logd("zwlog -> run text watcher error : ${e.message}")
                }
            }

        })

        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter is hidden for empty text; the "/10" and "/200" limits are only
                // displayed, not enforced here.
                binding?.tvNameCount?.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
                binding?.tvNameCount?.setText("${s?.length}/10")
            }

        })

        binding?.etNote?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.tvInputRemind?.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
                binding?.tvInputRemind?.setText("${s?.length}/200")
            }

        })

        // EventObserver delivers each result once. Codes 0 and 2 leave the screen, codes 1 and 4
        // stay for another try, and any other code only closes the dialog.
        viewModel?.saveFlag?.observe(this, EventObserver {
            loadingDialog.dismissIfShowing()
            when (it) {
                0 -> {
                    "编辑成功".showGrayCardToast()
                    findNavController().navigateUp()
                }
                1 -> {
                    "网络问题，请重试".showGrayCardToast()
                }
                2 -> {
                    "保存失败，请退出页面重试".showGrayCardToast()
                    findNavController().navigateUp()
                }
                4 -> {
                    "保存失败，面积不符合格式要求".showGrayCardToast()
                }
            }
        })
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    fun saveAction() {
        // The dialog is shown before the update, so it covers the whole request until saveFlag
        // reports back.
        loadingDialog.toShow(parentFragmentManager, ParamCommand {

        })
        viewModel?.updateClue()
    }

    override fun afterViews() {
        super.afterViews()
        clueId?.let {
            // toInt throws NumberFormatException for a non-numeric id; no query runs when the
            // parameter is absent.
            viewModel?.queryClue(it.toInt())
        }
    }

    fun pullDownSourceAction() {
        // Each pair holds a shown label and the code stored in the view model. The current code,
        // or 7 without a view model, is also passed to the dialog.
        val dialog = BottomSelectStringDialog(listOf(
            Pair("微信营销", 0),
            Pair("扫楼", 1),
            Pair("网单", 2),
            Pair("转介绍", 3),
            Pair("电销", 4),
            Pair("自媒体", 5),
            Pair("上门面销", 6),
            Pair("其它", 7),
        ), viewModel?.source ?: 7)
        // Picking an item updates the code in the view model and the label on screen together, so
        // the later save sends the picked code.
        dialog.selectAction = {
            viewModel?.source = it.second
            binding?.tvSourceValue?.setText(it.first)
        }
        dialog.show(parentFragmentManager, "source")
    }

    fun pullDownStatusAction() {
        // Status codes step by ten, from 0 to 30; the labels match the ones used in the clue
        // observer.
        val dialog = BottomSelectStringDialog(listOf(
            Pair("未跟进", 0),
            Pair("潜在", 10),
            Pair("高意向", 20),
            Pair("不考虑", 30),
        ), viewModel?.status ?: 30)
        dialog.selectAction = {
            viewModel?.status = it.second
            binding?.tvStatusValue?.setText(it.first)
        }
        dialog.show(parentFragmentManager, "status")
    }

    override fun onDestroy() {
        // clear clue data
        viewModel?.clue?.postValue(null)
        super.onDestroy()
    }
}
