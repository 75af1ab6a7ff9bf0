/*
 * Runs a subclass's execute() with the current thread temporarily renamed to a name formatted once
 * at construction, and restores the previous name afterwards even if execute throws.
 */
package app.net.core;

import okhttp3.internal.Util;

/**
 * Runnable implementation which always sets its thread name.
 */
public abstract class NamedRunnable implements Runnable {
    protected final String name;

    public NamedRunnable(String format, Object... args) {
        // The format is applied once here, not on every run.
        this.name = Util.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            // Restoring the name in finally keeps a reused thread from carrying this task's name
            // after an exception.
            Thread.currentThread().setName(oldName);
        }
    }

    protected abstract void execute();
}
