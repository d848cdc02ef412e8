/*
 * Payload-free event that carries only the MonotonicClock time taken at construction and reports
 * EventType.CLASS_EVENT as its type.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.EventType;
import com.ali.ha.fulltrace.IReportEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class ClassEvent implements IReportEvent {
    public long ts = MonotonicClock.currentTime();

    @Override
    public long getTime() {
        return this.ts;
    }

    @Override
    public short getType() {
        return EventType.CLASS_EVENT;
    }
}
