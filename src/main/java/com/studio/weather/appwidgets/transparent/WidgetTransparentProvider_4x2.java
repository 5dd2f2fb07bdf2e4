/*
 * Picks the layout for a transparent four-column, two-row weather widget from four size variants
 * and reports two rows, leaving all other widget behavior to BaseWidgetProvider4x.
 */
package com.studio.weather.appwidgets.transparent;

import android.content.Context;

import com.studio.weather.appwidgets.base.BaseWidgetProvider4x;
import com.wetterradar.liveweatheappmeteoradarapp.R;

public class WidgetTransparentProvider_4x2 extends BaseWidgetProvider4x {

    @Override
    public int getLayoutResId(Context context) {
        // The tests run from xxlarge down, so the first one that passes wins, and the plain layout
        // is the fallback when none pass.
        if (isXxlarge(context)) {
            return R.layout.view_widget_transparent_4x2_xxlarge;
        }
        if (isXlarge(context)) {
            return R.layout.view_widget_transparent_4x2_xlarge;
        }
        if (isLarge(context)) {
            return R.layout.view_widget_transparent_4x2_large;
        }
        return R.layout.view_widget_transparent_4x2;
    }

    @Override
    public int getRowCount() {
        return 2;
    }
}
