/*
 * Shows one level of the category tree in two grids, each fed by its own CategoryAdapter. A tapped
 * category pushes another FragmentCategory for that id through QuizActivity.navigate; a tapped
 * quiz pushes FragmentQuizDetails. getCategoryList runs when the view is created and on every
 * imgReset tap. It switches the screen between a loading state, the lists and lnNoResult according
 * to the response. The level and the toolbar title come from the arguments that newInstance
 * writes; with no arguments, the top level is shown.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.garvidor.barexamlibrary.data.model.response.get_category_list.CategoryModel
import com.garvidor.barexamlibrary.databinding.FragmentCategoryBinding
import com.garvidor.barexamlibrary.ui.view.adapter.category_list.CategoryAdapter
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.manager.GridLayoutCountManager

/**
 * One level of the category tree: its sub-categories (rcCategory) and its quizzes (rcTest).
 * Without a category id it shows the top level.
 */
class FragmentCategory : BaseFragment() {
    private lateinit var binding: FragmentCategoryBinding
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var quizAdapter: CategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or missing title falls back to the fixed default title.
        initToolbar(binding.toolbar, arguments?.getString(ARG_TITLE) ?: "آزمون‌ها")
        // Both grids use the same column count.
        val columns = GridLayoutCountManager(requireContext()).getColumnWidth()

        categoryAdapter = CategoryAdapter(requireContext())
        categoryAdapter.setOnItemClickListener { any ->
            val category = any as CategoryModel
            // The new level goes on the back stack, so Back returns to this level.
            quizActivity.navigate(newInstance(category.id, category.title))
        }
        binding.rcCategory.layoutManager = GridLayoutManager(requireContext(), columns)
        binding.rcCategory.adapter = categoryAdapter

        quizAdapter = CategoryAdapter(requireContext())
        quizAdapter.setOnItemClickListener { any ->
            quizActivity.navigate(FragmentQuizDetails.newInstance((any as CategoryModel).id))
        }
        binding.rcTest.layoutManager = GridLayoutManager(requireContext(), columns)
        binding.rcTest.adapter = quizAdapter

        binding.imgReset.setOnClickListener { getCategoryList() }
        getCategoryList()
    }

    private fun getCategoryList() {
        // Having no arguments or no id both give 0, which selects the top level.
        val categoryId = arguments?.getInt(ARG_CATEGORY_ID) ?: 0
        binding.progressBar.visibility = View.VISIBLE
        binding.lnParent.visibility = View.GONE
        binding.lnNoResult.visibility = View.GONE
        request({
            // Id 0 calls the overload without category_id, the form the server reads as the top
            // level.
            if (categoryId == 0) {
                initGetCategoryList(BuildConfig.USER_UUID_VALUE, BuildConfig.USER_API_TOKEN_VALUE)
            } else {
                initGetCategoryList(BuildConfig.USER_UUID_VALUE, BuildConfig.USER_API_TOKEN_VALUE, categoryId)
            }
        }, onError = {
            binding.progressBar.visibility = View.GONE
            binding.lnNoResult.visibility = View.VISIBLE
        }) { response ->
            binding.progressBar.visibility = View.GONE
            // A false status hides the spinner and shows lnNoResult with the server's message;
            // exceptions reach onError instead, after BaseFragment has toasted them.
            if (!response.status) {
                toastMessage(response.message)
                binding.lnNoResult.visibility = View.VISIBLE
                return@request
            }
            // A null data, categories or quizzes each become an empty list, so the adapters are
            // cleared rather than left with old rows.
            val categories = response.data?.categories.orEmpty()
            val quizzes = response.data?.quizzes.orEmpty()
            categoryAdapter.updateList(categories)
            quizAdapter.updateList(quizzes)
            // Each section hides when empty. For example, no categories and two quizzes hide
            // rcCategory but show the quiz heading and rcTest inside lnParent.
            binding.rcCategory.visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
            binding.txtQuestionList.visibility = if (quizzes.isEmpty()) View.GONE else View.VISIBLE
            binding.rcTest.visibility = if (quizzes.isEmpty()) View.GONE else View.VISIBLE
            // lnParent appears only when at least one list has rows; otherwise lnNoResult takes
            // its place.
            if (categories.isEmpty() && quizzes.isEmpty()) {
                binding.lnNoResult.visibility = View.VISIBLE
            } else {
                binding.lnParent.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_TITLE = "title"

        /**
         * The id and title are what this fragment reads back in getCategoryList and initToolbar.
         */
        fun newInstance(categoryId: Int, title: String?): FragmentCategory {
            val fragment = FragmentCategory()
            fragment.arguments = Bundle().apply {
                putInt(ARG_CATEGORY_ID, categoryId)
                putString(ARG_TITLE, title)
            }
            return fragment
        }
    }
}
