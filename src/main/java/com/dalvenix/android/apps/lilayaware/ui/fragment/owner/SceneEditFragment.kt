/*
 * Runs the scene editor screen, where the owner layers text, gallery images and a background
 * colour onto the editor view and saves the result as a bitmap. onCreateView builds the font and
 * palette adapters, whose callbacks push each choice straight into viewSceneEditor. onViewCreated
 * wires the seek bars, buttons and draggable controller panel, and onClick sends each button to
 * EditorViewModel state changes and editor-view calls. Every overlay is added with
 * itemClickListener, so tapping an item later loads its settings back into the controls. All three
 * view models are activity-scoped, and initController puts the controls back to their defaults
 * whenever the editor is closed.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.FontAdapter
import com.dalvenix.android.apps.lilayaware.adapter.PaletteAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerEditorBinding
import com.dalvenix.android.apps.lilayaware.extension.showFragmentTranslate
import com.dalvenix.android.apps.lilayaware.ui.OwnerActivity
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog
import com.dalvenix.android.apps.lilayaware.utility.TagGalleryFragment
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.EditorViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SceneEditFragment : Fragment(), View.OnClickListener {
    /**
     * Taken from requireActivity() in onCreateView; its binding gives the container that the
     * gallery is shown in.
     */
    private lateinit var ownerActivity: OwnerActivity
    private lateinit var binding: FrgOwnerEditorBinding
    private lateinit var galleryFragment: GalleryFragment
    /**
     * The four adapters are created in onCreateView, so initController and the click handlers can
     * only run after the view exists.
     */
    private lateinit var fontAdapter: FontAdapter
    private lateinit var fillAdapter: PaletteAdapter
    private lateinit var strokeAdapter: PaletteAdapter
    private lateinit var bgAdapter: PaletteAdapter

    private val appViewModel: AppViewModel by activityViewModels()
    internal val sceneViewModel: SceneViewModel by activityViewModels()

    private val editorViewModel: EditorViewModel by activityViewModels()
    /**
     * Always enabled: any back press asks for confirmation before the editor is hidden and the
     * controls are reset.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ConfirmDialog.Builder(requireContext(), true)
                    .setTitle(getString(R.string.scene_editor_cancel_title))
                    .setNegative(getString(R.string.no)) { }
                    .setPositive(getString(R.string.ok)) {
                        sceneViewModel.hideEditor()
                        initController()
                    }
                    .build()
                    .show()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Added without a lifecycle owner, so it stays registered until onDetach removes it by
        // hand.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = FrgOwnerEditorBinding.inflate(inflater, container, false).apply {
        binding = this
        // When the fragment has no context, the root is returned with none of the adapters,
        // observers or controls set up.
        context ?: return root

        lifecycleOwner = viewLifecycleOwner
        editorViewModel = this@SceneEditFragment.editorViewModel

        ownerActivity = requireActivity() as OwnerActivity

        // A picked image becomes an overlay that reports taps to itemClickListener, and the editor
        // state changes to bitmap editing.
        galleryFragment = GalleryFragment { image ->
            viewSceneEditor.setOverlayImage(image, itemClickListener)
            this@SceneEditFragment.editorViewModel.setBitmapEdit()
        }

        fontAdapter = FontAdapter(requireContext()) { font ->
            viewSceneEditor.setTypeface(font)
        }
        fillAdapter = PaletteAdapter(requireContext()) { fill ->
            viewSceneEditor.setFillColor(fill)

            // Keeps at least one of fill and stroke visible: if both are now transparent, the
            // stroke is moved to palette position 1 and applied.
            if (fillAdapter.isTransparent() && strokeAdapter.isTransparent()) {
                strokeAdapter.setItem(1)
                viewSceneEditor.setStrokeColor(strokeAdapter.getItem())
            }
        }
        strokeAdapter = PaletteAdapter(requireContext()) { stroke ->
            viewSceneEditor.setStrokeColor(stroke)

            // The same rule applied from the other side: a transparent stroke with a transparent
            // fill forces the fill to position 1.
            if (fillAdapter.isTransparent() && strokeAdapter.isTransparent()) {
                fillAdapter.setItem(1)
                viewSceneEditor.setFillColor(fillAdapter.getItem())
            }
        }
        bgAdapter = PaletteAdapter(requireContext()) { bg ->
            viewSceneEditor.changeBackground(bg)
        }

        listSceneTextFont.adapter = fontAdapter
        listSceneTextFill.adapter = fillAdapter
        // Removing the item animators lets selection changes in the palette lists redraw at once,
        // without animation.
        listSceneTextFill.itemAnimator = null
        listSceneTextStroke.adapter = strokeAdapter
        listSceneTextStroke.itemAnimator = null
        listSceneBgColor.adapter = bgAdapter
        listSceneBgColor.itemAnimator = null

        // When background mode turns on, setBackground returns a fraction that is scaled onto the
        // alpha bar, so 0.5 sets the progress to 50.
        this@SceneEditFragment.editorViewModel.isBackground.observe(viewLifecycleOwner) { isEnable ->
            if (isEnable) {
                // Setting progress in code also fires the alpha listener from onViewCreated, so
                // the same value is written back through setItemAlpha.
                seekSceneItemAlpha.progress =
                    (viewSceneEditor.setBackground() * 100).toInt()
            }
        }

        // While an item is being moved, the controller panel fades out over 100 ms so it does not
        // cover the item, then fades back in.
        viewSceneEditor.isTransformed.observe(viewLifecycleOwner) { isMoving ->
            if (isMoving) {
                viewSceneController.animate().alpha(0f).setDuration(100).start()
            } else {
                viewSceneController.animate().alpha(1f).setDuration(100).start()
            }
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.seekSceneItemAlpha.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so progress set in code by initController or
                // onItemClick is also applied to the editor.
                binding.viewSceneEditor.setItemAlpha(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.seekTextLetterSpace.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.viewSceneEditor.setLetterSpace(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.seekTextLineSpace.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.viewSceneEditor.setLineSpace(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.btnSceneEditNegative.setOnClickListener(this)
        binding.btnSceneEditPositive.setOnClickListener(this)
        binding.btnSceneAddText.setOnClickListener(this)
        binding.btnSceneAddImage.setOnClickListener(this)
        binding.btnSceneAddBg.setOnClickListener(this)
        binding.panelSceneTextWrite.setOnClickListener(this)
        binding.btnSceneTextKeyboard.setOnClickListener(this)
        binding.btnSceneTextFont.setOnClickListener(this)
        binding.btnSceneTextAlign.setOnClickListener(this)
        binding.btnSceneTextSpace.setOnClickListener(this)
        binding.btnSceneTextFill.setOnClickListener(this)
        binding.btnSceneTextStroke.setOnClickListener(this)

        // Drag the controller panel by its handle, keeping it inside the root bounds
        var prePosX = 0F
        // These values hold the panel position and the finger position at touch-down, so each move
        // is measured from the start of the drag.
        var prePosY = 0F
        var preRawX = 0F
        var preRawY = 0F
        binding.btnSceneEditHandle.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    prePosX = binding.viewSceneController.x
                    prePosY = binding.viewSceneController.y
                    preRawX = event.rawX
                    preRawY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: the panel sits at x 100 and the finger went down at raw x 300, so a
                    // move to raw x 350 gives posX 150.
                    var posX = prePosX + event.rawX - preRawX
                    var posY = prePosY + event.rawY - preRawY

                    posX = when {
                        posX < 0 -> 0F
                        // Clamped to the right edge: with a root width of 1080 and a panel width
                        // of 1000, posX 150 overflows and becomes 80.
                        posX + binding.viewSceneController.width > binding.root.width -> {
                            (binding.root.width - binding.viewSceneController.width).toFloat()
                        }
                        else -> posX
                    }
                    posY = when {
                        posY < 0 -> 0F
                        posY + binding.viewSceneController.height > binding.root.height -> {
                            (binding.root.height - binding.viewSceneController.height).toFloat()
                        }
                        else -> posY
                    }

                    binding.viewSceneController.x = posX
                    binding.viewSceneController.y = posY
                }
            }
            view.performClick()
            // Returning true consumes every event, which is needed to keep getting ACTION_MOVE
            // after ACTION_DOWN.
            true
        }

        initController()
    }

    override fun onPause() {
        super.onPause()
        // Pausing throws away the overlays and the editor state, so nothing edited is kept across
        // a pause.
        binding.viewSceneEditor.clearItem()
        editorViewModel.init()
    }

    override fun onDetach() {
        super.onDetach()

        // Ends the registration made in onAttach.
        backPressedCallback.remove()
    }

    override fun onClick(view: View) {
        when (view) {
            binding.btnSceneEditNegative -> {
                // In edit mode, the negative button only leaves editing of the selected item,
                // passing true; otherwise it closes the whole editor.
                if (editorViewModel.isEditMode()) {
                    binding.viewSceneEditor.disableEdit(true, itemClickListener)
                    editorViewModel.init()
                } else {
                    sceneViewModel.hideEditor()
                }

                initController()
            }
            binding.btnSceneEditPositive -> {
                if (editorViewModel.isEditMode()) {
                    // Uses the same exit as the negative path, but passes false.
                    binding.viewSceneEditor.disableEdit(false, itemClickListener)
                    editorViewModel.init()
                } else {
                    // Nothing is saved when the background palette is transparent and the editor
                    // reports no edits; a toast is shown instead.
                    if (bgAdapter.isTransparent()  && !binding.viewSceneEditor.isEdited()) {
                        appViewModel.setToast(getString(R.string.scene_toast_empty_screen))
                        return
                    }

                    // The bitmap is sized from the editor's measured size and drawn on the main
                    // thread. The save then runs on IO, and the lines after it wait for it to
                    // finish.
                    MainScope().launch {
                        // createBitmap throws for a zero width or height, so the editor must
                        // already have been measured.
                        val bitmap = Bitmap.createBitmap(
                            binding.viewSceneEditor.measuredWidth,
                            binding.viewSceneEditor.measuredHeight,
                            Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)

                        // The loader is shown before the draw and the save, and hidden only after
                        // the IO work has returned.
                        appViewModel.showLoader(true)
                        binding.viewSceneEditor.draw(canvas)

                        withContext(Dispatchers.IO) { addOriginItem(bitmap) }

                        appViewModel.showLoader(false)

                        // After a save, Done closes the editor and resets the controls, while
                        // Continue leaves everything as it is for more edits.
                        ConfirmDialog.Builder(requireContext(), true)
                            .setTitle(getString(R.string.scene_editor_continue))
                            .setNegative(getString(R.string.done)) {
                                sceneViewModel.hideEditor()
                                initController()
                            }
                            .setPositive(getString(R.string.continuee)) { }
                            .build()
                            .show()
                    }
                }

            }

            binding.btnSceneAddText -> {
                // The state changes to text writing first, then the soft keyboard is forced open
                // and the input field takes focus.
                editorViewModel.setTextWrite()

                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY)
                binding.etSceneText.requestFocus()
            }

            // The gallery covers the owner activity's full layout; its callback from onCreateView
            // adds the picked image.
            binding.btnSceneAddImage -> showFragmentTranslate(
                ownerActivity.binding.layoutOwnerFull, galleryFragment, TagGalleryFragment)

            binding.btnSceneAddBg -> editorViewModel.setBackground()

            binding.panelSceneTextWrite -> {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The text is committed when the write panel is tapped: the keyboard closes before
                // the field is read.
                imm.hideSoftInputFromWindow(binding.etSceneText.windowToken, 0)

                val text = binding.etSceneText.text.toString()

                if (text.isEmpty()) {
                    // Empty input adds no text overlay and calls the same exit as cancel, passing
                    // true.
                    binding.viewSceneEditor.disableEdit(true, itemClickListener)
                } else {
                    binding.viewSceneEditor.setOverlayText(text, itemClickListener)
                    // The current font and colour choices are applied at once, so new text matches
                    // what the controls show.
                    binding.viewSceneEditor.setTypeface(fontAdapter.getItem())
                    binding.viewSceneEditor.setFillColor(fillAdapter.getItem())
                    binding.viewSceneEditor.setStrokeColor(strokeAdapter.getItem())
                }

                // The field is cleared for the next entry, and setTextEdit still gets the text
                // read before clearing, even when it is empty.
                binding.etSceneText.setText(SpannableStringBuilder(""))

                editorViewModel.setTextEdit(text)
            }

            binding.btnSceneTextKeyboard -> {
                editorViewModel.setTextWrite()

                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY)

                // Loads the selected item's text into the field and puts the caret at its end, so
                // it can be edited instead of retyped.
                binding.etSceneText.setText(
                    SpannableStringBuilder(binding.viewSceneEditor.getEditableString()))
                binding.etSceneText.setSelection(binding.etSceneText.text.length)
                binding.etSceneText.requestFocus()
            }

            binding.btnSceneTextFont -> editorViewModel.setOverlayTextFont()

            binding.btnSceneTextAlign -> {
                // Cycle left -> center -> right -> left
                when (binding.viewSceneEditor.getTextAlign()) {
                    View.TEXT_ALIGNMENT_TEXT_START -> {
                        binding.viewSceneEditor.setTextAlign(View.TEXT_ALIGNMENT_CENTER)
                        binding.btnSceneTextAlign.setImageResource(R.drawable.btn_scene_text_c)
                    }
                    View.TEXT_ALIGNMENT_CENTER -> {
                        binding.viewSceneEditor.setTextAlign(View.TEXT_ALIGNMENT_TEXT_END)
                        binding.btnSceneTextAlign.setImageResource(R.drawable.btn_scene_text_r)
                    }
                    View.TEXT_ALIGNMENT_TEXT_END -> {
                        binding.viewSceneEditor.setTextAlign(View.TEXT_ALIGNMENT_TEXT_START)
                        binding.btnSceneTextAlign.setImageResource(R.drawable.btn_scene_text_l)
                    }
                }
            }

            binding.btnSceneTextSpace -> editorViewModel.setOverlayTextSpace()

            binding.btnSceneTextFill -> editorViewModel.setOverlayTextFill()

            binding.btnSceneTextStroke -> editorViewModel.setOverlayTextStroke()
        }
    }

    /**
     * Sets the controls to their defaults: alpha at full, spacing bars at their midpoint (for
     * example 50 of a max of 100), first font, fill at palette position 1 and stroke at position
     * 0. Because seek-bar listeners fire on progress set in code, this also writes alpha and
     * spacing into the editor.
     */
    internal fun initController() {
        binding.seekSceneItemAlpha.progress = binding.seekSceneItemAlpha.max
        fontAdapter.setItem()
        binding.btnSceneTextAlign.setImageResource(R.drawable.btn_scene_text_l)
        binding.seekTextLetterSpace.progress = binding.seekTextLetterSpace.max / 2
        binding.seekTextLineSpace.progress = binding.seekTextLineSpace.max / 2
        fillAdapter.setItem(1)
        strokeAdapter.setItem(0)
    }

    /**
     * Selects the tapped overlay for editing and loads its values into the controls. Alpha is
     * loaded for every item, and font, alignment icon, spacing and colours only for text overlays.
     * The seek-bar listeners then write the same values back to the editor.
     */
    private fun onItemClick(itemView: View) {
        binding.viewSceneEditor.enableEdit(itemView)

        binding.seekSceneItemAlpha.progress = binding.viewSceneEditor.getItemAlpha()

        if (binding.viewSceneEditor.isOverlayText(itemView)) {
            fontAdapter.setItem(binding.viewSceneEditor.getTypeface())
            // Only the icon changes here; the alignment value itself is read from the item, not
            // set.
            when (binding.viewSceneEditor.getTextAlign()) {
                View.TEXT_ALIGNMENT_TEXT_START -> {
                    binding.btnSceneTextAlign.setImageResource(R.drawable.btn_scene_text_l)
                }
                View.TEXT_ALIGNMENT_CENTER -> {
                    binding.btnSceneTextAlign.setImageResource(R.drawable.btn_scene_text_c)
                }
                View.TEXT_ALIGNMENT_TEXT_END -> {
                    binding.btnSceneTextAlign.setImageResource(R.drawable.btn_scene_text_r)
                }
            }
            binding.seekTextLetterSpace.progress = binding.viewSceneEditor.getLetterSpace()
            binding.seekTextLineSpace.progress = binding.viewSceneEditor.getLineSpace()
            fillAdapter.setColor(binding.viewSceneEditor.getFillColor())
            strokeAdapter.setColor(binding.viewSceneEditor.getStrokeColor())
        }

        // The editor state tells text overlays apart from other items, so it can show the matching
        // set of controls.
        editorViewModel.setOverlayEdit(binding.viewSceneEditor.isOverlayText(itemView))
    }

    /**
     * Passed to the editor view whenever an overlay is added or editing ends, so every item's taps
     * come back to onItemClick.
     */
    private val itemClickListener = View.OnClickListener { itemView -> onItemClick(itemView) }
}
