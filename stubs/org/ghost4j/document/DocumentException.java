// Stand-in for ghost4j's DocumentException: ghost4j's renderer cannot run on Linux (see README).
package org.ghost4j.document;

public class DocumentException extends Exception {

    public DocumentException(Throwable cause) {
        super(cause);
    }
}
