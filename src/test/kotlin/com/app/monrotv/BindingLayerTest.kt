/*
 * Checks every layout that the generated DataBinderMapperImpl maps. It keeps the R.layout fields
 * whose "layout/<name>_0" tag the mapper knows and pins their count. It inflates each one through
 * DataBindingUtil against a detached FrameLayout parent. It then requires every public final
 * instance field of the resulting binding to hold a non-null value.
 */
package com.app.monrotv

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {

    /** Every layout the app's mapper knows inflates into its binding with each view field filled. */
    @Test
    fun everyMappedLayoutInflatesWithAllItsFieldsSet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapper = DataBinderMapperImpl()
        // getLayoutId returns 0 for a tag it does not know, so only mapped layouts survive; a
        // field named main is looked up as "layout/main_0".
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count is pinned, so adding or removing a mapped layout fails here before any
        // inflation happens.
        assertEquals(44, layouts.size)
        for (layout in layouts) {
            // Passing a parent with attach false lets the root get layout params without being
            // added to the parent.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layout.getInt(null), FrameLayout(activity), false)
            assertNotNull(layout.name, binding)
            var type: Class<*> = binding.javaClass
            // View fields can be declared on any class between the runtime type and
            // ViewDataBinding, so the loop climbs the superclass chain and stops before
            // ViewDataBinding's own fields.
            while (type != ViewDataBinding::class.java) {
                type.declaredFields.filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull("${layout.name}.${it.name}", it.get(binding)) }
                type = type.superclass
            }
        }
    }
}
