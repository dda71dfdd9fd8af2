/*
 * Holds the editor's mode flags as LiveData that start false; screens observe the read-only
 * properties while the setters switch modes. The enter-edit setters (text, bitmap, overlay,
 * background) set isEdit and adjust whether text editing is active. The four text-option setters
 * keep exactly one of font, spacing, fill and stroke true. init clears every flag, and setTextEdit
 * falls back to it when given empty text.
 */
package com.dalvenix.android.apps.lilayaware.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EditorViewModel : ViewModel() {
    // EditLiveData
    val isEdit: LiveData<Boolean> get() = _isEdit
    val isTextWrite: LiveData<Boolean> get() = _isTextWrite
    val isTextEdit: LiveData<Boolean> get() = _isTextEdit
    val isTextFont: LiveData<Boolean> get() = _isTextFont
    val isTextSpace: LiveData<Boolean> get() = _isTextSpace
    val isTextFill: LiveData<Boolean> get() = _isTextFill
    val isTextStroke: LiveData<Boolean> get() = _isTextStroke
    val isBackground: LiveData<Boolean> get() = _isBackground

    // MutableLiveData
    private val _isEdit = MutableLiveData(false)
    private val _isTextWrite = MutableLiveData(false)
    private val _isTextEdit = MutableLiveData(false)
    private val _isTextFont = MutableLiveData(false)
    private val _isTextSpace = MutableLiveData(false)
    private val _isTextFill = MutableLiveData(false)
    private val _isTextStroke = MutableLiveData(false)
    private val _isBackground = MutableLiveData(false)

    fun init() {
        _isEdit.value = false
        _isTextWrite.value = false
        _isTextEdit.value = false
        _isTextFont.value = false
        _isTextSpace.value = false
        _isTextFill.value = false
        _isTextStroke.value = false
        _isBackground.value = false
    }

    /**
     * Reads the current value synchronously instead of observing; the elvis only matters if a null
     * is ever posted.
     */
    fun isEditMode(): Boolean {
        return isEdit.value ?: false
    }

    fun setTextWrite() {
        _isTextWrite.value = true
    }

    /**
     * Empty text leaves editing entirely through init; any other text enters text editing and ends
     * write mode.
     */
    fun setTextEdit(str: String) {
        if (str.isEmpty()) {
            init()
        } else {
            _isEdit.value = true
            _isTextWrite.value = false
            _isTextEdit.value = true
        }
    }

    /**
     * Leaves isTextWrite and isBackground as they were.
     */
    fun setBitmapEdit() {
        _isEdit.value = true
        _isTextEdit.value = false
    }

    fun setOverlayEdit(isOverlayText: Boolean) {
        _isEdit.value = true
        _isTextWrite.value = false
        _isTextEdit.value = isOverlayText
    }

    /**
     * Only init clears isBackground again; the other setters never touch it.
     */
    fun setBackground() {
        _isEdit.value = true
        _isTextEdit.value = false
        _isBackground.value = true
    }

    /**
     * This and the next three setters form an exclusive choice, e.g. calling setOverlayTextFill
     * after this one turns font off and fill on.
     */
    fun setOverlayTextFont() {
        _isTextFont.value = true
        _isTextSpace.value = false
        _isTextFill.value = false
        _isTextStroke.value = false
    }

    fun setOverlayTextSpace() {
        _isTextFont.value = false
        _isTextSpace.value = true
        _isTextFill.value = false
        _isTextStroke.value = false
    }

    fun setOverlayTextFill() {
        _isTextFont.value = false
        _isTextSpace.value = false
        _isTextFill.value = true
        _isTextStroke.value = false
    }

    fun setOverlayTextStroke() {
        _isTextFont.value = false
        _isTextSpace.value = false
        _isTextFill.value = false
        _isTextStroke.value = true
    }
}
