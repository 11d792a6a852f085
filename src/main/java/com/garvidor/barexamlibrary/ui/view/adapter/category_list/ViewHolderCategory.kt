/*
 * Caches the title, image and parent layout views of one category row, so each is looked up by id
 * only once, when the holder is created.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.category_list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.garvidor.barexamlibrary.R

class ViewHolderCategory(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
    val image: ShapeableImageView = itemView.findViewById(R.id.image)
    val lnParent:LinearLayout=itemView.findViewById(R.id.lnParent)

}
