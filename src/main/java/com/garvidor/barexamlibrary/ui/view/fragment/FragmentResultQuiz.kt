/*
 * Reads one DataSetQuizQuestion from its arguments and fills the title, the percent bar and the
 * gift row from it. btnReturn goes back to the details below. btnRetry swaps this screen for a new
 * exam of the same quiz.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvidor.barexamlibrary.data.model.response.set_quiz_question.DataSetQuizQuestion
import com.garvidor.barexamlibrary.databinding.FragmentResultQuizBinding

import java.util.Locale

/**
 * A quiz result: the percent, passed or not, and the gift put into the wallet for passing.
 * It sits right above the quiz's details on the back stack.
 */
class FragmentResultQuiz : BaseFragment() {
    private lateinit var binding: FragmentResultQuizBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance stores it with putSerializable, so the cast holds when the fragment is built
        // that way.
        val result = requireArguments().getSerializable(ARG_RESULT) as DataSetQuizQuestion

        binding.txtTitle.text = if (result.isPassed) {
            "تبریک! در آزمون «" + result.title + "» قبول شدید"
        } else {
            "متاسفانه در آزمون «" + result.title + "» قبول نشدید"
        }
        binding.progressBarPercentToPassed.progress = result.percent
        binding.txtPercentToPassed.text = result.percent.toString() + "٪"
        // The gift row shows only for a positive charge. Its texts are set anyway, and 50000 reads
        // as 50,000.
        binding.lnGiftChargeWallet.visibility = if (result.giftCharge > 0) View.VISIBLE else View.GONE
        binding.txtGiftDescription.text = result.giftDescription
        binding.txtGiftChargeWallet.text =
            String.format(Locale.US, "%,d", result.giftCharge) + " تومان به کیف پول شما اضافه شد"

        binding.btnRetry.setOnClickListener {
            // The result is popped first, so it is not left under the new exam.
            parentFragmentManager.popBackStack()
            quizActivity.navigate(FragmentExam.newInstance(result.quizId))
        }
        binding.btnReturn.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    companion object {
        private const val ARG_RESULT = "result"

        fun newInstance(result: DataSetQuizQuestion): FragmentResultQuiz {
            val fragment = FragmentResultQuiz()
            fragment.arguments = Bundle().apply { putSerializable(ARG_RESULT, result) }
            return fragment
        }
    }
}
