/*
 * Explains why a permission is needed, asks for it, and closes with a result the caller can read.
 * Callers build the launching Intent with the companion helpers. Their "actionName" extra chooses
 * between a caller-given permission list with its text and the location group with a fixed text.
 * afterViews runs on every onResume. PermissionExt.checkPermissionWithRequest then gets two
 * callbacks: the first finishes with RESULT_OK, the second finishes with no result set.
 */
package com.telveza.vrhouse.decorate.feature.permission

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActPermissionRemindBinding
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.SPUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionRemindActivity : Hilt_PermissionRemindActivity() {

    companion object {
        const val Action_List="List"
        const val Action_GPS="GPS"

        /**
         * The permission is chosen by API level: on SDK 34 the test 34>=33 passes and
         * READ_MEDIA_IMAGES is requested, while on SDK 32 it is WRITE_EXTERNAL_STORAGE.
         */
        fun getMedia(act: Activity, remindText:String="储存权限使用说明\n用于获取相册图片导入识别户型的场景"):Intent{
            return getIntent(act,
                remindText,
                if(Build.VERSION.SDK_INT>=33){
                    arrayOf("android.permission.READ_MEDIA_IMAGES")
                }else{
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            )
        }

        /**
         * The keys "actionName", "remindText" and "list" must match the ones read in afterViews.
         * With the default remindText the reminder shows an empty string.
         */
        fun getIntent(act: Activity, remindText:String="", array:Array<String>): Intent {
            val intent= Intent(act, PermissionRemindActivity::class.java)
            intent.putExtra("actionName", Action_List)
            intent.putExtra("remindText", remindText)
            intent.putExtra("list", array)
            return intent
        }

        /**
         * Carries only the action, because the location branch fixes both its text and its
         * permission group.
         */
        fun getGPSIntent(act: Activity):Intent{
            val intent= Intent(act, PermissionRemindActivity::class.java)
            intent.putExtra("actionName", Action_GPS)
            return intent
        }

    }


    /**
     * Every return to the foreground sets the content view again and runs the permission check
     * again.
     */
    override fun onResume() {
        super.onResume()
        afterViews()
    }

    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(this, R.layout.act_permission_remind)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(PermissionRemindViewModel::class.java)
        binding?.apply {

            // Layout variables are optional, so they are set by reflection when present
            try {
                // When the layout declares no such variable, getMethod throws and the catch skips
                // it, so layouts without a view variable still work.
                ActPermissionRemindBinding::class.java.getMethod("setView", this@PermissionRemindActivity.javaClass)
                    .invoke(this, this@PermissionRemindActivity)
            } catch (ignored: Exception) {
            }
            try {
                ActPermissionRemindBinding::class.java.getMethod("setViewModel", PermissionRemindViewModel::class.java)
                    .invoke(this, this@PermissionRemindActivity.viewModel)
            } catch (ignored: Exception) {
            }
            binding?.lifecycleOwner = this@PermissionRemindActivity
        }



        // A missing or unknown actionName matches no branch, so nothing is requested and the
        // screen stays until back is pressed.
        when(intent.getStringExtra("actionName")){
            Action_List->{
                binding?.tvRemind?.text=intent.getStringExtra("remindText")
                // Without a "list" extra no request is made and the activity does not finish by
                // itself.
                intent.getStringArrayExtra("list")?.let{array->
                    PermissionExt.checkPermissionWithRequest(
                        array,
                        {
                            activeBack()
                        },
                        {
                            inactiveBack()
                        }
                    )
                }

            }
            Action_GPS->{
                binding?.tvRemind?.text="位置权限使用说明\n用于搜索推荐附近小区楼盘的场景"
                PermissionExt.checkPermissionWithRequest(
                    PermissionExt.GROUP_LOCATION,
                    {
                        activeBack()
                    },
                    {
                        // Refusing location also writes false under KEY_LOCATIONENABLED before the
                        // screen closes.
                        SPUtil.putBoolean(PermissionExt.KEY_LOCATIONENABLED, false)
                        inactiveBack()
                    }
                )
            }
        }
    }


    private fun activeBack(){
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * No setResult is called here, so the caller receives the default RESULT_CANCELED.
     */
    private fun inactiveBack(){
        finish()
    }


    /**
     * Finishes directly instead of calling super, so the result is the one already set, or
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
    }

}
