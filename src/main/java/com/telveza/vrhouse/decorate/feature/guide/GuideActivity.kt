/*
 * Hosts the guide screens in a full-screen activity with layout act_guide, a transparent status
 * bar and a partly transparent black navigation bar, both set before super.onCreate.
 */
package com.telveza.vrhouse.decorate.feature.guide

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.telveza.vrhouse.decorate.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setNavBarColor(this, Color.parseColor("#99000000"))
        BarUtils.transparentStatusBar(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_guide)
    }
}
