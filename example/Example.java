/*
 * Runs each helper in the library from main and prints every string and maths result through
 * Log.out. The nested Alarm class supplies the listener storage that the Listenable interface
 * leaves to callers. Main ends by opening a Swing error window, then starts JavaFX and opens a
 * second error window on the JavaFX thread.
 */
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import me.util.Listenable;
import me.util.Listener;
import me.util.Log;
import me.util.MathsUtil;
import me.util.StringUtil;

/**
 * Shows how a caller uses me.util. The two error windows stay open until the program is ended.
 */
public class Example
{
    /** The library holds only the interfaces: a caller keeps its own listeners. */
    static class Alarm implements Listenable
    {
        private final List<Listener> listeners = new ArrayList<>();

        public void alertListeners()
        {
            // Listeners are alerted in the order they were added, and one added twice is alerted
            // twice.
            listeners.forEach(Listener::onAlert);
        }

        public void addListener(Listener listener)
        {
            listeners.add(listener);
        }

        public void removeListener(Listener listener)
        {
            // List.remove drops only the first matching entry, so a listener added twice stays
            // registered once.
            listeners.remove(listener);
        }
    }

    public static void main(String[] args) throws IOException
    {
        Log.out("Hello from Log.out");
        Log.out(42);
        Log.out(new char[] {'c', 'h', 'a', 'r', 's'});
        Log.err("Hello from Log.err");
        Log.err(3.5);
        Log.err(new char[] {'e', 'r', 'r'});
        Exception e = new IllegalStateException("something went wrong");
        Log.err(e);
        // With DEBUG off, the same exception is logged as a time stamp and its message instead of
        // a stack trace, as LogTest checks.
        Log.DEBUG = false;
        Log.err(e);

        // "abcabcab" holds "abc" twice, and the trailing "ab" is not a full match, so this prints
        // 2.
        Log.out(StringUtil.numberOfRepetitions("abcabcab", "abc"));
        Log.out(StringUtil.concat("con", "cat", "enated"));
        Log.out(StringUtil.reverse("reversed"));
        Log.out(StringUtil.buildFromReader(new StringReader("read from a Reader")));

        Log.out(MathsUtil.degreesToRadians(90));
        Log.out(MathsUtil.coTangent(MathsUtil.degreesToRadians(45)));

        Alarm alarm = new Alarm();
        Listener listener = () -> Log.out("The listener was alerted");
        alarm.addListener(listener);
        alarm.alertListeners();
        alarm.removeListener(listener);
        // The list is empty now, so this alert reaches no listener.
        alarm.alertListeners();
        Log.out("Alerted again after removing the listener: nothing printed");

        Log.showErr("A Swing error window");
        // Platform.startup can run only once per JVM, and its lambda runs on the JavaFX thread
        // once the toolkit is up.
        Platform.startup(() -> Log.showErr(new Exception("A JavaFX error window")));
    }
}
