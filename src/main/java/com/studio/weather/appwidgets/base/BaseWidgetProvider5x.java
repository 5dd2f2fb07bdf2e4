/*
 * Base for the 5x widget providers; it adds no members of its own.
 */
package com.studio.weather.appwidgets.base;

public abstract class BaseWidgetProvider5x extends BaseWidgetProvider {
}
