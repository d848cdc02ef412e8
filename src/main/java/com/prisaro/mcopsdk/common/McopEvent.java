package com.prisaro.mcopsdk.common;

/**
 * Base of the events an mcop call reports to its listener.
 */
public abstract class McopEvent {

    @Override
    public String toString() {
        // Simple class name only, so logs show the event type without its fields.
        return getClass().getSimpleName();
    }
}
