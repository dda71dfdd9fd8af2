/*
 * Inflates the owner and peer layouts, first in portrait and then in landscape. It checks by
 * reflection that data binding picked the expected Impl class for each orientation. Each Row names
 * a layout, its Impl classes, one view field that may be null in one orientation, and an extra
 * check. valueOf builds a setter argument for each type. For every row the test asserts the
 * binding class and the public View fields, calls each abstract setter, runs the pending bindings
 * and then runs the row's check.
 */
package com.dalvenix.android.apps.lilayaware.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import com.airbnb.lottie.LottieCompositionFactory
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.service.ApiRepository
import com.dalvenix.android.apps.lilayaware.service.LiveLatteRepository
import com.dalvenix.android.apps.lilayaware.service.NetworkModule
import com.dalvenix.android.apps.lilayaware.ui.view.PeerState
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The owner and peer screens' layouts: each inflates through DataBindingUtil into the binding its
 * orientation's tag selects, every view field of that binding is found, and the pending bindings
 * run with every variable set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OwnerPeerLayoutsTest {
    /**
     * The Robolectric application, used for the Lottie load and the view models.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** A layout, the bindings its portrait and landscape variants give, the fields left null. */
    private class Row(
        val layout: Int, val port: Class<*>, val land: Class<*>? = null,
        val nullPort: String? = null, val nullLand: String? = null,
        val check: (ViewDataBinding) -> Unit = {}
    )

    /**
     * A row with no land class is skipped in the landscape pass.
     */
    private val rows = listOf(
        // The start counter's animation loads and has a length, so its end hands the screen back.
        Row(R.layout.act_owner, ActOwnerBindingImpl::class.java, ActOwnerBindingLandImpl::class.java,
            nullPort = "viewOwnerGridGuide") {
            // value is null when the raw resource fails to load, and the !! then fails the test.
            assertTrue(LottieCompositionFactory.fromRawResSync(app, R.raw.owner_stream_counter).value!!.duration > 0)
        },
        Row(R.layout.act_peer, ActPeerBindingImpl::class.java, ActPeerBindingLandImpl::class.java,
            nullLand = "viewPeerGridGuide"),
        Row(R.layout.frg_owner_control, FrgOwnerControlBindingImpl::class.java, FrgOwnerControlBindingLandImpl::class.java),
        Row(R.layout.frg_owner_editor, FrgOwnerEditorBindingImpl::class.java),
        Row(R.layout.frg_owner_gallery, FrgOwnerGalleryBindingImpl::class.java),
        Row(R.layout.frg_owner_pdf, FrgOwnerPdfBindingImpl::class.java, FrgOwnerPdfBindingLandImpl::class.java),
        Row(R.layout.frg_owner_scene, FrgOwnerSceneBindingImpl::class.java),
        Row(R.layout.frg_owner_stream, FrgOwnerStreamBindingImpl::class.java),
        Row(R.layout.li_filter, LiFilterBindingImpl::class.java),
        Row(R.layout.li_gallery, LiGalleryBindingImpl::class.java),
        Row(R.layout.li_palette_color, LiPaletteColorBindingImpl::class.java),
        Row(R.layout.li_pdf, LiPdfBindingImpl::class.java),
        Row(R.layout.li_pdf_page, LiPdfPageBindingImpl::class.java, LiPdfPageBindingLandImpl::class.java),
        Row(R.layout.li_peer, LiPeerBindingImpl::class.java),
        // Remove mode swaps the selection overlay for the delete overlay.
        Row(R.layout.li_scene, LiSceneBindingImpl::class.java, LiSceneBindingLandImpl::class.java) {
            val b = it as LiSceneBinding
            // With the Boolean variables set to true, the activated overlay must be gone and the
            // delete overlay shown.
            assertEquals(View.GONE, b.viewSceneActivated.visibility)
            assertEquals(View.VISIBLE, b.viewSceneDelete.visibility)
        },
        Row(R.layout.li_text_font, LiTextFontBindingImpl::class.java),
        Row(R.layout.modal_peer_list, ModalPeerListBindingImpl::class.java),
        Row(R.layout.view_overlay_text, ViewOverlayTextBindingImpl::class.java),
        Row(R.layout.view_peer_previewer, ViewPeerPreviewerBindingImpl::class.java, ViewPeerPreviewerBindingLandImpl::class.java),
        Row(R.layout.view_scene_editor, ViewSceneEditorBindingImpl::class.java),
    )

    /** A value for each variable type the bindings declare; view models as the app builds them. */
    private fun valueOf(type: Class<*>): Any = when {
        // Matches the boxed Java classes that the generated setters declare.
        type == java.lang.Boolean::class.java -> true
        type == java.lang.Integer::class.java -> 1
        type == String::class.java -> "Peer"
        type == View.OnClickListener::class.java -> View.OnClickListener {}
        // Peer views are bound in the Connected state.
        type == PeerState::class.java -> PeerState.Connected
        // Checked before the AndroidViewModel branch, because this constructor takes repositories
        // as well as the application.
        type == AppViewModel::class.java -> AppViewModel(
            app, ApiRepository(NetworkModule.provideApiService()),
            LiveLatteRepository(NetworkModule.provideLiveLatteApiService())
        )
        // Any other view model needs a public Application constructor. Any other type needs a
        // public no-argument constructor, or getConstructor throws.
        AndroidViewModel::class.java.isAssignableFrom(type) ->
            type.getConstructor(Application::class.java).newInstance(app)
        else -> type.getConstructor().newInstance()
    }

    @Test
    fun inflatesFindsEveryBoundViewAndBindsInBothOrientations() {
        for (land in listOf(false, true)) {
            // The "+" adds the orientation to the current qualifiers, and each pass sets it again.
            RuntimeEnvironment.setQualifiers(if (land) "+land" else "+port")
            // A new inflater for each pass, so it uses the qualifiers just set; it is themed with
            // AppTheme.
            val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
            for (row in rows) {
                // A row with no class for this orientation is skipped.
                val impl = (if (land) row.land else row.port) ?: continue
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, row.layout, null, false)
                // The Impl class shows which orientation's layout variant was inflated.
                assertEquals(impl, binding.javaClass)

                // The generated abstract binding holds the public view fields and the variable
                // setters.
                val base = impl.superclass
                val absent = if (land) row.nullLand else row.nullPort
                base.declaredFields.filter {
                    Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type)
                }.forEach {
                    val view = it.get(binding)
                    // Only the field named for this orientation may be null, for example
                    // viewOwnerGridGuide in act_owner's portrait layout; every other field must be
                    // found.
                    if (it.name == absent) assertNull(it.name, view) else assertNotNull("${impl.simpleName}.${it.name}", view)
                }

                // Each abstract one-argument setter is a layout variable and is called with
                // valueOf its parameter type.
                base.declaredMethods.filter {
                    Modifier.isAbstract(it.modifiers) && it.name.startsWith("set") && it.parameterCount == 1
                }.forEach { it.invoke(binding, valueOf(it.parameterTypes[0])) }
                binding.executePendingBindings()
                // No binding work may remain; a failure is labelled with the Impl's name.
                assertFalse(impl.simpleName, binding.hasPendingBindings())
                row.check(binding)
            }
        }
    }
}
