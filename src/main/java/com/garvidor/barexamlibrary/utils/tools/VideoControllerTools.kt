/*
 * start wires the VideoView's listeners, the two buttons and the seek bar, then sets the URI;
 * nothing plays until play is called. While playing, updateTime copies the position into the seek
 * bar and the elapsed text every 500 ms. Pause, stop and completion remove it and show the play
 * button again. The seek bar works in milliseconds, since its max becomes the video's duration
 * once prepared.
 */
package com.garvidor.barexamlibrary.utils.tools

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import java.util.Locale

/**
 * Drives a VideoView with its controller row: play / pause buttons (one shown at a time), a seek
 * bar and the elapsed / total times.
 */
class VideoControllerTools(
    private val video: VideoView,
    private val imgPlay: View,
    private val imgPause: View,
    private val seekBarTime: SeekBar,
    private val txtStartTime: TextView,
    private val txtEndTime: TextView
) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself until pause, stop or completion removes it.
     */
    private val updateTime = object : Runnable {
        override fun run() {
            seekBarTime.progress = video.currentPosition
            txtStartTime.text = formatTime(video.currentPosition)
            handler.postDelayed(this, 500)
        }
    }

    /** Loads url; onPrepared runs once it can play, after seeking to position (ms). */
    fun start(url: String, position: Int, onPrepared: () -> Unit) {
        // Each call replaces the listeners from an earlier start, so the same views serve every
        // new URL.
        video.setOnPreparedListener { mediaPlayer ->
            seekBarTime.max = mediaPlayer.duration
            txtEndTime.text = formatTime(mediaPlayer.duration)
            video.seekTo(position)
            txtStartTime.text = formatTime(position)
            seekBarTime.progress = position
            onPrepared()
        }
        video.setOnCompletionListener {
            handler.removeCallbacks(updateTime)
            showPlay(true)
        }
        imgPlay.setOnClickListener { play() }
        imgPause.setOnClickListener { pause() }
        seekBarTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. Progress set by updateTime arrives with fromUser false.
                if (fromUser) {
                    video.seekTo(progress)
                    txtStartTime.text = formatTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The play button shows while the video loads.
        showPlay(true)
        video.setVideoURI(Uri.parse(url))
    }

    fun play() {
        video.start()
        showPlay(false)
        // post runs the first tick at once, and later ticks follow every 500 ms.
        handler.post(updateTime)
    }

    fun pause() {
        video.pause()
        showPlay(true)
        handler.removeCallbacks(updateTime)
    }

    fun stop() {
        handler.removeCallbacks(updateTime)
        // After stopPlayback a new start must set the URI again.
        video.stopPlayback()
        showPlay(true)
    }

    private fun showPlay(show: Boolean) {
        imgPlay.visibility = if (show) View.VISIBLE else View.GONE
        imgPause.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * formatTime also serves the exam's sound row. Minutes are not wrapped into hours, so 3725000
     * ms reads 62:05.
     */
    companion object {
        /** 125000 ms reads "02:05". */
        fun formatTime(ms: Int): String =
            String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60)
    }
}
