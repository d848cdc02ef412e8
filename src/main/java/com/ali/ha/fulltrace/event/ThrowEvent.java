/*
 * Reuses FloatValueRawEvent's float body and timestamp and changes only the reported type to
 * THROW_EVENT.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.EventType;

public class ThrowEvent extends FloatValueRawEvent {
    @Override
    public short getType() {
        return EventType.THROW_EVENT;
    }
}
