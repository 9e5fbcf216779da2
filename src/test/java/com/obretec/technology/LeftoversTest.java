/*
 * Calls three small helper classes directly, outside any screen: the main coroutine dispatcher,
 * the theme-overlay wrapper and a random source. Each test uses one public entry point and checks
 * only its visible result.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.dispatch.MainDispatchers;
import app.theme.ThemeWrapperHelper;
import com.radhikatech.biodata.R;
import util.random.ThreadLocalRandomSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;

/** L1: the kept library-like classes' public calls. */
@RunWith(RobolectricTestRunner.class)
public class LeftoversTest {
    @Test
    public void mainDispatcherRunsOnTheMainLooper() {
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        // The block records whichever looper runs it. Idling the main looper before the check lets
        // any posted work run first.
        MainDispatchers.INSTANCE.getMainDispatcher().dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn.set(Looper.myLooper()));
        idle();
        assertSame(Looper.getMainLooper(), ranOn.get());
    }

    @Test
    public void themeOverlayWrapsOnlyWhenStyled() {
        Context plain = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        AttributeSet none = Robolectric.buildAttributeSet().build();
        // With default style 0 and an empty attribute set there is nothing to overlay, so the same
        // context object comes back.
        assertSame(plain, ThemeWrapperHelper.wrapWithStyle(plain, none, 0, 0));
        // A colored BottomAppBar style yields a new wrapper whose theme resource is the primary
        // BottomAppBar overlay.
        Context wrapped = ThemeWrapperHelper.wrapWithStyle(plain, none, 0, R.style.Widget_MaterialComponents_BottomAppBar_Colored);
        assertNotSame(plain, wrapped);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_BottomAppBar_Primary, ((ContextThemeWrapper) wrapped).getThemeResId());
    }

    @Test
    public void randomSourceDraws() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        for (int i = 0; i < 50; i++) {
            int n = random.nextInt(10);
            assertTrue(n >= 0 && n < 10);
        }
        // Two draws in a row are expected to differ; equal 64-bit values can happen but are very
        // unlikely.
        assertNotEquals(random.nextLong(), random.nextLong());
    }
}
