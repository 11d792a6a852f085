/*
 * Holds only a download's title; no other data travels with it.
 */
package com.garvidor.barexamlibrary.data.model.local.file_download

data class FileDownload(
    val title: String
)
