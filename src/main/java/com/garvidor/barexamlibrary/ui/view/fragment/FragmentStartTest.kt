/*
 * Gets the quiz id, title and slide URLs from the details screen and shows the title in the
 * toolbar and the slides in a pager with dots. Tapping a slide opens it full screen, and the start
 * row pushes FragmentExam for the same quiz id.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvidor.barexamlibrary.databinding.FragmentStartTestBinding
import com.garvidor.barexamlibrary.ui.view.adapter.slider.SliderAdapter

/**
 * The quiz's slides before it starts; lnStartTest starts it.
 */
class FragmentStartTest : BaseFragment() {
    private lateinit var binding: FragmentStartTestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStartTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        initToolbar(binding.toolbar, arguments.getString(ARG_TITLE))

        // A missing list becomes empty, so the pager simply has no pages.
        val sliderAdapter = SliderAdapter(requireContext(), arguments.getStringArrayList(ARG_IMAGES).orEmpty())
        sliderAdapter.setOnItemClickListener { any ->
            quizActivity.navigate(FragmentFullscreenSliderImage.newInstance(any as String))
        }
        sliderAdapter.attach(binding.pagerSlider, binding.lnDots)

        binding.lnStartTest.setOnClickListener {
            // Each tap pushes a fresh exam, whose questionId of 0 makes it begin at the first
            // question.
            quizActivity.navigate(FragmentExam.newInstance(arguments.getInt(ARG_QUIZ_ID)))
        }
    }

    companion object {
        private const val ARG_QUIZ_ID = "quiz_id"
        private const val ARG_TITLE = "title"
        private const val ARG_IMAGES = "images"

        /**
         * images is an ArrayList because the Bundle stores string lists in that form.
         */
        fun newInstance(quizId: Int, title: String?, images: ArrayList<String>): FragmentStartTest {
            val fragment = FragmentStartTest()
            fragment.arguments = Bundle().apply {
                putInt(ARG_QUIZ_ID, quizId)
                putString(ARG_TITLE, title)
                putStringArrayList(ARG_IMAGES, images)
            }
            return fragment
        }
    }
}
