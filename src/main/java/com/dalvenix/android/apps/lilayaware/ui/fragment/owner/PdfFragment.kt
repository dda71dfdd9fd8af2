/*
 * Shows two lists: the PDFs held by the activity-scoped ControlViewModel, and the pages of the
 * selected PDF. Picking a PDF calls setPdf on the view model, and the page list is refreshed by
 * observing pdfPageList. Picking a page stores it, turns multi mode off and hides this fragment
 * under TagPdfFragment. Back presses and the close button also hide it, and the back callback is
 * active only from onAttach to onDetach.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dalvenix.android.apps.lilayaware.adapter.PdfOwnerAdapter
import com.dalvenix.android.apps.lilayaware.adapter.PdfPageAdapter
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerPdfBinding
import com.dalvenix.android.apps.lilayaware.extension.hideFragment
import com.dalvenix.android.apps.lilayaware.utility.TagPdfFragment
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel

class PdfFragment : Fragment() {
    /**
     * activityViewModels shares one instance with the host activity, so the selected PDF and page
     * survive this fragment being hidden and shown again.
     */
    private val controlViewModel: ControlViewModel by activityViewModels()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideFragment(TagPdfFragment)
        }
    }

    private lateinit var binding: FrgOwnerPdfBinding
    private lateinit var pdfOwnerAdapter: PdfOwnerAdapter
    private lateinit var pdfPageAdapter: PdfPageAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgOwnerPdfBinding.inflate(inflater, container, false)

        if (context == null) return binding.root

        //lifecycle 연동
        binding.lifecycleOwner = viewLifecycleOwner

        //클릭 시, viewModel에 접근해서 데이터 교체하도록.
        pdfOwnerAdapter = PdfOwnerAdapter(controlViewModel.getSelectedPdfPosition()) {
            // The adapter starts from the position the view model last stored, and each click
            // sends the new choice back to it.
            controlViewModel.setPdf(it)
        }

        pdfPageAdapter = PdfPageAdapter {
            controlViewModel.setPdfPage(it)
            // Multi mode is turned off before hiding, so the chosen single page is what shows
            // next.
            controlViewModel.setMultiMode(false)
            hideFragment(TagPdfFragment)
        }

        binding.listPdf.adapter = pdfOwnerAdapter
        binding.listPdfPage.adapter = pdfPageAdapter

        // The PDF list is read once rather than observed, so later changes reach this adapter only
        // when the view is created again.
        val savedList = controlViewModel.pdfList.value
        pdfOwnerAdapter.submitList(savedList)

        // A null list counts as empty; only a non-empty list reloads the earlier choice through
        // setPdf() with no argument.
        if ((savedList?.size ?: 0) > 0)
            controlViewModel.setPdf()   //이전 선택값 loading
        else binding.isEmpty = true

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, even
        // if the fragment itself stays.
        controlViewModel.pdfPageList.observe(viewLifecycleOwner) {
            pdfPageAdapter.submitList(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close listener is set here, after onCreateView has filled in binding.
        binding.btnPdfClose.setOnClickListener {
            hideFragment(TagPdfFragment)
        }
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }
}
