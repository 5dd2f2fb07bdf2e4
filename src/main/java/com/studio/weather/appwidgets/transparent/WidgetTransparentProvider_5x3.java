/*
 * Picks a transparent five-column, three-row layout by size class. After the base update it runs
 * applyViews and WidgetUpdater.update for the widget id. It then pushes remoteViews to
 * AppWidgetManager and reports three rows.
 */
package com.studio.weather.appwidgets.transparent;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.studio.weather.appwidgets.base.BaseWidgetProvider5x;
import com.studio.weather.appwidgets.base.WidgetUpdater;
import com.wetterradar.liveweatheappmeteoradarapp.R;

public class WidgetTransparentProvider_5x3 extends BaseWidgetProvider5x {

    @Override
    public int getLayoutResId(Context context) {
        // The first size test that passes wins, and the plain layout is the fallback.
        if (isXxlarge(context)) {
            return R.layout.view_widget_transparent_5x3_xxlarge;
        }
        if (isXlarge(context)) {
            return R.layout.view_widget_transparent_5x3_xlarge;
        }
        if (isLarge(context)) {
            return R.layout.view_widget_transparent_5x3_large;
        }
        return R.layout.view_widget_transparent_5x3;
    }

    @Override
    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        super.updateWidget(context, appWidgetManager, appWidgetId);
        // If remoteViews is still null after super.updateWidget, this id gets no applyViews, no
        // WidgetUpdater call and no push.
        if (remoteViews != null) {
            applyViews(context, remoteViews, appWidgetId);
            WidgetUpdater.update(context, appWidgetId);
            // Called last, so the views sent are the ones applyViews was given.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public int getRowCount() {
        return 3;
    }
}
