/*
 * Checks Log's console output by swapping System.out or System.err for an in-memory stream during
 * each call and matching the captured text against a time-stamp pattern. One test changes the
 * shared static DEBUG flag and then restores it, so tests that run later see it set to true.
 */
package me.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class LogTest
{
    /**
     * Matches a bracketed stamp with optional seconds and fraction, such as "[12:05]" or
     * "[12:05:07.123]".
     */
    private static final String TIME = "\\[\\d\\d:\\d\\d(:\\d\\d(\\.\\d+)?)?\\]";

    private static String capture(boolean toErr, Runnable call)
    {
        PrintStream old = toErr ? System.err : System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Consumer<PrintStream> set = toErr ? System::setErr : System::setOut;
        // Autoflush makes each println reach the byte buffer before it is read back.
        set.accept(new PrintStream(bytes, true));
        try
        {
            call.run();
        }
        finally
        {
            // The original stream comes back even if the call throws, so a failure cannot swallow
            // later output.
            set.accept(old);
        }
        return bytes.toString();
    }

    @Test
    void outWritesTimeStampedLines()
    {
        String out = capture(false, () -> {
            Log.out("text");
            Log.out(42);
            Log.out(new char[] {'a', 'b'});
        });
        assertTrue(out.matches(TIME + " text\\R" + TIME + " 42\\R" + TIME + " ab\\R"), out);
    }

    @Test
    void errWritesTimeStampedLineToStderr()
    {
        assertTrue(capture(true, () -> Log.err("oops")).matches(TIME + " oops\\R"));
    }

    @Test
    void errExceptionPrintsStackTraceOnlyInDebug()
    {
        Exception e = new IllegalStateException("broken");
        String debug = capture(true, () -> Log.err(e));
        // (?s) lets .* span the stack trace lines, and in debug mode a line break rather than a
        // space follows the stamp.
        assertTrue(debug.matches("(?s)" + TIME + "\\Rjava.lang.IllegalStateException: broken\\R\\s+at me.util.LogTest.*"), debug);
        Log.DEBUG = false;
        try
        {
            assertTrue(capture(true, () -> Log.err(e)).matches(TIME + " broken\\R"));
        }
        finally
        {
            Log.DEBUG = true;
        }
    }
}
