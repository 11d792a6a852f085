/*
 * Runs one attempt at a quiz. Each question is fetched by id and drawn into the exam layout, and
 * each chosen answer is stored in answers under questionId, which showQuestion sets before the
 * answer list is filled. The previous and next buttons call getQuestion again with the ids from
 * the last response. An id of 0 means there is no such question, and on the last question the next
 * button submits instead. Sound plays through a MediaPlayer built on demand and tracked by
 * soundPrepared and playOnResume, and video plays through VideoControllerTools. stopMedia runs
 * before each new question, before the submit and at view teardown, so neither keeps playing.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.garvidor.barexamlibrary.data.model.local.user_answer.UserAnswer
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.AnswerModel
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.DataGetQuizQuestion
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.QuestionModel
import com.garvidor.barexamlibrary.databinding.FragmentExamBinding
import com.garvidor.barexamlibrary.databinding.LayoutExamBinding
import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity
import com.garvidor.barexamlibrary.ui.view.adapter.answer_list.AnswerAdapter
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.manager.DialogManager
import com.garvidor.barexamlibrary.utils.manager.GridLayoutCountManager
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.VideoControllerTools
import com.google.gson.Gson

import rm.com.audiowave.OnProgressListener

/**
 * Taking a quiz: one question at a time (text, image, sound, video parts and its answers), moving
 * by the previous/next ids the server gives. The chosen answers are kept here and sent together
 * after the last question; the result then replaces the exam above the quiz's details. Back asks
 * first, since leaving drops the answers.
 */
class FragmentExam : BaseFragment() {
    private lateinit var binding: FragmentExamBinding
    private lateinit var exam: LayoutExamBinding
    private lateinit var answerAdapter: AnswerAdapter
    private lateinit var videoControllerTools: VideoControllerTools
    private val gson = Gson()

    /** question id -> chosen answer id; kept while the fragment lives on the back stack. */
    private val answers = LinkedHashMap<Int, Int>()
    /**
     * Id of the question on screen. It is 0 until the first response arrives, and it is the key
     * the answer click listener writes under. onViewCreated also starts from it, so if the view is
     * re-created while the fragment lives, the last shown question reopens instead of the first.
     */
    private var questionId = 0

