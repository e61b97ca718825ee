/*
 * Streams per-call timing results to a browser page as inline script tags that call handleResult,
 * writing through the Writer held in the inherited mOut. Each report subtracts a start timestamp
 * from the current time, writes one tag and flushes it, all while holding mOut's lock so tags from
 * concurrent invoker threads never interleave. Successful calls pass false as the last argument
 * and faults pass true. setOutputStream must be called before any report, because synchronizing on
 * a null mOut throws.
 */
package oracle.j2ee.ws.testpage.stress;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.jsp.JspWriter;

public class InvokerObserver extends ThreadObserver {

    public void reportResult(int threadId, int loopCount, long start) {
        // Elapsed milliseconds for this call: a start of 1000 read at 1250 gives 250.
        long delta = System.currentTimeMillis() - start;                
        try {

            synchronized (mOut) {
                // A Writer that is neither type gets no tag but is still flushed.
                if (mOut instanceof JspWriter) {                
                    ((JspWriter) mOut).print("<script type=\"text/javascript\">handleResult( '" +
                            threadId +  "' , '" + loopCount + " ', " + delta + " , false );</script>");                
                } else if (mOut instanceof PrintWriter) {
                    ((PrintWriter) mOut).print("<script type=\"text/javascript\">handleResult( '" +
                            threadId +  "' , '" + loopCount + " ', " + delta + " , false );</script>");                
                }
                // Flushing per report lets the page show each result as it arrives; an IOException
                // here or in print is discarded.
                mOut.flush();
            }
        } catch (IOException io) {            
        }        
    }

    public void reportFault(int threadId, int loopCount, long start) {
        long delta = System.currentTimeMillis() - start;                
        try {
            synchronized (mOut) {
                // Same tag as reportResult except the final argument is true.
                if (mOut instanceof JspWriter) {
                    ((JspWriter) mOut).print("<script type=\"text/javascript\">handleResult( '" +
                             threadId + "' , '" + loopCount + " ', " + delta + " , true );</script>");
                } else if (mOut instanceof PrintWriter) {
                    ((PrintWriter) mOut).print("<script type=\"text/javascript\">handleResult( '" +
                             threadId + "' , '" + loopCount + " ', " + delta + " , true );</script>");
                }
                mOut.flush();
            }
        } catch (IOException io) {
        }
    }    
}
