/*
 * Shows a full-screen dialog with a grid of images from a shared view model and passes the tapped
 * image to a callback the caller supplies. Images load only after the dialog confirms it can read
 * them. onCreateView binds the views and gets the activity-scoped SelectPictureViewModel.
 * onViewCreated connects the grid adapter to mShowMedias and observes mediaList. onStart checks
 * the read permission each time: if it is held, pictures load straight away; if not, it launches a
 * request whose result either loads the pictures or closes the dialog.
 */
package com.telveza.vrhouse.decorate.feature.createnew

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DialogSelectClipPicBinding
import com.telveza.vrhouse.decorate.feature.importfloorplan.FolderModel
import com.telveza.vrhouse.decorate.feature.importfloorplan.MediaModel
import com.telveza.vrhouse.decorate.feature.importfloorplan.SelectPictureViewModel
import com.telveza.widget.image.CustomImageView
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd

class SelectClipPicDialog : DialogFragment() {
    /**
     * Comes from the activity's store, so other users of SelectPictureViewModel in that activity
     * share this instance and its loaded list.
     */
    lateinit var mViewModel: SelectPictureViewModel

    lateinit var close: ImageView
    var gv: GridView? = null
    lateinit var cl: ConstraintLayout

    lateinit var cvShow: View

    val mResultFolder: MutableList<FolderModel> = mutableListOf()
    /**
     * The adapter holds this exact list instance and the observer changes it in place, so
     * reassigning this field would leave the grid showing a stale list.
     */
    val mShowMedias: MutableList<MediaModel> = mutableListOf()

    /**
     * Called just before dismiss(), both when the close button is tapped and when permission is
     * refused.
     */
    var dismissFunc: (() -> Unit)? = null

    /**
     * Called only when the permission request result comes back denied, and before dismissFunc.
     */
    var refusePermission: (() -> Unit)? = null

    /**
     * Must be assigned before any grid item is tapped; invoking it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectMediaFunc:(MediaModel) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog_RadiusFullScreen)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Stretches the dialog window to match the parent in both directions, on top of the
        // full-screen style set in onCreate.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_select_pic)
        // Inflated with no parent and not attached; the DialogFragment adds the returned root to
        // its dialog itself.
        val binding: DialogSelectClipPicBinding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_select_clip_pic, null, false
        )
        close = binding.root.findViewById(R.id.dialog_select_picture_close)
        gv = binding.root.findViewById(R.id.dialog_select_picture_gv)
        cl = binding.root.findViewById(R.id.dialog_select_picture_cl)
        cvShow = binding.root.findViewById(R.id.cv_show_permission)
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory)[SelectPictureViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ClipPicAdapter(mShowMedias)
        gv?.let { v ->
            v.adapter = adapter

            v.setOnItemClickListener { _, _, i, l  ->
                val model = v.adapter.getItem(i) as MediaModel
                selectMediaFunc.invoke(model)
            }
        }

        close.setOnClickListener {
            dismissFunc?.invoke()
            dismiss()
        }

        // Observed with the dialog's view lifecycle as owner. Each emission replaces the shown list wholesale
        // rather than appending.
        mViewModel.mediaList.observe(viewLifecycleOwner) {
            mShowMedias.clear()
            mShowMedias.addAll(it)
            // notifyDataSetChanged is needed because the list was changed in place rather than
            // handed over again.
            gv?.let { g ->
                (g.adapter as ClipPicAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Declared inner so getView can use the fragment's context for inflation.
     */
    inner class ClipPicAdapter(val data: List<MediaModel>): BaseAdapter() {
        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            // The id is the position itself, so ids change when the list is replaced.
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Inflates a new cell on every call and does not reuse convertView. Glide shows
            // image_default both while loading and if loading the path fails.
            val view = LayoutInflater.from(context).inflate(R.layout.item_clip_pic, parent, false)
            val model = data[position]
            val imgView = view.findViewById<CustomImageView>(R.id.item_select_media_img)
            Glide.with(imgView).load(model.path).placeholder(R.mipmap.image_default).error(R.mipmap.image_default).into(imgView)
            return view
        }

    }

    /**
     * Runs on every start, so the permission check and picture load repeat each time the dialog
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        logd("zwlog -> checkPermission1")
        checkPermission()
    }

    // On refusal the dialog is closed after notifying the caller
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A key missing from the result map counts as a denial, just like false, because
                // the check compares against true.
                if (result[Manifest.permission.READ_MEDIA_IMAGES] == true) {
                    logd("zwlog ->  permission is already")
                    // Here the grant path runs inside ioRun, while the pre-Android-13 branch below
                    // calls the same two steps directly; hidePermission posts its change to the
                    // view either way.
                    ioRun {
                        hidePermission()
                        mViewModel.loadPic()
                    }
                } else {
                    logd("zwlog ->  permission is not already")
                    Toast.makeText(requireContext(), "请先授予权限", Toast.LENGTH_LONG).show()
                    refusePermission?.invoke()
                    dismissFunc?.invoke()
                    dismiss()
                }
            } else {
                if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                    hidePermission()
                    mViewModel.loadPic()
                } else {
                    logd("zwlog ->  MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON2)")
                    Toast.makeText(requireContext(), "请先授予权限", Toast.LENGTH_LONG).show()
                    refusePermission?.invoke()
                    dismissFunc?.invoke()
                    dismiss()
                }
            }
        }

    private fun checkPermission() {
        // From Android 13 (TIRAMISU) the check uses READ_MEDIA_IMAGES; earlier versions check
        // READ_EXTERNAL_STORAGE. The check runs against the context from
        // Utils.getTopActivityOrApp().
        val permissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Utils.getTopActivityOrApp().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            Utils.getTopActivityOrApp().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        if (permissionGranted) {
            ioRun {
                hidePermission()
                mViewModel.loadPic()
            }
        } else {
            // Requests only the single permission for this API level, which is the one key the
            // launcher callback then looks up in the result.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    requestPermissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                    logd("zwlog -> run request permission1")
                }
                else -> {
                    requestPermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                    logd("zwlog -> run request permission2")
                }
            }
        }
    }

    internal fun hidePermission() {
        // Posting defers the visibility change to cvShow's message queue, so calls from ioRun
        // still change the view on its own thread.
        cvShow.post {
            cvShow.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Clears the grid's child views, drops the grid reference and empties both lists before
        // the fragment is destroyed.
        gv?.removeAllViewsInLayout()
        gv = null
        mShowMedias.clear()
        mResultFolder.clear()
        super.onDestroy()
    }
}
