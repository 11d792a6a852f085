/*
 * Fetches the quiz by id, then fills the header and chooses which actions to show from price,
 * isBought and lastResult. A free or bought quiz can start: with no last result it goes through
 * the slide screen, and otherwise straight into a new exam, next to a tappable summary of the last
 * result. That summary fetches the result in full. An unpaid quiz shows only the payment entry,
 * which carries the same title and slide URLs.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_category_detail.DataGetCategoryDetail
import com.garvidor.barexamlibrary.databinding.FragmentQuizDetailsBinding
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig

import java.util.Locale

/**
 * A quiz's details: price and the user's last result, then start it (free or bought), retake it,
 * see the last result, or pay for it.
 */
class FragmentQuizDetails : BaseFragment() {
    private lateinit var binding: FragmentQuizDetailsBinding

    private val quizId: Int
        get() = requireArguments().getInt(ARG_QUIZ_ID)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.toolbar, "جزئیات آزمون")
        getQuizDetail()
    }

    private fun getQuizDetail() {
        binding.progressBar.visibility = View.VISIBLE
        binding.lnParent.visibility = View.GONE
        // Both content sections stay hidden until a valid response arrives. On failure only the
        // spinner goes away.
        binding.linearLayout.visibility = View.GONE
        request({
            initGetCategoryDetail(BuildConfig.USER_UUID_VALUE, BuildConfig.USER_API_TOKEN_VALUE, quizId)
        }, onError = {
            binding.progressBar.visibility = View.GONE
        }) { response ->
            binding.progressBar.visibility = View.GONE
            val data = response.data
            // A false status or missing data toasts the server message and leaves the screen
            // empty.
            if (!response.status || data == null) {
                toastMessage(response.message)
                return@request
            }
            showQuizDetail(data)
        }
    }

    private fun showQuizDetail(data: DataGetCategoryDetail) {
        binding.lnParent.visibility = View.VISIBLE
        binding.linearLayout.visibility = View.VISIBLE
        Glide.with(this).load(data.image).placeholder(R.drawable.ic_placholder_large).into(binding.image)
        binding.txtTitle.text = data.title
        binding.txtCategoryTitle.text = data.categoryTitle
        binding.txtDescription.text = data.description
        // A price of 0 reads as free. Other prices are grouped in thousands with Locale.US, so
        // 150000 shows as 150,000.
        binding.txtAmount.text = if (data.price == 0) {
            "رایگان"
        } else {
            "قیمت: " + String.format(Locale.US, "%,d", data.price) + " تومان"
        }

        // For example, price 0 with a last result shows the retest button and the result row and
        // hides start and payment. A priced, unbought quiz shows only payment.
        val canStart = data.price == 0 || data.isBought
        // Copied into an ArrayList because the next screens' newInstance take one; a null list
        // becomes empty.
        val images = ArrayList(data.images.orEmpty())
        val lastResult = data.lastResult

        binding.lnUserAlreadyTakenQuiz.visibility = if (lastResult == null) View.GONE else View.VISIBLE
        if (lastResult != null) {
            binding.txtTheResultOfTheLastTest.text = "نتیجه آخرین آزمون: " + lastResult.percent + "٪ " +
                    if (lastResult.isPassed) "(قبول)" else "(مردود)"
        }
        // The listener is set every time, but the row can be tapped only while visible, that is,
        // when a last result exists.
        binding.lnUserAlreadyTakenQuiz.setOnClickListener { getLastResult() }
        binding.txtRetest.visibility = if (canStart) View.VISIBLE else View.GONE
        binding.txtRetest.setOnClickListener {
            quizActivity.navigate(FragmentExam.newInstance(quizId))
        }

        // A first attempt goes through the slide screen; a later one uses txtRetest, which skips
        // it.
        binding.lnStartTest.visibility = if (canStart && lastResult == null) View.VISIBLE else View.GONE
        binding.lnStartTest.setOnClickListener {
            quizActivity.navigate(FragmentStartTest.newInstance(quizId, data.title, images))
        }
        binding.lnPayment.visibility = if (canStart) View.GONE else View.VISIBLE
        binding.lnPayment.setOnClickListener {
            quizActivity.navigate(FragmentPayment.newInstance(quizId, data.title, images))
        }
    }

    private fun getLastResult() {
        // Only the small progress on the result row shows, so the rest of the screen stays in
        // place.
        binding.lnProgressTheResultOfTheLastTest.visibility = View.VISIBLE
        request({
            initGetQuizQuestionResult(BuildConfig.USER_UUID_VALUE, BuildConfig.USER_API_TOKEN_VALUE, quizId)
        }, onError = {
            binding.lnProgressTheResultOfTheLastTest.visibility = View.GONE
        }) { response ->
            binding.lnProgressTheResultOfTheLastTest.visibility = View.GONE
            val data = response.data
            if (!response.status || data == null) {
                toastMessage(response.message)
                return@request
            }
            // The fetched result opens above these details, the same place it lands after an exam.
            quizActivity.navigate(FragmentResultQuiz.newInstance(data))
        }
    }

    companion object {
        private const val ARG_QUIZ_ID = "quiz_id"

        fun newInstance(quizId: Int): FragmentQuizDetails {
            val fragment = FragmentQuizDetails()
            fragment.arguments = Bundle().apply { putInt(ARG_QUIZ_ID, quizId) }
            return fragment
        }
    }
}
