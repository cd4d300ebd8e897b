/*
 * Holds a constant zero and, when the class loads, looks up the "okio.Okio" logger.
 */
package filehandle;

import java.util.logging.Logger;

public abstract class IoLogger {

    public static final int zero;

    static {
        zero = 0;
        Logger.getLogger("okio.Okio");
    }
}
