package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.pelreria.qrcodegenerator.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithBottomNavigation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        assertSame(activity.findViewById(R.id.bottom_nav), MainActivity.bottomNavigationView);
        assertEquals(View.VISIBLE, MainActivity.bottomNavigationView.getVisibility());
        assertEquals(4, MainActivity.bottomNavigationView.getMenu().size());
    }
}
