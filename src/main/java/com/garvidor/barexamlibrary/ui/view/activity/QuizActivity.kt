package com.garvidor.barexamlibrary.ui.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.api.ApiClient
import com.garvidor.barexamlibrary.data.api.ApiService
import com.garvidor.barexamlibrary.databinding.ActivityQuizBinding
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentCategory
import com.garvidor.barexamlibrary.utils.application.AppQuiz

/**
 * The quiz module's one screen host: its fragments take turns in my_nav_fragment, each step on
 * the back stack under its class name. It opens on the top-level categories.
 */
class QuizActivity : AppCompatActivity() {
    private lateinit var binding: ActivityQuizBinding
    val apiService: ApiService by lazy { ApiClient.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppQuiz.activity = this
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_nav_fragment, FragmentCategory())
                .commit()
        }
    }

    fun navigate(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.my_nav_fragment, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }
}
