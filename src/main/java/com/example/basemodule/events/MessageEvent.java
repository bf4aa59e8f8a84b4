package com.example.basemodule.events;

/**
 * EventBus event: a type, and optionally the object it concerns (for example the wallpaper whose
 * rating changed).
 */
public class MessageEvent {
    private final EventType eventType;
    private final Object tag;

    public MessageEvent(EventType eventType) {
        this(eventType, null);
    }

    public MessageEvent(EventType eventType, Object tag) {
        this.eventType = eventType;
        this.tag = tag;
    }

    public EventType getEventType() {
        return eventType;
    }

    public Object getTag() {
        return tag;
    }
}
