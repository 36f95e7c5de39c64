// Stand-in for ghost4j's RendererException: ghost4j's renderer cannot run on Linux (see README).
package org.ghost4j.renderer;

public class RendererException extends Exception {

    public RendererException(Throwable cause) {
        super(cause);
    }
}
