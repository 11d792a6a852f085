/*
 * Keeps its own copy of one question's answers plus the id of the chosen one. Each bind paints a
 * row's circle by comparing that row's id with selectedId. A tap stores the new id, redraws every
 * row and then hands the AnswerModel to the listener. That listener must have been set through
 * setOnItemClickListener before any row is tapped.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.answer_list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.AnswerModel
import com.garvidor.barexamlibrary.databinding.ItemAnswerBinding
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny

/**
 * The answers of one question (item_answer). The chosen one has a filled circle; a tap chooses
 * the row and passes its AnswerModel.
 */
class AnswerAdapter(private val context: Context) : RecyclerView.Adapter<ViewHolderAnswer>() {
    private val list = ArrayList<AnswerModel>()
    private var selectedId = 0
    private lateinit var onClickListenerAny: OnClickListenerAny

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAnswer {
        return ViewHolderAnswer(
            ItemAnswerBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolderAnswer, position: Int) {
        val answer = list[position]

        holder.binding.txtTitle.text = answer.title
        // Example: with selectedId 47 and answers 47 and 48, row 47 is painted colorPrimary and
        // row 48 grey; with selectedId 0, every row is grey.
        val color = if (answer.id == selectedId) R.color.colorPrimary else R.color.gray_d4d4d4
        holder.binding.imgCircle.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, color)))
        holder.binding.lnParent.setOnClickListener {
            selectedId = answer.id
            // Redraws all rows, not just this one, so the previously chosen row turns grey again.
            notifyDataSetChanged()
            onClickListenerAny.onClickListener(answer)
        }
    }

    override fun getItemCount(): Int =
        list.size

    /** selectedId: the answer already chosen for this question, 0 = none. */
    fun updateList(listAnswer: List<AnswerModel>, selectedId: Int) {
        list.clear()
        list.addAll(listAnswer)
        this.selectedId = selectedId
        notifyDataSetChanged()
    }
}
