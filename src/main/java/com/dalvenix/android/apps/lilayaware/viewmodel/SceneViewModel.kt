/*
 * Keeps a gallery of saved scene images in internal storage, split into portrait and landscape
 * folders, and exposes it to the UI as LiveData. Each scene is stored twice: a full-size PNG named
 * by its save time in milliseconds, and a smaller copy with the same name plus the thumbnail
 * suffix. The list holds only thumbnail paths, and setScene and deleteItem strip the suffix to
 * reach the full-size file. Orientation is read once at construction, so both the listed folder
 * and the default folder used by addItem follow the orientation at that moment. The delete flags
 * are toggled by the caller and cleared together by initMode.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.app.Application
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvenix.android.apps.lilayaware.extension.addLiveItem
import com.dalvenix.android.apps.lilayaware.extension.letValue
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.launch

class SceneViewModel(application: Application) : AndroidViewModel(application) {

    private val context = application
    private val isPortrait = application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    private val portDir = application.filesDir.absolutePath + "/scene/portrait"
    private val landDir = application.filesDir.absolutePath + "/scene/landscape"

    /**
     * Suffix that marks thumbnail files; the full-size file has the same name without it.
     */
    private val thumbTag = ".thumb"

    private val _list = MutableLiveData<MutableList<String>>()
    private val _selectedScene = MutableLiveData<Bitmap>()
    private val _deleteMode = MutableLiveData(false)
    private val _editorMode = MutableLiveData(false)
    private val _deleteAvailable = MutableLiveData(false)

    val list: LiveData<MutableList<String>> = _list
    val selectedScene: LiveData<Bitmap> = _selectedScene
    val deleteMode: LiveData<Boolean> = _deleteMode
    val editorMode: LiveData<Boolean> = _editorMode
    val deleteAvailable: LiveData<Boolean> = _deleteAvailable

    init {
        File(portDir).mkdirs()
        File(landDir).mkdirs()
        val sceneDir = if (isPortrait) portDir else landDir
        val sceneFiles = File(sceneDir).listFiles()
        // When listFiles returns null, no coroutine runs and list keeps no value.
        if (sceneFiles != null) {
            // newest first
            if (sceneFiles.size > 1) {
                sceneFiles.let {
                    // Negating the timestamp makes the ascending sort put the newest file first:
                    // times 100 and 200 become -100 and -200, so the file at 200 comes first.
                    it.sortBy {file ->
                        file.lastModified().unaryMinus()
                    }
                }
            }
            viewModelScope.launch {
                val scenes = ArrayList<String>()
                for (file in sceneFiles) {
                    if (file.absolutePath.contains(thumbTag))
                        scenes.add(file.absolutePath)
                }

                _list.value = scenes
            }
        }
    }

    fun initMode() {
        _deleteMode.value = false
        _deleteAvailable.value = false
    }

    fun setScene() {
        // Assigning the current bitmap again makes observers receive it again.
        _selectedScene.value = _selectedScene.value
    }

    fun setScene(path: String?) {
        // decodeFile yields null for a null path or an unreadable file, and that null becomes the
        // selected value.
        _selectedScene.value = BitmapFactory.decodeFile(path?.replace(thumbTag, ""))
    }

    fun changeMode() {
        _deleteAvailable.value = false
        _deleteMode.value = !_deleteMode.letValue()
    }

    fun isDeleteMode(): Boolean = _deleteMode.letValue()

    fun setDeleteAvailable(da: Boolean) {
        _deleteAvailable.value = da
    }

    fun showEditor() {
        _editorMode.value = true
    }

    fun hideEditor() {
        _editorMode.value = false
    }

    fun addItem(origin: Bitmap, portrait: Boolean = isPortrait) {
        val sceneDir = if (portrait) portDir else landDir
        val fileName = System.currentTimeMillis().toString()
        val outFile = File("$sceneDir/$fileName")
        try {
            with (FileOutputStream(outFile)) {
                origin.compress(Bitmap.CompressFormat.PNG, 100, this)
                flush()
                close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        val scaleFactor = 3
        // The width is a third of the original, and the height keeps the aspect ratio using
        // integer division: 1080x1920 gives 360 and 1920*360/1080 = 640.
        val resize = Bitmap.createScaledBitmap(origin, origin.width / scaleFactor, origin.height * (origin.width / scaleFactor) / origin.width, true)
        val resizeFile = File("$sceneDir/$fileName$thumbTag")
        try {
            with (FileOutputStream(resizeFile)) {
                resize.compress(Bitmap.CompressFormat.PNG, 80, this)
                flush()
                close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // Index 0 keeps the newest-first order that init builds.
        viewModelScope.launch { _list.addLiveItem(0, "$sceneDir/$fileName$thumbTag") }
    }

    fun deleteItem(delSelected: SparseArray<String>) {
        delSelected.size().let { size ->
            if (size > 0) {
                var count = 0
                while (true) {
                    delSelected.keyAt(count)
                    val file = delSelected.valueAt(count)
                    File(file).delete()
                    // Each value is a thumbnail path, so removing the suffix also deletes the
                    // matching full-size file.
                    File(file.replace(thumbTag, "")).delete()
                    ++count
                    if (count >= size) break
                }
            }
        }

        // Leaves delete mode once the files are removed.
        initMode()
    }
}
