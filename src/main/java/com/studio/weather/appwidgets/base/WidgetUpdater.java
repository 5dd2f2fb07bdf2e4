/*
 * Schedules a one-shot update broadcast for a single widget one hour ahead. The broadcast is aimed
 * at the provider bound to that id, so that provider's onUpdate runs again for just that widget.
 */
package com.studio.weather.appwidgets.base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

public class WidgetUpdater {

    public static void update(Context context, int appWidgetId) {
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        // An id with no bound widget yields no provider info, so nothing is scheduled.
        if (info != null) {
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {appWidgetId});
            // The widget id doubles as the request code, so each widget keeps its own pending
            // alarm, and a repeat call replaces that alarm instead of adding one. RTC fires at
            // that wall-clock time without waking a sleeping device.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC,
                    System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, pendingIntent);
        }
    }
}
