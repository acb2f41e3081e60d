/*
 * Opens real error windows through Log.showErr and reads back their titles and message text, first
 * through Swing and then through JavaFX. Each test closes what it opened, by disposing the frame
 * or exiting the JavaFX platform.
 */
package me.util;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import javafx.stage.Window;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// Starting JavaFX sets javafx.runtime.version for the whole JVM, so the Swing test runs first.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ShowErrTest
{
    private static String swingLabel(Runnable show)
    {
        show.run();
        // Takes the first visible frame, so the frame from the previous call must already be
        // disposed, and showErr must have made its window visible before it returns.
        JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).findFirst().orElseThrow();
        assertEquals("Error HALP MEH", frame.getTitle());
        // The content pane's first child is a JPanel, and that panel's first child is the message
        // label.
        String text = ((JLabel) ((JPanel) frame.getContentPane().getComponent(0)).getComponent(0)).getText();
        frame.dispose();
        return text;
    }

    @Test
    @Order(1)
    void swingWindowWithoutJavaFx()
    {
        assertEquals("swing error", swingLabel(() -> Log.showErr("swing error")));
        assertEquals("bad input", swingLabel(() -> Log.showErr(new Exception("bad input"))));
        // An exception with a null message is shown by its class name.
        assertEquals("java.lang.NullPointerException", swingLabel(() -> Log.showErr(new NullPointerException())));
    }

    @Test
    @Order(2)
    void javaFxStageOnItsThread() throws Exception
    {
        CompletableFuture<Stage> shown = new CompletableFuture<>();
        Platform.startup(() -> {
            Log.showErr("fx error");
            // The window is read on the JavaFX thread where showErr created it, and the future
            // hands it to the test thread.
            shown.complete((Stage) Window.getWindows().get(0));
        });
        // Fails with a TimeoutException if JavaFX has not shown the stage within 10 seconds.
        Stage stage = shown.get(10, TimeUnit.SECONDS);
        assertTrue(stage.isShowing());
        assertEquals("Error HALP MEH", stage.getTitle());
        assertEquals("fx error", ((Label) ((BorderPane) stage.getScene().getRoot()).getCenter()).getText());
        Platform.exit();
    }
}
