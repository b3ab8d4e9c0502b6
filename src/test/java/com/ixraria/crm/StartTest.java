/*
 * Robolectric tests of the launcher's splash screen, run with native graphics so the screen can be
 * drawn to a PNG. Before each test the RxJava computation scheduler is swapped for a
 * TestScheduler, and it is restored after. Timed Rx work on that scheduler therefore runs only
 * when a test advances the clock. Each step is followed by AppRule.settle() before anything on
 * screen is read.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.ui.activity.main.MainActivity;
import com.ixraria.crm.ui.activity.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's splash counts down, then opens the login screen, or Home with the server's advert. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public AppRule app = new AppRule();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // The handler answers every request for a computation scheduler. It must be in place
        // before the splash launches, or timers made at launch would run on real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // RxJavaPlugins is static, so without the reset the test clock would stay installed for
        // later test classes in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void splashCountsDownThenOpensLogin() throws Exception {
        Activity splash = AppRule.launch().get();
        assertTrue(splash instanceof MainActivity);
        // Advancing by zero runs only the tasks already due, which shows the first countdown tick
        // without spending any of the five seconds.
        clock.advanceTimeBy(0, TimeUnit.SECONDS);
        AppRule.settle();
        View root = splash.getWindow().getDecorView();
        List<String> texts = AppRule.texts(root);
        // The texts are printed and the screen is saved before the assertion, so both are left for
        // inspection even when it fails.
        System.out.println("Screen texts: " + texts);
        screenshot(root, new File("target/start.png"));
        assertTrue(texts.toString(), texts.contains("跳过 5"));

        // No one is logged in here, so after the five seconds the splash must start LoginActivity
        // and finish itself.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        AppRule.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInSplashShowsTheServersAdvertThenOpensHome() throws Exception {
        // Logging in first makes the next launch take the logged-in path.
        LoginTest.home("13800000002", "sales123");
        Activity splash = AppRule.launch().get();
        AppRule.settle();
        // The advert URL fetched from the server is kept in the "advert" preferences under
        // advertisingDay; the empty default makes a missing value fail the check.
        String day = splash.getSharedPreferences("advert", Context.MODE_PRIVATE).getString("advertisingDay", "");
        assertEquals(app.server.baseUrl() + "/files/day.png", day);
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        AppRule.settle();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    static void screenshot(View root, File file) throws Exception {
        // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
        // height, as a root that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
