package com.galvera.mobile.base.widget.qdcimagebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvera.mobile.base.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Browsing a list of images from a screen: the page shown, a rotation, the indicator and removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QDCImageBrowserTest {

    @Test
    public void showOpensTheBrowserAtThePositionKeepsItOverARotationAndRemovesTheCurrentImage() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"));
        QDCImageBrowser.with(screen).setCurrentPosition(1).setImageList(urls).show(null);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(QDCImageBrowserActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<QDCImageBrowserActivity> controller = Robolectric.buildActivity(QDCImageBrowserActivity.class, started).setup();
        controller.recreate();
        QDCImageBrowserActivity browser = controller.get();
        assertFalse(browser.isFinishing());
        TextView indicator = browser.findViewById(R.id.tv_number_indicator);
        assertEquals("2/3", indicator.getText().toString());
        assertEquals(1, QDCImageBrowser.getViewPager().getCurrentItem());

        QDCImageBrowser.removeCurrentImage();
        assertEquals(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/c.png"), QDCImageBrowser.getImageList());
        assertEquals("2/2", indicator.getText().toString());
        assertEquals(3, urls.size());

        QDCImageBrowser.getCurrentImageView().performClick();
        assertTrue(browser.isFinishing());
    }
}
