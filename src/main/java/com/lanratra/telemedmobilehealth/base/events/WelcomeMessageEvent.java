package com.lanratra.telemedmobilehealth.base.events;

/**
 * Posted on the EventBus with the name that the greeting shows.
 */
public class WelcomeMessageEvent {

    private final String name;

    public WelcomeMessageEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
