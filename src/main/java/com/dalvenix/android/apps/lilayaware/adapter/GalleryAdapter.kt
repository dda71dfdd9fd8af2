/*
 * Shows the device's images, newest first, as a grid of thumbnails. The constructor queries
 * MediaStore once on the calling thread for image ids and turns each id into a content URI. Any
 * URI whose MIME type is image/gif is skipped. Binding a row loads its thumbnail right then, and
 * tapping a row decodes the full image and hands the Bitmap to itemSelect.
 */
package com.dalvenix.android.apps.lilayaware.adapter

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvenix.android.apps.lilayaware.data.GalleryImage
import com.dalvenix.android.apps.lilayaware.databinding.LiGalleryBinding

class GalleryAdapter(
    private val resolver: ContentResolver,
    private val itemSelect: (Bitmap) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
    private val items = ArrayList<GalleryImage>()

    init {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        // DATE_ADDED in descending order puts the most recently added images first.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        val cursor = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
            null, null, sortOrder
        )
        // If the query returns no cursor, items stays empty and the list shows nothing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                // GIFs are left out of the gallery
                if (resolver.getType(uri) != "image/gif") items.add(GalleryImage(id, uri))
            }
            cursor.close()
        }
    }

    inner class ViewHolder(private val binding: LiGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GalleryImage) {
            // The 200 by 200 thumbnail is loaded on the binding thread each time a row is bound,
            // and nothing is cached.
            val bitmap = resolver.loadThumbnail(item.uri, Size(200, 200), null)
            binding.ivGalleryItem.setImageBitmap(bitmap)
            itemView.setOnClickListener {
                // The full-size image is decoded only on tap, and the stream is closed after the
                // callback returns.
                val inputStream = resolver.openInputStream(item.uri)
                itemSelect(BitmapFactory.decodeStream(inputStream))
                inputStream?.close()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each position gets its own view type, so holders are never reused across rows.
     */
    override fun getItemViewType(position: Int): Int = position
}
