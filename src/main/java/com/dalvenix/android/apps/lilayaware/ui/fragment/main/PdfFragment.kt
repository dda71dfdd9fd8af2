/*
 * Shows the PDF list held by the activity-scoped ControlViewModel and lets the user add files
 * through the system document picker. The adapter receives the list's current value and two
 * callbacks: one sets the binding's isEmpty flag and the other asks the view model to delete an
 * entry. Every change to the observed list triggers a full adapter refresh. A picked document's
 * URI is passed to addPdf only when the picker returns RESULT_OK. The back callback is added in
 * onResume and removed in onPause, so it navigates up only while the fragment is resumed.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalvenix.android.apps.lilayaware.adapter.PdfMainAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainPdfBinding
import com.dalvenix.android.apps.lilayaware.extension.letValue
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel

class PdfFragment : Fragment() {

    private lateinit var binding: FrgMainPdfBinding
    /**
     * Scoped to the host activity, so other fragments of the same activity share this view model
     * and its pdf list.
     */
    private val controlViewModel: ControlViewModel by activityViewModels()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    /**
     * Registered at construction because result launchers must be registered before the fragment
     * reaches the started state.
     */
    private val pdfRequestActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.apply {
                    controlViewModel.addPdf(this)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FrgMainPdfBinding.inflate(inflater, container, false)

        // With no attached context, the list is left without an adapter or observer and the bare
        // root is returned.
        context ?: return binding.root

        binding.lifecycleOwner = viewLifecycleOwner

        binding.listMainPdf.apply {
            adapter = PdfMainAdapter(
                this, controlViewModel.pdfList.letValue(), {
                    binding.isEmpty = it
                }, {
                    controlViewModel.deletePdf(it)
                })
        }

        controlViewModel.pdfList.observe(viewLifecycleOwner) {
            // Any change to the list is reported to the adapter as a full data set change.
            binding.listMainPdf.adapter?.notifyDataSetChanged()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnMainPdfBack.setOnSafeClickListener {
            findNavController().navigateUp()
        }

        binding.btnMainPdfAdd.setOnSafeClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                addCategory(Intent.CATEGORY_OPENABLE)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }

            pdfRequestActivity.launch(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Adding the callback again on each resume puts it on top of the dispatcher, where later
        // callbacks take precedence.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the adapter created in onCreateView after detaching back handling.
        backPressedCallback.remove()
        (binding.listMainPdf.adapter as PdfMainAdapter).onPause()
    }
}
