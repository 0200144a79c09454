/*
 * Registers a launcher whose callback receives the returned Intent only when the launched activity
 * finishes with RESULT_OK.
 */
package com.telveza.vrhouse.decorate.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * registerForActivityResult requires this to run before the activity reaches STARTED, typically
 * during construction or onCreate.
 */
fun ComponentActivity.registerResult(func: (data: Intent?) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // data may still be null on success; cancelled results never reach func.
            func(result.data)
        }
    }
}
