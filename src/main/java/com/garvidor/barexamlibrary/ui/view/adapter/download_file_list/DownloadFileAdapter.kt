/*
 * Shows FileDownload items as rows inflated from item_download_file, each displaying its title.
 * The adapter keeps its own copy of the data, which updateList replaces wholesale. A tapped row's
 * item goes to the listener given to setOnItemClickListener, which must be set before any tap.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.download_file_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny

class DownloadFileAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewHolderDownloadFile>() {
    private val list = ArrayList<FileDownload>()
    /**
     * This stays unset until setOnItemClickListener runs, and a tap before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListenerAny: OnClickListenerAny

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderDownloadFile {
        return ViewHolderDownloadFile(getViewHolder(parent))
    }

    private fun getViewHolder(parent: ViewGroup): View {
        // attachToRoot is false because RecyclerView, not the inflater, adds the row to the
        // parent.
        return LayoutInflater.from(context).inflate(R.layout.item_download_file, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolderDownloadFile, position: Int) {
        val download = list[position]

        holder.txtTitle.text = download.title
        holder.lnParent.setOnClickListener {
            onClickListenerAny.onClickListener(download)
        }

    }

    override fun getItemCount(): Int =
        list.size

    fun updateList(listFileDownload: List<FileDownload>) {
        list.clear()
        list.addAll(listFileDownload)
        // The items are copied into this adapter's own list, so later changes to the passed list
        // do not show.
        notifyDataSetChanged()
    }

}
