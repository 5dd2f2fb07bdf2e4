/*
 * Renders stored weather into home-screen widgets. onUpdate runs updateWidget for each widget id;
 * updateWidget builds views from the "weather" preferences and pushes them to the launcher only
 * when a temperature is stored. Subclasses supply the layout and row count. applyViews fills the
 * forecast rows beyond the second, and the screen-width checks let a subclass pick a layout for
 * the screen size.
 */
package com.studio.weather.appwidgets.base;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.wetterradar.liveweatheappmeteoradarapp.R;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    /**
     * Holds the views built by the latest updateWidget call on this provider instance; it is null
     * when that call found no stored temperature.
     */
    protected RemoteViews remoteViews;

    public abstract int getLayoutResId(Context context);

    /**
     * applyViews treats rows 3 and up as forecast rows, so a count of 2 leaves the forecast views
     * untouched.
     */
    public abstract int getRowCount();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        SharedPreferences weather = context.getSharedPreferences("weather", Context.MODE_PRIVATE);
        // Cleared first so that a call without stored weather leaves null here, not the views from
        // an earlier call.
        remoteViews = null;
        if (weather.contains("temperature")) {
            remoteViews = new RemoteViews(context.getPackageName(), getLayoutResId(context));
            remoteViews.setTextViewText(R.id.tv_city, weather.getString("city", ""));
            remoteViews.setTextViewText(R.id.tv_temperature, weather.getString("temperature", ""));
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    protected void applyViews(Context context, RemoteViews remoteViews, int appWidgetId) {
        SharedPreferences weather = context.getSharedPreferences("weather", Context.MODE_PRIVATE);
        // With getRowCount() of 4, row 3 writes forecast_1 into tv_forecast_1 and row 4 writes
        // forecast_2 into tv_forecast_2; any row past 4 also targets tv_forecast_2.
        for (int row = 3; row <= getRowCount(); row++) {
            remoteViews.setTextViewText(row == 3 ? R.id.tv_forecast_1 : R.id.tv_forecast_2,
                    weather.getString("forecast_" + (row - 2), ""));
        }
    }

    protected boolean isLarge(Context context) {
        // The thresholds nest: a 600dp screen passes both isLarge and isXlarge, so the widest
        // check must be tested first to tell the sizes apart.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 480;
    }

    protected boolean isXlarge(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    protected boolean isXxlarge(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 720;
    }
}
