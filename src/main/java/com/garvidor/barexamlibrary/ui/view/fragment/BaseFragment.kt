package com.garvidor.barexamlibrary.ui.view.fragment

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.api.ApiService
import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.ToastTools

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * What the quiz screens share: the host activity, the toolbar's back arrow and API calls run on
 * the main thread that end with the fragment's view.
 */
abstract class BaseFragment : Fragment() {
    protected val toastTools = ToastTools()
    private var scope: CoroutineScope? = null

    protected val quizActivity: QuizActivity
        get() = requireActivity() as QuizActivity

    /**
     * Runs call on the ApiService. A failed call (no connection, HTTP error, unreadable body) is
     * logged, toasted and reported to onError; otherwise onResult gets the response.
     */
    protected fun <T> request(
        call: suspend ApiService.() -> T,
        onError: () -> Unit,
        onResult: (T) -> Unit
    ) {
        val apiService = quizActivity.apiService
        val currentScope = scope ?: MainScope().also { scope = it }
        currentScope.launch {
            val result = try {
                apiService.call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                HandelErrorTools().handelError(e)
                toastTools.toast(getString(R.string.error_server_Failure))
                onError()
                return@launch
            }
            onResult(result)
        }
    }

    /** Toasts the server's message, or a general one when it sent none. */
    protected fun toastMessage(message: String?) {
        toastTools.toast(if (message.isNullOrEmpty()) getString(R.string.errorserver) else message)
    }

    protected fun initToolbar(toolbar: Toolbar, title: String?) {
        toolbar.title = title
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onDestroyView() {
        scope?.cancel()
        scope = null
        super.onDestroyView()
    }
}
