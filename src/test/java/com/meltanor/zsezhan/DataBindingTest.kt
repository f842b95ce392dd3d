/*
 * Checks the generated DataBinderMapperImpl. Every layout tag in its lookup must inflate to the
 * matching BindingImpl class and map back to its layout id, while invalid tags, ids and views get
 * 0, null or an exception.
 */
package com.meltanor.zsezhan

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val mapper = DataBinderMapperImpl()

    @Suppress("UNCHECKED_CAST")
    private val tags = Class.forName("com.meltanor.zsezhan.DataBinderMapperImpl\$InnerLayoutIdLookup")
        .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>

    @Test
    fun everyListedLayoutInflatesToItsBinding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Adding or removing a data-binding layout changes this count.
        assertEquals(25, tags.size)
        for ((tag, layoutId) in tags) {
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layoutId, FrameLayout(activity), false)
            // Tag layout/item_mail_0 gives the name item_mail and the expected class
            // ItemMailBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(tag, expected, binding.javaClass.simpleName)
            assertEquals(layoutId, mapper.getLayoutId(tag))
        }
    }

    @Test
    fun mapperAnswersLookupsAndRejectsWrongTags() {
        assertEquals(0, mapper.getLayoutId(null))
        // Lookup keys carry the _0 suffix, so the bare tag is unknown.
        assertEquals(0, mapper.getLayoutId("layout/activity_main"))
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertEquals("m", mapper.convertBrIdToString(1))
        // Only BR ids 0 and 1 exist.
        assertNull(mapper.convertBrIdToString(2))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = FrameLayout(activity)
        // A view with no tag yields no binding.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_mail))
        view.tag = "layout/activity_main_0"
        try {
            // The tag names activity_main but the id is activity_about_us, a mismatch the mapper
            // rejects.
            mapper.getDataBinder(null, view, R.layout.activity_about_us)
            fail()
        } catch (expected: IllegalArgumentException) {
        }
        val binding = DataBindingUtil.setContentView<com.meltanor.zsezhan.databinding.ActivityMainBinding>(activity, R.layout.activity_main)
        assertSame(binding.vp2, activity.findViewById(R.id.vp2))
    }
}
