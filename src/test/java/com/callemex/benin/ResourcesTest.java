/*
 * Checks the generated R table against the packaged resources: every id in each nested class of R
 * must map back to its own qualified name, and the bundled font and error image must load as real
 * files.
 */
package com.callemex.benin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRResolvesToItsOwnName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String prefix = "com.callemex.benin:" + type.getSimpleName() + "/";
      for (Field field : type.getFields()) {
        // Style R field names carry underscores where the style name has dots, so the dots are
        // restored before comparing; a field Theme_App stands for style Theme.App.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(prefix + name, resources.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void bundledFontAndImageAreThePackagesFiles() throws Exception {
    byte[] head = new byte[4];
    try (InputStream font = resources.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign)) {
      new DataInputStream(font).readFully(head);
    }
    // A TrueType font begins with the version 0x00010000.
    assertArrayEquals(new byte[] {0, 1, 0, 0}, head);
    // decodeResource returns null when the data is not a decodable image.
    assertNotNull(BitmapFactory.decodeResource(resources, R.drawable.node_modules_exporouter_assets_error));
  }
}
