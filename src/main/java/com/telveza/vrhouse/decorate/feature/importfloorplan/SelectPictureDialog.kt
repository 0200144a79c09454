/*
 * Shows a frameless full-screen picture dialog. On each onStart it checks the read-images
 * permission and asks for it when it is missing; once the permission is granted, it calls loadPic
 * on the activity-scoped SelectPictureViewModel inside ioRun. The view model's mediaList LiveData
 * feeds MediaAdapter, whose selection feedback becomes toasts. The choose button passes the
 * adapter's selection to selectMediaFunc before dismissing, and a refused permission shows a toast
 * and closes the dialog.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DialogSelectPicBinding
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun

/**
 * Picture picker: shows the device's images in a grid, lets up to nine be ticked and hands the
 * ticked ones, in the order they were ticked, to selectMediaFunc when the choose button is pressed.
 */
class SelectPictureDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists; the permission
     * paths only run from onStart, after it is set.
     */
    lateinit var mViewModel: SelectPictureViewModel

    /**
     * When left null, the choose button just dismisses the dialog.
     */
    var selectMediaFunc: ((List<MediaModel>) -> Unit)? = null

    private lateinit var binding: DialogSelectPicBinding
    private var mediaAdapter: MediaAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog_RadiusFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_select_pic)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_pic, null, false)
        // Shares the activity's SelectPictureViewModel, as SelectClipPicDialog does.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory)[SelectPictureViewModel::class.java]
        binding.view = this
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized here because the dialog window exists by onStart, stretching it to the full
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Runs on every onStart, so returning to the dialog rechecks the permission and reloads
        // the pictures.
        checkPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The grid starts with an empty list and is filled when mediaList emits.
        val adapter = MediaAdapter(requireContext()).apply {
            medias = mutableListOf()
            mMediaItemListener = object : MediaAdapter.MediaItemListener {
                override fun clickSelectRing(media: MediaModel?, state: Int) {
                    // 1: nine pictures are already ticked; 2: the file is over 500 MB.
                    if (state == 1) showCardToast("At most 9 pictures can be chosen")
                    if (state == 2) showCardToast("The picture is larger than 500 MB")
                }

                override fun clickSelectNumber(media: MediaModel?) {}

                override fun clickCover(media: MediaModel?) {}
            }
        }
        mediaAdapter = adapter
        binding.dialogSelectPictureGv.adapter = adapter
        binding.dialogSelectPictureClose.setOnClickListener { dismiss() }
        binding.dialogSelectPictureChooseBtn.setOnClickListener {
            // toList passes a copy, so later changes to the adapter's selection do not reach the
            // callback's list.
            selectMediaFunc?.invoke(adapter.mSelectMedias.toList())
            dismiss()
        }
        // Tied to viewLifecycleOwner so the observer stops with the view; each emission replaces
        // the whole list and redraws the grid.
        mViewModel.mediaList.observe(viewLifecycleOwner) {
            adapter.medias = it
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as registerForActivityResult requires. An empty result map counts as a refusal.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.isNotEmpty() && result.values.all { it }) {
                ioRun { mViewModel.loadPic() }
            } else {
                showCardToast("Permission to read pictures was refused")
                dismiss()
            }
        }

    /**
     * From API 33, reading pictures needs READ_MEDIA_IMAGES; older releases use
     * READ_EXTERNAL_STORAGE.
     */
    private fun readPermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    private fun checkPermission() {
        val permission = readPermission()
        // If the permission is already granted, the pictures load at once without a prompt;
        // otherwise the launcher's callback does the loading.
        if (Utils.getTopActivityOrApp().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ioRun { mViewModel.loadPic() }
        } else {
            requestPermissionLauncher.launch(arrayOf(permission))
        }
    }
}
