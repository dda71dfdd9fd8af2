/*
 * Shows the owner's scene list with a SceneAdapter and a SceneViewModel that is shared with the
 * activity. The adapter starts from the list's current value and reports back through three
 * callbacks: one sets the empty flag on the binding, and the other two set delete availability and
 * the selected scene in the view model. Observers on the view model then feed list and delete-mode
 * changes back into the adapter. Two buttons switch the mode, and either delete after confirmation
 * or open the editor. The back-press callback lives only between onResume and onPause.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.adapter.SceneAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerSceneBinding
import com.dalvenix.android.apps.lilayaware.extension.letValue
import com.dalvenix.android.apps.lilayaware.ui.OwnerActivity
import com.dalvenix.android.apps.lilayaware.ui.view.ConfirmDialog
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel

class SceneFragment : Fragment() {

    /**
     * activityViewModels returns the activity-scoped instances, so this state outlives the
     * fragment's view.
     */
    private val appViewModel: AppViewModel by activityViewModels()
    internal val sceneViewModel: SceneViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: SceneAdapter

    private lateinit var binding: FrgOwnerSceneBinding

    // Back press switches the owner pager to page 1 instead of leaving
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The cast requires OwnerActivity as host; any other activity throws ClassCastException.
        override fun handleOnBackPressed() {
            (requireActivity() as OwnerActivity).binding.layoutOwnerViewPager.setCurrentItem(1, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgOwnerSceneBinding.inflate(inflater, container, false)
        // Without a context, the bare root is returned and adapter stays uninitialized.
        context ?: return binding.root

        // Lets binding expressions track LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sceneViewModel = sceneViewModel

        adapter = SceneAdapter(
            sceneViewModel.list.letValue(),
            { binding.isEmpty = it },
            { sceneViewModel.setDeleteAvailable(it) },
            { sceneViewModel.setScene(it) }
        )

        binding.listScene.adapter = adapter

        // LiveData also replays an already-set value on registration, so this can run once
        // immediately.
        sceneViewModel.list.observe(viewLifecycleOwner) {
            adapter.addItem()
            binding.listScene.scrollToPosition(0)
        }

        sceneViewModel.deleteMode.observe(viewLifecycleOwner) {
            adapter.deleteMode(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSceneItemStart.setOnClickListener {
            sceneViewModel.changeMode()
        }

        binding.btnSceneItemEnd.setOnClickListener {
            if(sceneViewModel.isDeleteMode()) {
                ConfirmDialog.Builder(requireContext(), true)
                    .setTitle(getString(R.string.scene_dialog_title_delete))
                    .setNegative(getString(R.string.cancel)) {}
                    .setPositive(getString(R.string.ok)) {
                        // The adapter supplies the items to remove only when OK is tapped.
                        sceneViewModel.deleteItem(adapter.deleteItem())
                    }
                    .build().show()
            } else {
                // At most 20 scenes can be added
                if(adapter.itemCount < 20)
                    // Uses the adapter's count: 19 items opens the editor, 20 shows the toast.
                    sceneViewModel.showEditor()
                else
                    appViewModel.setToast(getString(R.string.scene_toast_max_over))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with remove in onPause, so each resume registers the callback exactly once.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, before the back callback is dropped.
        sceneViewModel.initMode()
        backPressedCallback.remove()
    }
}
