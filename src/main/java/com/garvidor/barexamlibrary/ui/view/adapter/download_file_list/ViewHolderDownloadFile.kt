/*
 * Holds the title, image and parent layout views of one download row. DownloadFileAdapter writes
 * the title and attaches the click listener to the parent layout.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.download_file_list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.garvidor.barexamlibrary.R

class ViewHolderDownloadFile(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
    val image: ShapeableImageView = itemView.findViewById(R.id.image)
    val lnParent: LinearLayout = itemView.findViewById(R.id.lnParent)
}
