/*
 * Shows a list of file paths in a RecyclerView. Each row shows the name after the last "/", the
 * full path and a fixed PDF icon. Tapping a row, or choosing "open" in its popup menu, wraps the
 * file in a FileProvider content URI. It then guesses a MIME type from the extension through
 * fileExt and MimeTypeMap and starts an ACTION_VIEW intent with read permission granted. Choosing
 * "share" sends a URI built the same way through an ACTION_SEND chooser. The adapter uses the
 * supplied context for providers, intents, popups and toasts.
 */
package com.ElteTra.cashbookmanagement.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.ElteTra.cashbookmanagement.R

import java.io.File

/**
 * file_list holds full file paths indexed by adapter position, so changes to it must be reported
 * to the adapter before rows rebind.
 */
class FilesAdapter(
    var file_list: ArrayList<String>,
    var context: Context
) : RecyclerView.Adapter<FilesAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesAdapter.MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.filesadapter,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilesAdapter.MyViewHolder, position: Int) {
        // For example, "/storage/docs/report.pdf" gives "report.pdf". For a path with no "/",
        // lastIndexOf returns -1, the +1 makes the start index 0, and the whole string is kept.
        val file_name = file_list[position].substring(file_list[position].lastIndexOf("/") + 1)
        val file_path = file_list[position];

        holder.name.text = file_name
        holder.icon.setImageResource(R.drawable.pdflisticon)
        holder.path.text = file_path

        // The bound position is captured here, and the menu later reads file_list again at that
        // same position.
        holder.more.setOnClickListener { openMenu(holder, position, file_list[position]) }

        holder.itemView.setOnClickListener {

            val myMime = MimeTypeMap.getSingleton()
            val newIntent = Intent(Intent.ACTION_VIEW)

            // fileExt already returns the extension without the dot, or null when the path has
            // none; the type then stays null.
            var mimeType = fileExt(file_path)?.let { myMime.getMimeTypeFromExtension(it) }

            val newFile: File = File(
                file_list.get(
                    position
                )
            )
            // getUriForFile throws IllegalArgumentException when the file is not under a path
            // configured for the given provider authority, and this throw is not caught here.
            val uri = FileProvider.getUriForFile(context, "com.ElteTra.cashbookmanagement.provider", newFile)

            newIntent.setDataAndType(uri, mimeType)
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The read grant lets the receiving app open the content URI without needing storage
            // access of its own.
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // When no installed app accepts this URI and type, startActivity throws
            // ActivityNotFoundException, and a toast is shown instead.
            try {
                context.startActivity(newIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG)
                    .show();
            }
        }


    }

    override fun getItemCount(): Int {
        return file_list.size
    }

    private fun openMenu(holder: FilesAdapter.MyViewHolder, position: Int, file_path: String) {
        // The popup is anchored to the row's "more" icon and built from the optionmenu resource,
        // and its item ids pick the branch below.
        val popup = PopupMenu(context, holder.more)
        popup.inflate(R.menu.optionmenu)

        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.getItemId()) {
                R.id.open -> {

                    val myMime = MimeTypeMap.getSingleton()

                    val newIntent = Intent(Intent.ACTION_VIEW)
                    var mimeType = fileExt(file_path)?.let { myMime.getMimeTypeFromExtension(it) }

                    val newFile: File = File(
                        file_list.get(
                            position
                        )
                    )
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", newFile)
                    newIntent.setDataAndType(uri, mimeType)
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        context.startActivity(newIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG)
                            .show();
                    }
                }
                R.id.share -> {
                    // Any failure in building the URI or starting the chooser is only logged under
                    // the "FilesAdapter" tag, so the user sees nothing.
                    try {
                        val newFile: File = File(
                                file_list.get(
                                        position
                                )
                        )
                        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", newFile)
                        val shareIntent = Intent()
                        shareIntent.setAction(Intent.ACTION_SEND)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        shareIntent.setType("*/*")
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(Intent.createChooser(shareIntent, "Srt Share"))
                    } catch (e: Exception) {
                        Log.e("FilesAdapter", e.toString()+"")

                    }


                }
            }
            // Returning false reports the click as not consumed, after the chosen action has
            // already run.
            false
        }
        popup.show()

    }

    /**
     * Strips anything from "?" onward, takes the text after the last ".", cuts it at the first "%"
     * or "/", and lowercases it. For example, "dir/Report.PDF?x=1" gives "pdf", and "dir.v2/file"
     * gives "v2". It returns null only when no "." remains, and a trailing dot gives "".
     */
    private fun fileExt(url: String): String? {
        var url = url
        if (url.indexOf("?") > -1) {
            url = url.substring(0, url.indexOf("?"))
        }
        if (url.lastIndexOf(".") == -1) {
            return null
        } else {
            var ext: String = url.substring(url.lastIndexOf(".") + 1)
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"))
            }
            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"))
            }
            return ext.toLowerCase()
        }
    }

    /**
     * Looks up the four row views once per inflated row so that binding only sets their contents.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var name: TextView = itemView.findViewById(R.id.name)
        var path: TextView = itemView.findViewById(R.id.path)
        var more: ImageView = itemView.findViewById(R.id.more)
        var icon: ImageView = itemView.findViewById(R.id.icon)

    }
}
