/*
 * Checks the app's resources against what its code and screens expect, under Robolectric with a
 * plain Application. One test scans the main sources for every R.type.name reference and loads
 * each one in the way its type needs. The other tests fix the contents that readers index by
 * position: the platform list, the filter, privacy, latency and palette arrays, the default scene
 * images, the grid guide's styleable order and the main navigation graph's actions. Every test
 * reads through the one resources object taken from the Robolectric application.
 */
package com.dalvenix.android.apps.lilayaware

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.dalvenix.android.apps.lilayaware.ui.fragment.main.SignFragmentDirections
import com.dalvenix.android.apps.lilayaware.ui.fragment.main.StreamFragmentDirections
import com.dalvenix.android.apps.lilayaware.ui.fragment.main.StreamRtmpFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val res = context.resources

    @Test
    fun everyResourceTheCodeNamesLoadsAsItsType() {
        // Paths are relative to the working directory, so the test must run from the module root.
        // A reference such as R.string.rtmp becomes ("string", "rtmp"), and the set keeps one pair
        // per resource however often the code names it. Pairs of type id, layout and styleable are
        // dropped before the checks.
        val named = File("src/main/java").walk().filter { it.isFile }
            .flatMap { Regex("""\bR\.([a-z]+)\.(\w+)""").findAll(it.readText()).map { m -> m.groupValues[1] to m.groupValues[2] } }
            .filter { it.first !in setOf("id", "layout", "styleable") }.toSet()
        // A wrong path makes the walk empty, and the loop below would then pass with nothing
        // checked; this floor makes that case fail.
        assertTrue(named.size > 150)
        for ((type, name) in named) {
            // Reads the field from the nested R class, for example R$string.rtmp. A name the code
            // uses but the resources lack throws here and fails the test.
            val id = Class.forName("${R::class.java.name}\$$type").getField(name).getInt(null)
            // The id must also resolve to a resource of the same type name.
            assertEquals("$type/$name", type, res.getResourceTypeName(id))
            // Types with no branch here, such as xml or attr, get only the lookup checks above. A
            // color passes as long as getColor does not throw. The typed array is recycled before
            // its length is compared.
            when (type) {
                "string" -> assertTrue(name, res.getString(id).isNotBlank())
                "array" -> assertTrue(name, res.obtainTypedArray(id).run { length().also { recycle() } } > 0)
                "dimen" -> assertTrue(name, res.getDimension(id) > 0f)
                "color" -> res.getColor(id, null)
                "drawable" -> assertNotNull(name, ResourcesCompat.getDrawable(res, id, null))
                "font" -> {
                    assertNotNull(name, ResourcesCompat.getFont(context, id))
                    // Robolectric takes any file as a font; the JDK's parser checks it is a TrueType one.
                    res.openRawResource(id).use { java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, it) }
                }
                "raw" -> assertTrue(name, res.openRawResource(id).use { it.readBytes() }.isNotEmpty())
                "anim" -> assertNotNull(name, AnimationUtils.loadAnimation(context, id))
            }
        }
    }

    @Test
    fun platformListGivesEveryPlatformTheStreamScreenHandlesAnIcon() {
        // Names and icons are read by the same index, so every name needs a drawable at its
        // position.
        val names = res.getStringArray(R.array.platform_name).toList()
        val icons = res.obtainTypedArray(R.array.platform_icon)
        // Counts the indices whose icon is non-null; any missing icon makes the count smaller than
        // the number of names.
        assertEquals(names.size, names.indices.count { icons.getDrawable(it) != null })
        icons.recycle()
        // The array must hold exactly these platform strings, in this order.
        val handled = listOf(R.string.rtmp, R.string.youtube, R.string.facebook, R.string.live_latte,
            R.string.kakao, R.string.twitch, R.string.afreecatv, R.string.record).map { res.getString(it) }
        assertEquals(handled, names)
        // The record entry must read "record", ignoring case.
        assertEquals("record", res.getString(R.string.record).lowercase())
    }

    @Test
    fun arraysHoldTheEntriesTheirReadersIndex() {
        // FilterAdapter: entry 0 is no filter; every other one decodes to the 512x512 LUT the camera render takes.
        val names = res.getStringArray(R.array.camera_filter_name)
        val luts = res.obtainTypedArray(R.array.camera_filter)
        val thumbs = res.obtainTypedArray(R.array.camera_filter_thumb)
        // There must be at least two names, so at least one filter exists besides entry 0. The LUT
        // and thumbnail arrays may be longer than the names but never shorter.
        assertTrue(names.size > 1 && luts.length() >= names.size && thumbs.length() >= names.size)
        for (i in names.indices) {
            // Every name needs a thumbnail, entry 0 included; getResourceId returns the default 0
            // when the slot holds no resource.
            assertTrue(thumbs.getResourceId(i, 0) != 0)
            if (i == 0) continue
            // Entry 0 is skipped above, so its LUT slot is never decoded.
            val lut = BitmapFactory.decodeResource(res, luts.getResourceId(i, 0))
            assertEquals(512 to 512, lut.width to lut.height)
        }
        luts.recycle()
        thumbs.recycle()
        // Spinner positions 0..2 map to the API values in youtubeCreate and the Facebook post.
        for (id in listOf(R.array.youtube_privacy, R.array.youtube_latency, R.array.facebook_privacy)) {
            // Each of the three arrays must hold exactly three entries.
            assertEquals(3, res.getStringArray(id).size)
        }
        // PaletteAdapter: item 0 is the transparent choice, item 1 the visible fallback fill.
        val palette = res.getIntArray(R.array.scene_palette)
        // Item 0 must have alpha 0 and item 1 alpha 255. The set-size check rejects any colour
        // listed twice.
        assertEquals(0, Color.alpha(palette[0]))
        assertEquals(255, Color.alpha(palette[1]))
        assertEquals(palette.size, palette.toSet().size)
    }

    @Test
    fun defaultScenesDecodeInTheirOrientation() {
        // Portrait scenes must decode taller than wide, and landscape scenes wider than tall.
        for (id in listOf(R.raw.scene_port_en, R.raw.scene_port_ko)) {
            BitmapFactory.decodeResource(res, id).run { assertTrue(height > width) }
        }
        for (id in listOf(R.raw.scene_land_en, R.raw.scene_land_ko)) {
            BitmapFactory.decodeResource(res, id).run { assertTrue(width > height) }
        }
    }

    @Test
    fun gridGuideStyleableGivesColumnsAtIndexZeroAndRowsAtOne() {
        // Both values differ from getInt's default of 3. Swapped indices would read 2 to 4, and a
        // missing attribute would read 3.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.gridColumns, "4").addAttribute(R.attr.gridRows, "2").build()
        val array = context.obtainStyledAttributes(attrs, R.styleable.GridGuideView)
        assertEquals(4 to 2, array.getInt(0, 3) to array.getInt(1, 3))
        array.recycle()
    }

    @Test
    fun mainGraphStartsAtSignAndDefinesEveryActionTheFragmentsNavigate() {
        // The activity is created but not set up. The fragment navigator needs only its fragment
        // manager, given container id 0.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 0))
        }
        // Inflating needs a navigator for each kind of element in the graph: the graph itself and
        // fragment destinations.
        val graph = NavInflater(context, provider).inflate(R.xml.nav_main)
        assertEquals(R.id.mainSignFragment, graph.startDestinationId)
        // Each pair holds the source destination and the generated directions for one action its
        // fragment navigates.
        val actions = listOf(
            R.id.mainSignFragment to SignFragmentDirections.actionMainSignFragmentToMainStreamFragment(),
            R.id.mainSignFragment to SignFragmentDirections.actionMainSignFragmentToMainPeerFragment(),
            R.id.mainStreamRtmpFragment to StreamRtmpFragmentDirections.actionMainStreamRtmpFragmentToMainStreamRtmpAddFragment(),
        ) + listOf(
            StreamFragmentDirections.actionMainStreamFragmentToMainStreamRtmpFragment(),
            StreamFragmentDirections.actionMainStreamFragmentToMainStreamYoutubeFragment(),
            StreamFragmentDirections.actionMainStreamFragmentToMainStreamFacebookFragment(),
            StreamFragmentDirections.actionMainStreamFragmentToMainStreamLatteFragment(),
            StreamFragmentDirections.actionMainStreamFragmentToMainStreamKakaoFragment(),
            StreamFragmentDirections.actionMainStreamFragmentToMainStreamTwitchFragment(),
            StreamFragmentDirections.actionMainStreamFragmentToMainStreamAfreecaFragment(),
            StreamFragmentDirections.actionMainStreamFragmentToMainStreamPdfFragment(),
        ).map { R.id.mainStreamFragment to it }
        for ((from, directions) in actions) {
            // Gets the action id's entry name. For an action named x_to_mainPeerFragment, the text
            // after "_to_" names the destination it must reach.
            val name = res.getResourceEntryName(directions.actionId)
            // The source node must exist and must itself define the action; a null action fails
            // with the action's name.
            val action = graph.findNode(from)!!.getAction(directions.actionId)
            assertNotNull(name, action)
            // The cast fails if the target is not a fragment destination.
            val target = graph.findNode(action!!.destinationId) as FragmentNavigator.Destination
            assertEquals(name.substringAfter("_to_"), res.getResourceEntryName(target.id))
        }
    }
}
