package oracle.j2ee.ws.testpage.stress;

import java.io.Writer;

/**
 * Defines the interface for clients to observe and report on the progress of
 * the Invoker threads
 */
public abstract class ThreadObserver {

    protected Writer mOut;
    protected int mCompletedThreadCount = 0;

    public ThreadObserver() {
        mCompletedThreadCount = 0;
    }

    /**
     * Set before any thread reports, because subclasses lock and write to it.
     */
    public void setOutputStream(Writer out) {
        mOut = out;
    }

    /**
     * Every invoker thread calls this, so the count is guarded.
     */
    public synchronized void reportThreadCompletion(int threadId) {
        mCompletedThreadCount++;
    }

    public synchronized int getCompletedThreadCount() {
        return mCompletedThreadCount;
    }
}
