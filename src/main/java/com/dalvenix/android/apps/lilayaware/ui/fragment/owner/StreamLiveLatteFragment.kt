/*
 * Passes the camera and stream start and stop callbacks unchanged to StreamFragment, and only
 * attaches a lifecycle owner to the inherited binding.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.owner

import android.os.Bundle
import android.view.View
import com.dalvenix.android.lib.rendermesh.video.VideoCamera

class StreamLiveLatteFragment(
    camera: VideoCamera,
    streamStart: (String) -> Unit,
    streamStop: () -> Unit
) : StreamFragment(camera, streamStart, streamStop) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must follow super, which prepares binding.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
