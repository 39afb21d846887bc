/*
 * Loads a URL passed through the launch Intent into a WebView with JavaScript on and a default
 * Chrome client. createIntentLauncher stores the URL under ARG_VIDEO_URL. onCreate reads it back
 * into videoUrl and loads it. onResume hides the system bars each time the activity returns.
 */
package com.app.monrotv.ui.web_video_play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient

import com.app.monrotv.R
import com.app.monrotv.databinding.ActivityWebVideoPlayBinding
import com.app.monrotv.domain.base.BaseActivity

class WebVideoPlayActivity : BaseActivity<WebVideoPlayViewModel, ActivityWebVideoPlayBinding>() {

    private var videoUrl: String? = null

    companion object {

        val TAG = "WebVideoPlayActivity"

        /**
         * Extra key that createIntentLauncher writes and getIntentExtras reads, so both sides must
         * use this same constant.
         */
        val ARG_VIDEO_URL = "435gv"

        fun createIntentLauncher(context: Context, videoUrl: String): Intent {

            return Intent(context, WebVideoPlayActivity::class.java).apply {
                putExtra(ARG_VIDEO_URL, videoUrl)
            }
        }
    }

    override val layoutResource = R.layout.activity_web_video_play

    override val viewModelClass = WebVideoPlayViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentExtras()

        // If the extra was absent or null, the WebView is left unconfigured and blank.
        videoUrl?.let { videoUrl ->
            viewBinding.webView.settings.javaScriptEnabled = true
            viewBinding.webView.webChromeClient = WebChromeClient()
            viewBinding.webView.loadUrl(videoUrl)
        }

    }

    private fun showFullscreen() {
        viewBinding.webView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once in onCreate, so the flags are set again each
        // time the activity comes back.
        showFullscreen()
    }

    private fun getIntentExtras() {
        intent?.let { launchIntent ->
            launchIntent.extras?.let { bundle ->
                if (bundle.containsKey(ARG_VIDEO_URL)) {
                    videoUrl = bundle.getString(ARG_VIDEO_URL)
                }
            }
        }
    }

}
