/*
 * Drives the add-RTMP form through its data binding. Text watchers set a boolean NotEmpty variable
 * for each field, clear buttons empty their field, and the auth button toggles visibleAuth. Done
 * trims and validates the input before handing it to the activity-scoped AppViewModel.
 * onCreateView inflates the binding and hides the auth fields, and onViewCreated then wires the
 * listeners, so it relies on the binding already existing.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamRtmpAddBinding
import com.dalvenix.android.apps.lilayaware.extension.setOnSafeClickListener
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel

/**
 * A new RTMP destination: name, URL and stream key, and an id and password behind the auth toggle.
 * Done adds it through AppViewModel.addRtmp and returns to the list.
 */
class StreamRtmpAddFragment : Fragment() {
    /**
     * The view model is scoped to the activity, so addRtmp and setToast reach the same
     * AppViewModel instance as other fragments of that activity.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    private lateinit var binding: FrgMainStreamRtmpAddBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgMainStreamRtmpAddBinding.inflate(inflater, container, false)
        // Without a context, the bare root is returned and neither the lifecycle owner nor
        // visibleAuth is set.
        context ?: return binding.root

        binding.lifecycleOwner = viewLifecycleOwner
        // The auth fields start hidden, so a new entry has no id or password unless the toggle is
        // used.
        binding.visibleAuth = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.also {
            // Each field's clear button shows while the field has text.
            it.etMainStreamRtmpAddName.onTextChanged { empty -> binding.nameNotEmpty = !empty }
            it.etMainStreamRtmpAddUrl.onTextChanged { empty -> binding.urlNotEmpty = !empty }
            it.etMainStreamRtmpAddKey.onTextChanged { empty -> binding.keyNotEmpty = !empty }
            it.etMainStreamRtmpAddId.onTextChanged { empty -> binding.idNotEmpty = !empty }
            it.etMainStreamRtmpAddPwd.onTextChanged { empty -> binding.pwdNotEmpty = !empty }

            // Setting the text to null makes the watcher see empty text, so the matching NotEmpty
            // flag turns false as well.
            it.btnMainStreamRtmpAddNameClear.setOnClickListener { binding.etMainStreamRtmpAddName.text = null }
            it.btnMainStreamRtmpAddUrlClear.setOnClickListener { binding.etMainStreamRtmpAddUrl.text = null }
            it.btnMainStreamRtmpAddKeyClear.setOnClickListener { binding.etMainStreamRtmpAddKey.text = null }
            it.btnMainStreamRtmpAddIdClear.setOnClickListener { binding.etMainStreamRtmpAddId.text = null }
            it.btnMainStreamRtmpAddPwdClear.setOnClickListener { binding.etMainStreamRtmpAddPwd.text = null }

            it.btnMainStreamRtmpAddAuth.setOnClickListener {
                // Comparing with true makes a null flag count as hidden: null or false becomes
                // true, and true becomes false.
                binding.visibleAuth = binding.visibleAuth != true
            }

            it.btnMainStreamRtmpAddBack.setOnSafeClickListener {
                findNavController().navigateUp()
            }

            it.btnMainStreamRtmpAddDone.setOnSafeClickListener {
                // The text is trimmed, so a name of three spaces becomes empty and fails the check
                // below.
                val name = binding.etMainStreamRtmpAddName.text.toString().trim()
                val url = binding.etMainStreamRtmpAddUrl.text.toString().trim()
                val key = binding.etMainStreamRtmpAddKey.text.toString().trim()
                // Id and password are sent only while the auth fields are shown.
                val auth = binding.visibleAuth == true
                val id = if (auth) binding.etMainStreamRtmpAddId.text.toString().trim() else ""
                // The password is not trimmed, so a password made only of spaces passes the
                // emptiness check.
                val pwd = if (auth) binding.etMainStreamRtmpAddPwd.text.toString() else ""

                // With auth hidden, id and pwd are empty strings and are not checked. With auth
                // shown, both must be non-empty, or a toast is shown and the screen stays open.
                if (name.isEmpty() || url.isEmpty() || key.isEmpty() || (auth && (id.isEmpty() || pwd.isEmpty()))) {
                    appViewModel.setToast(getString(R.string.main_stream_rtmp_add_empty))
                } else {
                    // When auth is hidden, empty id and password are passed even if their fields
                    // still hold text from earlier.
                    appViewModel.addRtmp(name, url, key, id, pwd)
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun EditText.onTextChanged(changed: (Boolean) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reports emptiness after each edit. Nothing is reported until the text first
                // changes, so each flag keeps its initial value until the first edit.
                changed(s.isEmpty())
            }
        })
    }
}
