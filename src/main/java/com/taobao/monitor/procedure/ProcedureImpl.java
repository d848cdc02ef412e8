/*
 * Implements a procedure as a forward-only state machine: INIT, RUNNING, STOPPED. begin moves it
 * from INIT to RUNNING, registers it with the parent and notifies listeners. end ends the auto-end
 * children, notifies listeners and then sets STOPPED. Stages and properties are stored only while
 * running and only when recording is on, and children are accepted only while running. The
 * recording methods and getters lock the instance, while begin, end and isAlive rely on the
 * volatile status; the getters return unmodifiable copies.
 */
package com.taobao.monitor.procedure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A procedure in the tree: it joins its parent on begin, records stages and properties while it
 * runs (when recording is on) and, on end, ends its still running auto-end children first.
 */
public class ProcedureImpl implements IProcedure {

    /**
     * Told when the procedure begins and just before it stops.
     */
    public interface IProcedureLifeCycle {
        /**
         * Called after the status is already RUNNING and the parent has been told, so the listener
         * sees an alive procedure.
         */
        void begin(ProcedureImpl procedure);

        /**
         * Called while the status is still RUNNING, so a listener can still add properties or
         * stages that get recorded.
         */
        void end(ProcedureImpl procedure);
    }

    /**
     * A named point in time within the procedure.
     */
    public static class Stage {
        public final String name;
        public final long timestamp;

        Stage(String name, long timestamp) {
            this.name = name;
            this.timestamp = timestamp;
        }
    }

    /**
     * Status codes for the state machine; the status only moves forward, from INIT to RUNNING to
     * STOPPED.
     */
    private static final int INIT = 0;
    private static final int RUNNING = 1;
    private static final int STOPPED = 2;

    private final String topic;
    private final IProcedure parent;
    /**
     * When false, stage and addProperty record nothing, though the procedure still runs, accepts
     * children and ends them.
     */
    private final boolean recordEnabled;
    /**
     * When true, this procedure is ended by its parent's end if it is still running then.
     */
    private final boolean autoEnd;
    private final List<Stage> stages = new ArrayList<>();
    /**
     * Insertion-ordered; adding an existing key replaces its value but keeps its first position.
     */
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private final List<IProcedure> subProcedures = new ArrayList<>();
    /**
     * Read in begin and end without taking the instance lock.
     */
    private final List<IProcedureLifeCycle> listeners = new ArrayList<>();
    /**
     * Volatile so that the unlocked checks in begin, end and isAlive see a change made on another
     * thread.
     */
    private volatile int status = INIT;

    public ProcedureImpl(String topic, IProcedure parent, boolean recordEnabled, boolean autoEnd) {
        this.topic = topic;
        this.parent = parent;
        this.recordEnabled = recordEnabled;
        this.autoEnd = autoEnd;
    }

    public void addListener(IProcedureLifeCycle listener) {
        listeners.add(listener);
    }

    @Override
    public String topic() {
        return topic;
    }

    @Override
    public IProcedure parent() {
        return parent;
    }

    @Override
    public IProcedure begin() {
        // A second begin, or a begin after end, changes nothing and notifies no one.
        if (status == INIT) {
            status = RUNNING;
            if (parent != null) {
                // RUNNING is set first because a ProcedureImpl parent checks its own status, not
                // the child's; a parent that is not running drops the child.
                parent.addSubProcedure(this);
            }
            for (IProcedureLifeCycle listener : listeners) {
                listener.begin(this);
            }
        }
        return this;
    }

    @Override
    public synchronized IProcedure stage(String name, long timestamp) {
        // Before begin and after end the stage is dropped, as it is when recording is off.
        if (isAlive() && recordEnabled) {
            stages.add(new Stage(name, timestamp));
        }
        return this;
    }

    @Override
    public synchronized IProcedure addProperty(String key, Object value) {
        if (isAlive() && recordEnabled) {
            properties.put(key, value);
        }
        return this;
    }

    @Override
    public synchronized void addSubProcedure(IProcedure child) {
        // Null children and children offered to a procedure that is not running are ignored.
        if (child != null && isAlive()) {
            subProcedures.add(child);
        }
    }

    @Override
    public IProcedure end() {
        if (status == RUNNING) {
            List<IProcedure> children;
            // Copied under the lock so that the children's end calls run outside it, and children
            // added meanwhile do not disturb the loop.
            synchronized (this) {
                children = new ArrayList<>(subProcedures);
            }
            for (IProcedure child : children) {
                // Only ProcedureImpl children built with autoEnd are ended here; every other child
                // keeps its own state.
                if (child instanceof ProcedureImpl && ((ProcedureImpl) child).autoEnd) {
                    child.end();
                }
            }
            for (IProcedureLifeCycle listener : listeners) {
                listener.end(this);
            }
            // Set last, so the children and listeners above still see this procedure as alive.
            status = STOPPED;
        }
        return this;
    }

    @Override
    public boolean isAlive() {
        return status == RUNNING;
    }

    /**
     * Returns a locked, read-only copy, so later stages do not show up in a list already handed
     * out.
     */
    public synchronized List<Stage> getStages() {
        return Collections.unmodifiableList(new ArrayList<>(stages));
    }

    public synchronized Map<String, Object> getProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    public synchronized List<IProcedure> getSubProcedures() {
        return Collections.unmodifiableList(new ArrayList<>(subProcedures));
    }
}
