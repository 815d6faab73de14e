/*
 * Under Robolectric, checks that the built application reports its package name and manifest
 * label, launcher and round icons, and theme, then applies that theme and confirms its primary and
 * dark primary color attributes match the app's color resources.
 */
package com.dorvavan.cwc.rehabexercisebooking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void appStartsWithItsLabelIconAndTheme() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("com.dorvavan.cwc.rehabexercisebooking", app.getPackageName());
    assertEquals("Rehab Exercise Booking", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
    // A new theme starts empty, so applying the manifest theme with force set to true makes
    // attribute lookups reflect only the app theme.
    Resources.Theme theme = app.getResources().newTheme();
    theme.applyStyle(info.theme, true);
    // Indices 0 and 1 follow this array's order; the fallback 0 is returned if an attribute is
    // unset, which would then fail the comparison.
    TypedArray colors = theme.obtainStyledAttributes(
        new int[] {android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark});
    assertEquals(app.getColor(R.color.colorPrimary), colors.getColor(0, 0));
    assertEquals(app.getColor(R.color.colorPrimaryDark), colors.getColor(1, 0));
    // Returns the TypedArray for reuse once both colors are read.
    colors.recycle();
  }
}
