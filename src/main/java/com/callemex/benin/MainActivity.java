/*
 * Switches the activity from its launch theme to AppTheme on creation.
 */
package com.callemex.benin;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The launch theme shows the splash screen; the app itself runs on AppTheme.
    setTheme(R.style.AppTheme);
    // The theme must be set before super.onCreate so the window is built with it.
    super.onCreate(savedInstanceState);
  }
}
