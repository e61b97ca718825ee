/*
 * Sends one configured message to an endpoint repeatedly through TestPageUtils.sendMessage, timing
 * each call and reporting success or exception to an InvokerObserver, then sleeping between calls.
 * Thread ids come from a static counter bumped in the constructor, and resetThreadIds restarts
 * numbering at 0. setObserver must be called before run, since run uses the observer without a
 * null check. When the loop ends, or a Throwable escapes it, run reports completion, so the
 * observer's completed count rises once per thread.
 */
package oracle.j2ee.ws.testpage.stress;

import oracle.j2ee.ws.testpage.TestPageUtils;

/**
 * A thread that invokes a Web service operation in a loop
 *
 */
public class InvokerThread implements Runnable {

    private static int threadCount = 0;
    private int threadId;

    private String operation;
    private String message;
    private String endpointURL;
    private String contentType;
    private String soapAction;
    private String userName;
    private String password;

    /**
     * Defaults: five calls spaced 1000 ms apart unless the setters change them.
     */
    private int mLoopCount = 5;
    private int mDelay = 1000;

    private boolean bIsPost;

    private InvokerObserver mObserver;

    public static void resetThreadIds() {
        threadCount = 0;
    }

    public InvokerThread(String endpointURL, String contentType,  String method,
                         String message, boolean isPost) {
        // Consecutive constructions get ids 0, 1, 2 until resetThreadIds is called.
        threadId = threadCount++;

        this.endpointURL = endpointURL;
        this.contentType = contentType;
        this.operation = method;
        this.message = message;
        this.bIsPost = isPost;
    }

    /**
     * Sets the number of times the operation should be called
     * @param loopCount
     */
    public void setLoopCount(int loopCount) {
        mLoopCount = loopCount;
    }

    /**
     * sets the delay in between calls
     *
     * @param delay
     */
    public void setDelay(int delay) {
        mDelay = delay;
    }

    public void setObserver(InvokerObserver observer) {
        mObserver = observer;
    }

    public void setSoapAction(String soapAction) {
        this.soapAction = soapAction;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void run() {
        try {
            // A loop count of zero or less makes no calls but still reports completion.
            for (int i = 0; i < mLoopCount; i++) {
                // Timing starts here and is reported before the sleep, so the delay is never
                // counted.
                long start = System.currentTimeMillis();
                try {
                    TestPageUtils.sendMessage(message, endpointURL, contentType, soapAction,
                            userName, password);
                    // The zero-based iteration index is passed as the loop count.
                    mObserver.reportResult(threadId, i, start);
                } catch (Exception e) {
                    mObserver.reportFault(threadId, i, start);
                }
                // Sleeps after every call, including the last, so five calls at 1000 ms take at
                // least five seconds.
                Thread.sleep(mDelay);
            }
        } catch (Throwable t) {

        }
        // Outside the try, so an interrupted sleep still reaches completion.
        mObserver.reportThreadCompletion(threadId);
    }

}
