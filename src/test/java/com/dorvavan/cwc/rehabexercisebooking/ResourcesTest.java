/*
 * Reflects over every nested class of the generated R, checking that each field's id maps back to
 * the resource name it was generated from and loading the resource according to its type. The
 * fields are counted so the total pins the exact set of resources, and two known values are
 * checked last.
 */
package com.dorvavan.cwc.rehabexercisebooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static ints, so the null receiver reads the id.
        int id = field.getInt(null);
        // Style names containing dots appear in R with underscores, so for example a field Theme_X
        // must be reported as style/Theme.X.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.dorvavan.cwc.rehabexercisebooking:" + type.getSimpleName() + "/" + name,
            res.getResourceName(id));
        switch (type.getSimpleName()) {
          case "string": assertNotNull(res.getString(id)); break;
          case "color": res.getColor(id, null); break;
          // Every integer resource is required to equal 8081.
          case "integer": assertEquals(8081, res.getInteger(id)); break;
          case "drawable": case "mipmap": assertNotNull(res.getDrawable(id, null)); break;
          // Each raw resource must open and report 0 available bytes; try-with-resources closes
          // the stream.
          case "raw": try (InputStream in = res.openRawResource(id)) { assertEquals(0, in.available()); } break;
          // Other types are checked only by name.
          default: break;
        }
        count++;
      }
    }
    // Adding or removing any resource changes this count of 51 and fails the test.
    assertEquals(51, count);
    assertEquals("Rehab Exercise Booking", res.getString(R.string.app_name));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
  }
}
