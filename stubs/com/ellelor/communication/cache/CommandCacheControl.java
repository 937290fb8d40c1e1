/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.cache;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

/**
 * One device's command queue: runs the head command when the queue is idle, and completes it when
 * the device notifies one of the actions it waits for; then the next command runs.
 */
public class CommandCacheControl {

    private static class Command {
        final List actions;
        final Runnable start;

        Command(List actions, Runnable start) {
            this.actions = actions;
            this.start = start;
        }
    }

    private final String errorAction;
    private final Deque<Command> queue = new ArrayDeque<>();
    private boolean running;

    /** One queue per device; its error action completes whichever command is running. */
    public CommandCacheControl(String mac, String type, String errorAction) {
        this.errorAction = errorAction;
    }

    /** The timeout is the device's own: the stand-in's simulated devices always answer. */
    public void addCommand(List actions, long timeoutMs, CommandTask task) {
        add(actions, task::run);
    }

    public void addCommand(List actions, long timeoutMs, com.ellelor.communication.command.CommandTask task) {
        add(actions, task::execute);
    }

    public void enqueue(List actions, long timeoutMs, CommandTask task) {
        addCommand(actions, timeoutMs, task);
    }

    private void add(List actions, Runnable start) {
        synchronized (this) {
            queue.add(new Command(actions, start));
        }
        next();
    }

    private void next() {
        Command head;
        synchronized (this) {
            if (running || queue.isEmpty()) return;
            running = true;
            head = queue.peek();
        }
        head.start.run();
    }

    /** An answer that the head command waits for, or the device's error, completes it. */
    public void handleNotify(String mac, String action, String message) {
        synchronized (this) {
            Command head = queue.peek();
            if (!running || head == null || !(head.actions.contains(action) || errorAction.equals(action))) return;
            queue.poll();
            running = false;
        }
        next();
    }

    public synchronized Collection getCommandQueue() {
        return queue;
    }

    public synchronized void release() {
        queue.clear();
        running = false;
    }
}
