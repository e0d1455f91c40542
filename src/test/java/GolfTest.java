/*
 * Starts the Golf MIDlet in a headless emulator, then drives it by sending key presses and
 * commands to its canvas and checking the state of the game object. Because input is only applied
 * during a paint, every step waits for that paint before it checks the results.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GolfTest {

    Golf golf;
    GolfCanvas canvas;
    c game;

    @Before
    public void start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        // Keeps record storage in memory and loads the MIDlet with the system class loader, so the
        // test can reach its fields directly.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Golf"});
        golf = (Golf) MIDletBridge.getCurrentMIDlet();
        canvas = golf.golfCanvas;
        game = canvas.game;
        // Waits up to about five seconds for the canvas to be shown.
        for (int i = 0; i < 500 && !canvas.isShown(); i++) {
            Thread.sleep(10);
        }
    }

    /**
     * Waits up to about five seconds for a paint to clear the action. A timeout is not reported,
     * so the asserts that follow will fail instead.
     */
    void press(int key) throws Exception {
        canvas.keyPressed(key);
        for (int i = 0; i < 500 && game.action != 0; i++) {
            Thread.sleep(10);
        }
    }

    int action(int gameAction) {
        return canvas.getKeyCode(gameAction);
    }

    @Test
    public void startsHole() {
        assertSame(canvas, golf.getDisplay().getCurrent());
        assertTrue(game.cup.y < game.ball.y && game.ball.y < game.height);
        assertTrue(game.cup.x >= 0 && game.cup.x < game.width);
        assertEquals(0, game.shots);
    }

    @Test
    public void playsHole() throws Exception {
        int u = game.height / 12;
        int x = game.ball.x;
        int y = game.ball.y;
        // Moves the cup to the left edge so the first shot, going up and right, cannot reach it.
        game.cup.x = 0;
        press('3');
        press(action(Canvas.RIGHT));
        press(action(Canvas.FIRE));
        assertEquals(x + 3 * u, game.ball.x);
        assertEquals(y - 3 * u, game.ball.y);
        // Puts the cup 2u along the same diagonal, so the 3u shot stops on it after 2u steps.
        game.cup.x = game.ball.x + 2 * u;
        game.cup.y = game.ball.y - 2 * u;
        press(action(Canvas.FIRE));
        assertTrue(game.holed);
        assertEquals(2, game.shots);
        // While holed, '9' only starts a new hole, so the power becomes 5, not 9.
        press('9');
        assertFalse(game.holed);
        assertEquals(0, game.shots);
        // With a new hole, the aim is straight up; the 5u shot from y = u stops at the top edge
        // after u steps.
        game.ball.y = u;
        press(action(Canvas.FIRE));
        assertEquals(0, game.ball.y);
        assertEquals(game.width / 2, game.ball.x);
    }

    @Test
    public void showsHelp() throws Exception {
        canvas.commandAction(new Command("", Command.HELP, 1), canvas);
        canvas.repaint();
        canvas.serviceRepaints();
        canvas.keyPressed(0);
        // The zero key code leaves the help action in place.
        assertEquals(99, game.action);
        press(action(Canvas.UP));
        // UP still works after help and raises the default power of 5 to 6.
        assertEquals(6, game.power);
    }

    @Test
    public void exits() {
        canvas.commandAction(new Command("", Command.EXIT, 1), canvas);
        assertNull(MIDletBridge.getMIDletContext(golf));
    }
}
