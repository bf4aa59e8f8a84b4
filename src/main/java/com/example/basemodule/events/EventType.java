package com.example.basemodule.events;

/**
 * What a MessageEvent asks its EventBus subscribers to do.
 */
public enum EventType {
    LEFT_MENU_FAVORITE_COUNT,
    RELOAD_DOWNLOADED,
    RELOAD_FAVORITE,
    RELOAD_FAVORITE_SELECTION,
    RELOAD_MY_PERSONAL,
    RELOAD_RATING,
    RELOAD_VIEW_COUNT,
    SETTING_CHANE_LIVE,
    SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS,
    SHOW_ADS_NOW
}
