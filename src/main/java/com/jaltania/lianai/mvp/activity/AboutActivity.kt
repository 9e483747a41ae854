/*
 * Shows a fixed about screen: the activity only inflates its layout through view binding and sets
 * it as the content.
 */
package com.jaltania.lianai.mvp.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaltania.lianai.databinding.ActivityAboutBinding

/**
 * 关于我们：静态页面
 */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAboutBinding.inflate(layoutInflater).root)
    }
}
