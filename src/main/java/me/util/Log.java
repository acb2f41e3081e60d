/*
 * Writes timestamped lines to standard output and standard error, and shows error messages in a
 * window. Each typed out and err overload turns its argument into a String and passes it to the
 * CharSequence version, which puts the current local time in brackets before the text.
 * err(Exception) prints either a full stack trace or only the message, depending on the shared
 * DEBUG flag. showErr uses JavaFX when the javafx.runtime.version system property is set, and
 * Swing otherwise.
 */
package me.util;

import java.time.LocalTime;

import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Log
{
    /**
     * Read at each err(Exception) call, so a change takes effect for later calls.
     */
    public static boolean DEBUG = true;
    
    public static void out(CharSequence o)
    {
        // LocalTime.toString drops zero seconds and fractions, so stamps vary in length, for
        // example [09:30] versus [09:30:15.250].
        System.out.println('[' + LocalTime.now().toString() + "] " + o);
    }
    
    public static void out(Object o)
    {
        // A null o throws NullPointerException here instead of printing null.
        out(o.toString());
    }
    
    public static void out(int i)
    {
        out(String.valueOf(i));
    }
    public static void out(byte b)
    {
        out(String.valueOf(b));
    }
    public static void out(boolean bool)
    {
        out(String.valueOf(bool));
    }
    public static void out(short s)
    {
        out(String.valueOf(s));
    }
    public static void out(long l)
    {
        out(String.valueOf(l));
    }
    public static void out(float f)
    {
        out(String.valueOf(f));
    }
    public static void out(double d)
    {
        out(String.valueOf(d));
    }
    /**
     * Without this overload a char array would go to out(Object) and print its identity rather
     * than its characters.
     */
    public static void out(char[] c)
    {
        out(String.valueOf(c));
    }
    
    public static void err(CharSequence o)
    {
        System.err.println('[' + LocalTime.now().toString() + "] " + o);
    }
    
    public static void err(Object o)
    {
        err(o.toString());
    }
    
    public static void err(int i)
    {
        err(String.valueOf(i));
    }
    
    public static void err(byte b)
    {
        err(String.valueOf(b));
    }
    
    public static void err(boolean bool)
    {
        err(String.valueOf(bool));
    }
    
    public static void err(short s)
    {
        err(String.valueOf(s));
    }
    
    public static void err(long l)
    {
        err(String.valueOf(l));
    }
    
    public static void err(float f)
    {
        err(String.valueOf(f));
    }
    
    public static void err(double d)
    {
    	err(String.valueOf(d));
    }
    
    public static void err(char[] c)
    {
    	err(String.valueOf(c));
    }
    
    /**
     * Java picks this over err(Object) for any Exception argument because it is more specific.
     * With DEBUG off, an exception without a message prints null after the time.
     */
    public static void err(Exception e)
    {
        if (DEBUG)
        {
            System.err.println('[' + LocalTime.now().toString() + ']');
            e.printStackTrace();
        }
        else
        {
            System.err.println('[' + LocalTime.now().toString() + "] " + e.getLocalizedMessage());
        }
    }
    
    public static void showErr(Exception e)
    {
        // An exception without a message, such as a plain NullPointerException, shows its class name.
        showErr(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
    }
    
    public static void showErr(CharSequence message)
    {
        // The JavaFX branch builds a Stage, which JavaFX only allows on its application thread.
        Object javaFxVersion = System.getProperties().get("javafx.runtime.version");
        if(javaFxVersion != null)
        {
            // Each call opens a separate window; nothing here closes or reuses earlier ones.
            Stage stage = new Stage();
            stage.setTitle("Error HALP MEH");
            Label label = new Label(message.toString());
            Scene scene = new Scene(new BorderPane(label));
            stage.setScene(scene);
            stage.show();
        }
        else
        {
            try
            {
                // Set the look to the cross-platform look.
                UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        
                // Components are created after the look and feel is set so that they pick it up,
                // and pack then sizes the frame to fit the label.
                JFrame frame = new JFrame();
                JPanel panel = new JPanel();
                JLabel label = new JLabel(message.toString());
                panel.add(label);
                frame.add(panel);
                frame.pack();
                frame.setTitle("Error HALP MEH");
                frame.setVisible(true);
            }
            catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e)
            {
                // A look-and-feel failure logs the message text rather than e, and no window is
                // shown.
                err(message);
            }
        }
        
        
    }
}
