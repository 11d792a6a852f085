/*
 * Built from the quiz id, title and slide URLs that the details screen passes. The title goes to
 * the toolbar and the URLs to a SliderAdapter attached to the pager and its dots. Tapping a slide
 * opens it full screen, and lnPayment shows BottomSheetPay for this quiz id as a child of this
 * fragment.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvidor.barexamlibrary.databinding.FragmentPaymentBinding
import com.garvidor.barexamlibrary.ui.view.adapter.slider.SliderAdapter
import com.garvidor.barexamlibrary.ui.view.bottom_sheet.BottomSheetPay

/**
 * The slides of a paid quiz not bought yet; lnPayment opens the choice of wallet or online
 * payment.
 */
class FragmentPayment : BaseFragment() {
    private lateinit var binding: FragmentPaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        initToolbar(binding.toolbar, arguments.getString(ARG_TITLE))

        // A missing list becomes empty, so the pager simply has no pages.
        val sliderAdapter = SliderAdapter(requireContext(), arguments.getStringArrayList(ARG_IMAGES).orEmpty())
        // The adapter hands back the tapped slide as its URL string.
        sliderAdapter.setOnItemClickListener { any ->
            quizActivity.navigate(FragmentFullscreenSliderImage.newInstance(any as String))
        }
        sliderAdapter.attach(binding.pagerSlider, binding.lnDots)

        binding.lnPayment.setOnClickListener {
            // Tagged with its class name; each tap builds and shows a new sheet.
            BottomSheetPay.newInstance(arguments.getInt(ARG_QUIZ_ID))
                .show(childFragmentManager, BottomSheetPay::class.java.simpleName)
        }
    }

    companion object {
        private const val ARG_QUIZ_ID = "quiz_id"
        private const val ARG_TITLE = "title"
        private const val ARG_IMAGES = "images"

        /**
         * images is an ArrayList because the Bundle stores string lists in that form.
         */
        fun newInstance(quizId: Int, title: String?, images: ArrayList<String>): FragmentPayment {
            val fragment = FragmentPayment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_QUIZ_ID, quizId)
                putString(ARG_TITLE, title)
                putStringArrayList(ARG_IMAGES, images)
            }
            return fragment
        }
    }
}
