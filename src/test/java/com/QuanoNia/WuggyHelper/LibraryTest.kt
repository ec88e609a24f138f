/*
 * Checks library classes on their own, without going through the screens.
 * ObjectWrapper.Stub.asInterface returns a stub from this process as it is, wraps a foreign binder
 * in RemoteObjectWrapper, and turns null into null. CircularRevealView keeps the reveal info,
 * scrim colour and overlay it is given, and builds and drops its drawing cache.
 * ScopeConfig.createConfig and DefinitionParameters.toString are checked against fixed values.
 */
package com.QuanoNia.WuggyHelper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Binder
import android.view.View
import app.params.DefinitionParameters
import app.scope.ScopeConfig
import com.google.android.material.circularreveal.CircularRevealWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.definition.Options
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reveal.CircularRevealView
import wrapper.ObjectWrapper
import wrapper.RemoteObjectWrapper

class LibraryTest : AppTest() {
    @Test
    fun objectWrapperAsInterfaceGivesLocalStubProxyOrNull() {
        val local = object : ObjectWrapper.Stub() {}
        // A binder that is itself a stub comes back as the same object, not as a proxy.
        assertSame(local, ObjectWrapper.Stub.asInterface(local))
        val other = Binder()
        // A plain Binder is not an ObjectWrapper, so it comes back wrapped in RemoteObjectWrapper.
        val proxy = ObjectWrapper.Stub.asInterface(other)
        assertTrue(proxy is RemoteObjectWrapper)
        // The proxy hands back the very binder it wraps.
        assertSame(other, proxy.asBinder())
        assertNull(ObjectWrapper.Stub.asInterface(null))
    }

    @Test
    fun circularRevealViewKeepsWhatIsSetAndItsCache() {
        val view = CircularRevealView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        val info = CircularRevealWidget.RevealInfo(1f, 2f, 3f)
        val overlay = ColorDrawable(Color.RED)
        view.revealInfo = info
        // Setting the reveal info must cause a redraw.
        assertTrue(shadowOf(view).wasInvalidated())
        view.circularRevealScrimColor = Color.BLUE
        view.setCircularRevealOverlayDrawable(overlay)
        assertSame(info, view.revealInfo)
        assertEquals(Color.BLUE, view.circularRevealScrimColor)
        assertSame(overlay, view.circularRevealOverlayDrawable)
        // The view is measured and laid out at 10 by 10 first, so the cache has a size to draw
        // into.
        val size = View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 10, 10)
        view.buildCircularRevealCache()
        assertNotNull(view.drawingCache)
        // Destroying the cache clears the drawing cache that buildCircularRevealCache made.
        view.destroyCircularRevealCache()
        assertNull(view.drawingCache)
    }

    @Test
    fun scopeConfigWidensFlagsAndParametersPrint() {
        // ScopeConfig(false, true) with retry = false and unknown = true gives both options true.
        // With every flag false, both options come out false.
        assertEquals(Options(true, true), ScopeConfig(false, true).createConfig(retry = false, unknown = true))
        assertEquals(Options(false, false), ScopeConfig(false, false).createConfig(retry = false, unknown = false))
        // toString lists the parameters in their order, inside square brackets.
        assertEquals("DefinitionParameters[1, a]", DefinitionParameters(listOf(1, "a")).toString())
    }
}
