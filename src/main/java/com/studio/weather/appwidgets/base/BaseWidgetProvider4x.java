/*
 * Base for the 4x widget providers; it adds no members of its own.
 */
package com.studio.weather.appwidgets.base;

public abstract class BaseWidgetProvider4x extends BaseWidgetProvider {
}
