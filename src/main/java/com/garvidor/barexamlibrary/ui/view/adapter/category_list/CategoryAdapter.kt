/*
 * Copies the given categories or quizzes into its own list. It binds each one to a
 * ViewHolderCategory built from item_categorys: the title text, an image loaded by Glide, and a
 * click on lnParent that passes the CategoryModel to the listener. FragmentCategory uses two
 * instances of this class, one per list, and only their listeners differ.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.category_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_category_list.CategoryModel
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny

/**
 * Rows of categories or quizzes (item_categorys). A tap passes the row's CategoryModel.
 */
class CategoryAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewHolderCategory>() {
    private val list = ArrayList<CategoryModel>()
    private lateinit var onClickListenerAny: OnClickListenerAny

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategory {
        return ViewHolderCategory(
            LayoutInflater.from(context).inflate(R.layout.item_categorys, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolderCategory, position: Int) {
        val category = list[position]

        holder.txtTitle.text = category.title
        // Glide shows ic_placholder until the image at the URL has loaded.
        Glide.with(context).load(category.image).placeholder(R.drawable.ic_placholder).into(holder.image)
        holder.lnParent.setOnClickListener {
            onClickListenerAny.onClickListener(category)
        }
    }

    override fun getItemCount(): Int =
        list.size

    fun updateList(listCategory: List<CategoryModel>) {
        // Clearing first means each call replaces the rows instead of appending; an empty list
        // shows no rows.
        list.clear()
        list.addAll(listCategory)
        notifyDataSetChanged()
    }
}
