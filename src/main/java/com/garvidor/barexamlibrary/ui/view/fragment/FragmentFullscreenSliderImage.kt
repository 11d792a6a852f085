/*
 * Loads the URL passed to newInstance into zoomView with Glide. The load is bound to this
 * fragment, so it ends with it.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.garvidor.barexamlibrary.databinding.FragmentFullscreenSliderImageBinding

/**
 * One image full screen, zoomable; imgBtnClose goes back.
 */
class FragmentFullscreenSliderImage : BaseFragment() {
    private lateinit var binding: FragmentFullscreenSliderImageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullscreenSliderImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(requireArguments().getString(ARG_URL)).into(binding.zoomView)
        // Pops only this entry, returning to whichever screen opened it: the exam, the start
        // screen or the payment slides.
        binding.imgBtnClose.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    companion object {
        private const val ARG_URL = "url"

        /**
         * The URL is the only argument, and each caller passes the address of one image.
         */
        fun newInstance(url: String): FragmentFullscreenSliderImage {
            val fragment = FragmentFullscreenSliderImage()
            fragment.arguments = Bundle().apply { putString(ARG_URL, url) }
            return fragment
        }
    }
}
