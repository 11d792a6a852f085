/*
 * Takes a video URL and a start position through the intent that the companion's start builds. It
 * hands both to a VideoControllerTools wired to this layout's video view, play and pause buttons,
 * seek bar and time labels. Playback is begun from the callback given to start, and the exit
 * button just finishes. onDestroy stops the controller before the activity goes.
 */
package com.garvidor.barexamlibrary.ui.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garvidor.barexamlibrary.databinding.ActivityFullScreenBinding
import com.garvidor.barexamlibrary.utils.tools.VideoControllerTools

/**
 * Plays a question's video full screen from the position it was paused at.
 */
class FullScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullScreenBinding
    private lateinit var videoControllerTools: VideoControllerTools

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the status bar so the video fills the screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        videoControllerTools = VideoControllerTools(
            binding.video, binding.imgPlay, binding.imgPause,
            binding.seekBarTime, binding.txtStartTime, binding.txtEndTime
        )
        // A missing URL becomes an empty string, and a missing position becomes 0, the start of
        // the video.
        videoControllerTools.start(
            intent.getStringExtra(EXTRA_URL) ?: "",
            intent.getIntExtra(EXTRA_POSITION, 0)
        ) {
            videoControllerTools.play()
        }
        binding.imgExitFullScreen.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        videoControllerTools.stop()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_POSITION = "position"

        fun start(context: Context, url: String, position: Int) {
            val intent = Intent(context, FullScreenActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_POSITION, position)
            context.startActivity(intent)
        }
    }
}
