/*
 * Drives each transparent widget provider through a real update broadcast under Robolectric. Each
 * test checks the text pushed to the launcher and the number of alarms scheduled. The place helper
 * stores the weather, binds widget 7, delivers the broadcast and reports both results as one
 * string. A screen-width sweep also checks which layout the 4x4 provider picks.
 */
package com.studio.weather.appwidgets.transparent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.studio.weather.appwidgets.base.BaseWidgetProvider;
import com.wetterradar.liveweatheappmeteoradarapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTransparentProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // Plays the launcher with widget 7; a null temperature is none stored.
    private String place(BaseWidgetProvider provider, String temperature) {
        // commit writes synchronously, so the provider sees these values. putString with null
        // removes temperature, which gives the no-weather case.
        app.getSharedPreferences("weather", 0).edit().putString("city", "Bonn").putString("temperature", temperature)
                .putString("forecast_1", "Rain").putString("forecast_2", "Sun").commit();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider.getClass());
        // Binding id 7 to the provider's component lets the shadow manager accept and record the
        // views pushed for it.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, info);
        // onReceive dispatches the update action to onUpdate, using the ids from the extra.
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(7);
        // The inner text joins the visible texts with spaces, so a three-row widget reports "Bonn
        // 9 Rain alarms 1".
        return (view == null ? "no views" : shadowOf(view).innerText()) + " alarms "
                + shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size();
    }

    @Test
    public void widget4x2() {
        // Two-row widgets show only the city and temperature, and schedule no refresh alarm.
        assertEquals("Bonn 9 alarms 0", place(new WidgetTransparentProvider_4x2(), "9"));
    }

    @Test
    public void widget4x3() {
        // A third row adds the first forecast, and one refresh alarm is expected.
        assertEquals("Bonn 9 Rain alarms 1", place(new WidgetTransparentProvider_4x3(), "9"));
    }

    @Test
    public void widget4x4() {
        // A fourth row adds the second forecast, and there is still a single alarm.
        assertEquals("Bonn 9 Rain Sun alarms 1", place(new WidgetTransparentProvider_4x4(), "9"));
    }

    @Test
    public void widget5x2() {
        assertEquals("Bonn 9 alarms 0", place(new WidgetTransparentProvider_5x2(), "9"));
    }

    @Test
    public void widget5x3() {
        assertEquals("Bonn 9 Rain alarms 1", place(new WidgetTransparentProvider_5x3(), "9"));
    }

    @Test
    public void widget5x4() {
        assertEquals("Bonn 9 Rain Sun alarms 1", place(new WidgetTransparentProvider_5x4(), "9"));
    }

    @Test
    public void noStoredWeatherPushesAndSchedulesNothing() {
        // With no temperature stored, the provider pushes no views and schedules no alarm, even
        // for the largest widget.
        assertEquals("no views alarms 0", place(new WidgetTransparentProvider_5x4(), null));
    }

    @Test
    public void layoutFollowsScreenSize() {
        int[] layouts = {R.layout.view_widget_transparent_4x4, R.layout.view_widget_transparent_4x4_large,
                R.layout.view_widget_transparent_4x4_xlarge, R.layout.view_widget_transparent_4x4_xxlarge};
        // Each width sits on a threshold edge: 479 is just below isLarge, while 480, 600 and 720
        // meet isLarge, isXlarge and isXxlarge exactly.
        int[] widths = {479, 480, 600, 720};
        for (int i = 0; i < 4; i++) {
            // The qualifier changes the configuration that the size checks read before each new
            // provider picks its layout.
            RuntimeEnvironment.setQualifiers("sw" + widths[i] + "dp");
            assertEquals(layouts[i], new WidgetTransparentProvider_4x4().getLayoutResId(app));
        }
    }
}