    /**
     * Sound of the current question. Null or empty hides the sound row, and null makes playSound
     * return at once.
     */
    private var soundUrl: String? = null
    /**
     * Built on the first play tap of a question and released by stopMedia, so each question gets a
     * fresh player.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only after onPrepared fires. Until then, play taps, seeks and pauses leave the player
     * alone.
     */
    private var soundPrepared = false
    /**
     * Set when preparation finishes while the fragment is not resumed. onResume then starts
     * playback once, and stopMedia clears it.
     */
    private var playOnResume = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Ticks every 100 ms on the main thread while sound plays and moves the waveform by percent of
     * duration: at 30000 of 120000 ms it sets 25. It stops by itself once mediaPlayer is null, and
     * pause, completion and stopMedia remove it.
     */
    private val updateSound = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            exam.visualizer.setProgress(player.currentPosition * 100f / player.duration)
            exam.txtStartTimeSound.text = VideoControllerTools.formatTime(player.currentPosition)
            handler.postDelayed(this, 100)
        }
    }

    /**
     * Read from the arguments on each use, so the fragment must be made through newInstance or
     * requireArguments throws.
     */
    private val quizId: Int
        get() = requireArguments().getInt(ARG_QUIZ_ID)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExamBinding.inflate(inflater, container, false)
        exam = binding.lnExam
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.toolbar, "آزمون")
        // Tied to viewLifecycleOwner, so it is removed with the view. While it is active, back
        // only asks first, and the fragment is popped, dropping the answers, only when the dialog
        // confirms.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    DialogManager(gson, toastTools).initExitApp(
                        "آیا می‌خواهید از آزمون خارج شوید؟ پاسخ‌های شما ثبت نمی‌شود."
                    ) {
                        parentFragmentManager.popBackStack()
                    }
                }
            })

        answerAdapter = AnswerAdapter(requireContext())
        // The adapter hands back the clicked AnswerModel. A second pick on the same question
        // overwrites the earlier one.
        answerAdapter.setOnItemClickListener { any ->
            answers[questionId] = (any as AnswerModel).id
        }
        exam.rcAnswers.layoutManager = GridLayoutManager(
            requireContext(), GridLayoutCountManager(requireContext()).getColumnWidthAnswer()
        )
        exam.rcAnswers.adapter = answerAdapter

        videoControllerTools = VideoControllerTools(
            exam.video, exam.imgPlay, exam.imgPause,
            exam.seekBarTime, exam.txtStartTime, exam.txtEndTime
        )

        // Fixed amplitudes for display only, as in the app's voice player.
        exam.visualizer.setScaledData(ByteArray(64) { ((it * 37) % 90 + 20).toByte() })
        // Only drags by the user seek, and only once the player is prepared. Progress is a
        // percent, so 25 on a 120000 ms track seeks to 30000 ms.
        exam.visualizer.setOnProgressListener(object : OnProgressListener {
            override fun onProgressChanged(progress: Float, byUser: Boolean) {
                val player = mediaPlayer
                if (byUser && player != null && soundPrepared) {
                    player.seekTo((player.duration * progress / 100).toInt())
                }
            }

            override fun onStartTracking(progress: Float) {}

            override fun onStopTracking(progress: Float) {}
        })
        exam.imgPlaySound.setOnClickListener { playSound() }
        exam.imgPauseSound.setOnClickListener { pauseSound() }

        // questionId is 0 on the first creation, which asks the server for the first question.
        getQuestion(questionId)
    }

    /** id 0 asks for the first question. */
    private fun getQuestion(id: Int) {
        // Releasing media first keeps the old question's sound or video from running under the
        // next one.
        stopMedia()
        exam.progressBar.visibility = View.VISIBLE
        exam.lnParent.visibility = View.GONE
        exam.lnNoResult.visibility = View.GONE
        request({
            initGetQuizQuestion(BuildConfig.USER_UUID_VALUE, BuildConfig.USER_API_TOKEN_VALUE, quizId, id)
        }, onError = {
            exam.progressBar.visibility = View.GONE
            exam.lnNoResult.visibility = View.VISIBLE
        }) { response ->
            exam.progressBar.visibility = View.GONE
            val data = response.data
            val question = data?.question
            // A false status, no data or no question counts as no result: the server message is
            // toasted and lnParent stays hidden.
            if (!response.status || data == null || question == null) {
                toastMessage(response.message)
                exam.lnNoResult.visibility = View.VISIBLE
                return@request
            }
            showQuestion(data, question)
        }
    }

    private fun showQuestion(data: DataGetQuizQuestion, question: QuestionModel) {
        // Set before the answer list is filled, so clicks are stored under this question.
        questionId = question.id
        exam.lnParent.visibility = View.VISIBLE
        exam.txtCounter.text = "سوال " + data.counter
        exam.txtTotal.text = "از " + data.total

        // Each section is hidden when its field is null or empty; the title text is still
        // assigned.
        exam.lnText.visibility = if (question.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        exam.txtTitle.text = question.title

        val image = question.image
        exam.lnImage.visibility = if (image.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!image.isNullOrEmpty()) {
            Glide.with(this).load(image).into(exam.image)
            exam.imgBtnFullScreen.setOnClickListener {
                quizActivity.navigate(FragmentFullscreenSliderImage.newInstance(image))
            }
        }

        soundUrl = question.sound
        exam.lnSound.visibility = if (soundUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The waveform and both times are reset here. The end time is filled only once the new
        // player prepares.
        exam.visualizer.setProgress(0f)
        exam.txtStartTimeSound.text = VideoControllerTools.formatTime(0)
        exam.txtEndTimeSound.text = VideoControllerTools.formatTime(0)

        val video = question.video
        exam.lnVideo.visibility = if (video.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!video.isNullOrEmpty()) {
            exam.progressBarVideo.visibility = View.VISIBLE
            // The video is loaded from position 0 but not started, and the spinner stays until it
            // is prepared.
            videoControllerTools.start(video, 0) {
                exam.progressBarVideo.visibility = View.GONE
            }
            exam.imgBtnVideoFullScreen.setOnClickListener {
                videoControllerTools.pause()
                // Pausing first stops the inline video while the full-screen activity plays from
                // the same position.
                FullScreenActivity.start(requireContext(), video, exam.video.currentPosition)
            }
        }

        // Passes the earlier choice for this question, or 0 when there is none, so going back
        // shows what was picked.
        answerAdapter.updateList(question.answers.orEmpty(), answers[question.id] ?: 0)

        // INVISIBLE rather than GONE keeps the button's space in the row on the first question.
        exam.txtPreviewQuestionId.visibility =
            if (data.previousQuestionId == 0) View.INVISIBLE else View.VISIBLE
        exam.txtPreviewQuestionId.setOnClickListener { getQuestion(data.previousQuestionId) }
        // A next id of 0 marks the last question, where the button submits all answers instead.
        if (data.nextQuestionId == 0) {
            exam.txtNextQuestionId.text = "ثبت پاسخ‌ها"
            exam.txtNextQuestionId.setOnClickListener { setQuizResult() }
        } else {
            exam.txtNextQuestionId.text = "سوال بعدی"
            exam.txtNextQuestionId.setOnClickListener { getQuestion(data.nextQuestionId) }
        }
    }

    private fun setQuizResult() {
        stopMedia()
        exam.progressBar.visibility = View.VISIBLE
        exam.lnParent.visibility = View.GONE
        // LinkedHashMap keeps first-answer order, and a changed answer keeps its place. Picking 12
        // for question 5, 30 for question 7, then 14 for question 5 sends (5,14) then (7,30).
        // Unanswered questions are not sent.
        val userAnswers = gson.toJson(answers.map { UserAnswer(it.key, it.value) })
        request({
            initSetQuizQuestion(BuildConfig.USER_UUID_VALUE, BuildConfig.USER_API_TOKEN_VALUE, quizId, userAnswers)
        }, onError = {
            exam.progressBar.visibility = View.GONE
            exam.lnParent.visibility = View.VISIBLE
        }) { response ->
            exam.progressBar.visibility = View.GONE
            val data = response.data
            // On failure the form shows again with the answers kept, so the user can submit again.
            if (!response.status || data == null) {
                toastMessage(response.message)
                exam.lnParent.visibility = View.VISIBLE
                return@request
            }
            // Pops every entry above the one named after FragmentQuizDetails, which stays, then
            // pushes the result on top of it.
            parentFragmentManager.popBackStack(FragmentQuizDetails::class.java.simpleName, 0)
            quizActivity.navigate(FragmentResultQuiz.newInstance(data))
        }
    }

    private fun playSound() {
        val url = soundUrl ?: return
        val player = mediaPlayer
        // A player already exists: it starts only if prepared, and taps while it is still
        // preparing do nothing.
        if (player != null) {
            if (soundPrepared) {
                player.start()
                showSoundPlaying(true)
                handler.post(updateSound)
            }
            return
        }
        val newPlayer = MediaPlayer()
        mediaPlayer = newPlayer
        // setDataSource can throw for a bad URL. stopMedia then drops the half-built player, so
        // the next tap starts over.
        try {
            newPlayer.setDataSource(url)
        } catch (e: Exception) {
            HandelErrorTools().handelError(e)
            stopMedia()
            return
        }
        // Runs after prepareAsync finishes. If the user has left in the meantime, playback waits
        // for onResume.
        newPlayer.setOnPreparedListener {
            soundPrepared = true
            exam.txtEndTimeSound.text = VideoControllerTools.formatTime(it.duration)
            if (!isResumed) {
                playOnResume = true
                return@setOnPreparedListener
            }
            it.start()
            showSoundPlaying(true)
            handler.post(updateSound)
        }
        // At the end the play button shows again. The player stays prepared, so the next tap
        // starts it again from the beginning.
        newPlayer.setOnCompletionListener {
            handler.removeCallbacks(updateSound)
            showSoundPlaying(false)
        }
        newPlayer.prepareAsync()
    }

    private fun pauseSound() {
        val player = mediaPlayer
        // pause is called only on a prepared player that is playing. The ticker and buttons are
        // reset either way.
        if (player != null && soundPrepared && player.isPlaying) {
            player.pause()
        }
        handler.removeCallbacks(updateSound)
        showSoundPlaying(false)
    }

    private fun showSoundPlaying(playing: Boolean) {
        exam.imgPlaySound.visibility = if (playing) View.GONE else View.VISIBLE
        exam.imgPauseSound.visibility = if (playing) View.VISIBLE else View.GONE
    }

    /**
     * Can run repeatedly: with no player it only resets the flags, the buttons and the video.
     */
    private fun stopMedia() {
        handler.removeCallbacks(updateSound)
        mediaPlayer?.release()
        mediaPlayer = null
        soundPrepared = false
        playOnResume = false
        showSoundPlaying(false)
        videoControllerTools.stop()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before playSound, so the deferred start fires once.
        if (playOnResume) {
            playOnResume = false
            playSound()
        }
    }

    override fun onPause() {
        // Leaving the screen pauses both media. Sound that finishes preparing while away waits
        // through playOnResume.
        pauseSound()
        videoControllerTools.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Releases the player with the view, since updateSound and the player's listeners touch
        // the view bindings.
        stopMedia()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_QUIZ_ID = "quiz_id"

        fun newInstance(quizId: Int): FragmentExam {
            val fragment = FragmentExam()
            fragment.arguments = Bundle().apply { putInt(ARG_QUIZ_ID, quizId) }
            return fragment
        }
    }
}
