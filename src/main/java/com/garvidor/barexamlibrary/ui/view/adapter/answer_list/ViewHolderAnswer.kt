/*
 * Holds one inflated item_answer binding so AnswerAdapter reaches its views directly.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.answer_list

import androidx.recyclerview.widget.RecyclerView

import com.garvidor.barexamlibrary.databinding.ItemAnswerBinding

class ViewHolderAnswer(val binding: ItemAnswerBinding) : RecyclerView.ViewHolder(binding.root)
