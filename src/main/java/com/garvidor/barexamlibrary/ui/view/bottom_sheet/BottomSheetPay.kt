/*
 * Reads the quiz id from the arguments that newInstance sets and borrows the ApiService of the
 * hosting QuizActivity, so it works only inside that activity. Each of the two options runs its
 * call through request, which launches on a MainScope owned by this sheet. onDestroyView cancels
 * that scope, which ends calls still in flight once the sheet closes. Server messages go through
 * toastMessage; exceptions go to HandelErrorTools and a fixed error toast.
 */
package com.garvidor.barexamlibrary.ui.view.bottom_sheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.databinding.BottomSheetPayBinding
import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentQuizDetails
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.ToastTools
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Pays for a quiz: from the wallet (the server refuses when it holds too little; then back to the
 * quiz's details, now bought) or online (opens the payment page the server returns).
 */
class BottomSheetPay : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetPayBinding
    private val scope = MainScope()
    private val toastTools = ToastTools()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set; an absent key reads as quiz id 0.
        val quizId = requireArguments().getInt(ARG_QUIZ_ID)
        val apiService = (requireActivity() as QuizActivity).apiService

        binding.lnWallet.setOnClickListener {
            request {
                val response = apiService.initBuyWallet(
                    BuildConfig.USER_UUID_VALUE, BuildConfig.USER_API_TOKEN_VALUE, quizId
                )
                // The server's message is shown whether the purchase succeeded or not.
                toastMessage(response.message)
                if (response.status) {
                    // Fetched before dismiss, while the sheet is still attached to its activity.
                    val fragmentManager = requireActivity().supportFragmentManager
                    // dismiss destroys the view and cancels the scope, but no suspension point
                    // remains in this block, so popBackStack still runs.
                    dismiss()
                    // Pops every entry above the FragmentQuizDetails one; flag 0 keeps that named
                    // entry, leaving the details screen on top.
                    fragmentManager.popBackStack(FragmentQuizDetails::class.java.simpleName, 0)
                }
            }
        }
        binding.lnOnline.setOnClickListener {
            request {
                val response = apiService.initOnlinePayment(
                    BuildConfig.USER_UUID_VALUE, BuildConfig.USER_API_TOKEN_VALUE, quizId
                )
                val url = response.data?.url
                // Both a true status and a non-empty URL are needed; otherwise the sheet stays
                // open and shows the server's message.
                if (response.status && !url.isNullOrEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    dismiss()
                } else {
                    toastMessage(response.message)
                }
            }
        }
    }

    private fun request(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation from onDestroyView is not reported as a server
                // failure.
                throw e
            } catch (e: Exception) {
                HandelErrorTools().handelError(e)
                toastTools.toast(getString(R.string.error_server_Failure))
            }
        }
    }

    private fun toastMessage(message: String?) {
        toastTools.toast(if (message.isNullOrEmpty()) getString(R.string.errorserver) else message)
    }

    override fun onDestroyView() {
        scope.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_QUIZ_ID = "quiz_id"

        fun newInstance(quizId: Int): BottomSheetPay {
            val fragment = BottomSheetPay()
            fragment.arguments = Bundle().apply { putInt(ARG_QUIZ_ID, quizId) }
            return fragment
        }
    }
}
