/*
 * Launches MainActivity through its full setup under Robolectric and checks the result: the
 * activity ends on AppTheme, its colorPrimary resolves to the app's color, and its label is the
 * app name.
 */
package com.callemex.benin;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchEndsOnAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TypedValue primary = new TypedValue();
    // Passing true follows theme references, so resourceId names the color resource itself.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(R.color.colorPrimary, primary.resourceId);
    assertEquals(R.string.app_name, activity.getApplicationInfo().labelRes);
  }
}
