/*
 * Holds the state of a control screen as LiveData: display modes, the known peer devices, the
 * selected peer preview, and imported PDFs. A PDF chosen by URI is copied into the cache dir, then
 * each page is rendered to a JPEG under filesDir/pdf/<name>/<index> with a thumbnail under
 * filesDir/pdf_thumb/<name>/<index>. The PDF list holds thumbnail folder paths; setPdf loads one
 * folder's page files into the page list, and setPdfPage turns a thumbnail page path into the full
 * page path. Each public LiveData getter exposes its underscore-prefixed MutableLiveData.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvenix.android.apps.lilayaware.data.PeerDevice
import com.dalvenix.android.apps.lilayaware.extension.addLiveItem
import com.dalvenix.android.apps.lilayaware.extension.letValue
import com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView
import com.dalvenix.android.apps.lilayaware.utility.AppUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ControlViewModel(application: Application): AndroidViewModel(application) {
    private val context = application
    private val cacheDir = context.cacheDir.absolutePath
    private val pdfPath = context.filesDir.absolutePath + "/pdf"
    private val pdfThumbPath = context.filesDir.absolutePath + "/pdf_thumb"

    // mode
    private val _isMulti = MutableLiveData(true)
    private val _isCameraPip = MutableLiveData(true)
    private val _isCameraTransform = MutableLiveData(false)
    // peer renderer
    private val _peerList = MutableLiveData<ArrayList<PeerDevice>>(ArrayList())
    private val _selectedView = MutableLiveData<PeerPreviewerView>()
    // pdf
    val _pdfList = MutableLiveData<MutableList<String>>()
    private val _selectedPdf = MutableLiveData<String>()
    private val _pdfPageList = MutableLiveData<List<String>>()
    private val _selectedPdfPageIndex = MutableLiveData<Int>()
    private val _selectedPdfPage = MutableLiveData<String>()

    init {
        // PDF 폴더
        File(pdfPath).mkdirs()

        // PDF 썸네일 폴더
        File(pdfThumbPath).mkdirs()

        // 저장된 PDF 불러오기
        File(pdfThumbPath).listFiles()?.also {
            // Newest folders come first, by last-modified time; if listFiles returns null, the PDF
            // list is left without a value.
            if (it.size > 1) it.sortByDescending { file -> file.lastModified() }
        }?.let { files -> ArrayList<String>().also { ls -> files.forEach { ls.add(it.absolutePath) } }.also { _pdfList.value = it } }
    }

    // mode
    private val isMultiLive: LiveData<Boolean> = _isMulti
    val isMulti: LiveData<Boolean> get() = isMultiLive
    fun isMultiMode(): Boolean = _isMulti.letValue()
    /**
     * Turning multi mode on forces PiP on and transform off; turning it off leaves both flags as
     * they were.
     */
    fun setMultiMode(bool: Boolean) {
        _isMulti.value = bool
        if (bool) {
            _isCameraPip.value = true
            _isCameraTransform.value = false
        }
    }

    private val isCameraPipLive: LiveData<Boolean> = _isCameraPip
    val isCameraPip: LiveData<Boolean> get() = isCameraPipLive
    fun changeCameraPip() { _isCameraPip.value = !_isCameraPip.letValue() }

    private val isCameraTransformLive: LiveData<Boolean> = _isCameraTransform
    val isCameraTransform: LiveData<Boolean> get() = isCameraTransformLive
    fun isCameraTransformMode(): Boolean = _isCameraTransform.letValue()
    fun changeCameraTransform() { _isCameraTransform.value = !_isCameraTransform.letValue() }

    // peer renderer
    private val peerListLive: LiveData<ArrayList<PeerDevice>> = _peerList
    val peerList: LiveData<ArrayList<PeerDevice>> get() = peerListLive
    /**
     * An older registration never replaces a newer one. Say the list holds uuid A with regTime 5:
     * adding A with regTime 3 removes nothing, and the add is skipped because A is still present.
     * Adding A with regTime 7 removes the old entry and appends the new one.
     */
    fun addPeer(peerDevice: PeerDevice) {
        val list = _peerList.letValue()

        // The loop walks backwards so removeAt does not shift indices that are still to be
        // visited.
        for (i in list.indices.reversed()) {
            if (list[i].uuid == peerDevice.uuid && list[i].regTime <= peerDevice.regTime) {
                list.removeAt(i)
            }
        }
        if (list.none { it.uuid == peerDevice.uuid }) list.add(peerDevice)
        // The same mutated list is set again so observers are notified.
        _peerList.value = list
    }
    fun deletePeer(peerDevice: PeerDevice) {
        val list = _peerList.letValue()
        list.remove(peerDevice)
        _peerList.value = list
    }

    private val selectedViewLive: LiveData<PeerPreviewerView> = _selectedView
    val selectedView: LiveData<PeerPreviewerView> get() = selectedViewLive
    fun isOwnerSelected(): Boolean = (_selectedView.value == null)
    /**
     * Selecting a different view stops the stream on the old one and starts it on the new one.
     * Selecting the current view again does nothing. Null clears the selection, which
     * isOwnerSelected reports as the owner being selected.
     */
    fun setSelectedView(view: PeerPreviewerView?) {
        if (view != null) {
            if (view != _selectedView.value) {
                selectedView.value?.setStream(false)
                view.setStream(true)
                _selectedView.value = view
            }
        } else {
            _selectedView.value?.setStream(false)
            _selectedView.value = null
        }
    }


    // pdf
    private val pdfListLive: LiveData<MutableList<String>> = _pdfList
    val pdfList: LiveData<MutableList<String>> get() = pdfListLive
    fun addPdf(uri: Uri) {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

            cursor.moveToFirst()
            // Spaces and slashes are removed because the display name becomes a file and folder
            // name.
            val name = cursor.getString(nameIndex).replace(" ", "").replace("/", "")
            val pdf = File("$cacheDir/$name")
            var outPS = FileOutputStream(pdf)
            var len: Int
            context.contentResolver.openInputStream(uri)?.also { ips ->
                // available() may report 0, so fall back to the full buffer size
                val available = ips.available()
                // The copy buffer is at most 1 MiB; a smaller positive available() gives a smaller
                // buffer.
                val buffer = ByteArray(if (available > 0) minOf(available, 1048576) else 1048576)
                while(ips.read(buffer).also { len = it } != -1) {
                    outPS.write(buffer, 0, len)
                }
                ips.close()
            }
            outPS.close()
            // The renderer is opened on the calling thread. It is closed by invokeOnCompletion
            // once the page-rendering coroutine ends.
            val renderer = PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))
            CoroutineScope(Dispatchers.IO).launch {
                val rootPath = "$pdfPath/$name"
                val rootThumbPath = "$pdfThumbPath/$name"

                // If either output folder already exists, nothing is rendered or listed, so
                // importing a name already present adds nothing.
                if (!File(rootPath).exists() && !File(rootThumbPath).exists()) {
                    // LiveData values must be set on the main thread, so the insert goes through
                    // viewModelScope. Index 0 keeps the list newest-first, matching init.
                    viewModelScope.launch { _pdfList.addLiveItem(0, rootThumbPath) }

                    File(rootPath).mkdirs()
                    File(rootThumbPath).mkdirs()

                    for (i in 0..<renderer.pageCount) {
                        renderer.openPage(i).also { page ->
                            val w = page.width
                            val h = page.height
                            // A new bitmap starts transparent; filling it white first keeps
                            // unpainted areas white in the JPEG.
                            var bitmap = createBitmap(w, h).also { it.eraseColor(Color.WHITE) }
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            page.close()
                            outPS = FileOutputStream(File("$rootPath/$i"))
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outPS)
                            outPS.flush()
                            outPS.close()

                            // 썸네일
                            val thumbFile = File("$rootThumbPath/$i")

                            val maxLength = 320f
                            var bitmapWidth = maxLength.toInt()
                            var bitmapHeight = maxLength.toInt()
                            // The longer side becomes 320 and the aspect ratio is kept. A 600x800
                            // page gives a width of 320*600/800 = 240 and a height of 320.
                            if (w > h) bitmapHeight = (maxLength * h / w).toInt() else bitmapWidth = (maxLength * w / h).toInt()

                            outPS = FileOutputStream(thumbFile)
                            bitmap.scale(bitmapWidth, bitmapHeight).also { it.compress(Bitmap.CompressFormat.JPEG, 100, outPS) }.also { outPS.flush() }.also { outPS.close() }.also { it.recycle() }
                        }
                    }
                }
            }.invokeOnCompletion { renderer.close() }
        }
    }

    /**
     * Folders with the same file name are deleted under both the page root and the thumbnail root;
     * the PDF list is not changed here.
     */
    fun deletePdf(path: String) {
        val pdfFileName = AppUtil.pathToFileName(path)
        AppUtil.deleteDir("$pdfPath/$pdfFileName")
        AppUtil.deleteDir("$pdfThumbPath/$pdfFileName")
    }

    private val selectedPdfPageLive: LiveData<String> = _selectedPdfPage
    val selectedPdfPage: LiveData<String> get() = selectedPdfPageLive
    val pdfPageList: LiveData<List<String>> get() = _pdfPageList
    /**
     * Returns 0 when nothing is selected or the list has no value, and -1 when the selected path
     * is not in the list.
     */
    fun getSelectedPdfPosition(): Int = _selectedPdf.value?.let { _pdfList.value?.indexOf(it) ?: 0 } ?: 0
    /**
     * Without a path or a selection, the first listed PDF is used. Pages are sorted by their
     * numeric names, so page 10 follows page 9 and not page 1. Because the list holds thumbnail
     * folders, the page list holds thumbnail paths.
     */
    fun setPdf(path: String? = _selectedPdf.value) {
        pdfList.value?.let { pdfList ->
            val pdfPath = path ?: pdfList[0]
            val fileList = ArrayList<String>()
            File(pdfPath).listFiles()?.sortedBy { it.name.toInt() }?.forEach { fileList.add(it.absolutePath) }

            _selectedPdf.value = pdfPath
            _pdfPageList.value = fileList
        }
    }
    /**
     * Reapplies the last page index, so the selected page follows a newly loaded page list.
     */
    fun changePdf() { _selectedPdfPageIndex.value?.let { setPdfPage(it) } }
    fun setPdfPage(index: Int) {
        _selectedPdfPageIndex.value = index
        // Removing "_thumb" maps a thumbnail path such as .../pdf_thumb/a.pdf/3 to the full page
        // .../pdf/a.pdf/3.
        _selectedPdfPage.value = _pdfPageList.value?.get(index)?.replace("_thumb", "")
    }
    /**
     * Acts only once a PDF, a page list and a page are all set; does nothing on the first page.
     */
    fun previousPdfPage() {
        if (_selectedPdf.value != null && _pdfPageList.value != null && _selectedPdfPage.value != null) {
            val index = _selectedPdfPageIndex.value
            if (index != null && index > 0) setPdfPage(index - 1)
        }
    }
    fun nextPdfPage() {
        if (_selectedPdf.value != null && _pdfPageList.value != null && _selectedPdfPage.value != null) {
            val index = _selectedPdfPageIndex.value
            // Stops at the last page: with 5 pages, index 4 does not advance.
            if (index != null && index < _pdfPageList.letValue().size - 1) setPdfPage(index + 1)
        }
    }

}
