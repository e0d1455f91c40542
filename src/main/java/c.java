/*
 * Runs one hole of a text-drawn golf game on a MIDP canvas, with all play advanced from the paint
 * call. The size is set first, then a new hole is laid out, and each paint consumes the pending
 * action: it rotates the aim, changes the power, fires the ball, or starts the next hole once the
 * ball is in. Code 99 is kept across paints and shows only the help text. Drawing then uses the
 * updated ball, cup, aim and power.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class c
{
    /**
     * Pending input: zero means none, 99 means help, anything else is read as a key or game
     * action.
     */
    public int action;
    public int width;
    public int height;
    public Point ball;
    public Point cup;
    public int shots;
    public int aim;
    public int power;
    public boolean holed;

    // 狙いの8方向 (上から時計回り)
    private static final int[] DX = {0, 1, 1, 1, 0, -1, -1, -1};
    private static final int[] DY = {-1, -1, 0, 1, 1, 1, 0, -1};
    private static final String[] HELP = {"LEFT/RIGHT: aim", "UP/DOWN, 1-9: power", "FIRE: shot"};

    /**
     * Must be called before a(), which places the ball and cup from these sizes.
     */
    public void a(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    // 新しいホール
    public void a()
    {
        ball = new Point(width / 2, height * 7 / 8);
        ball.ch = 'o';
        // Cup x falls in [width/8, width*7/8), so it never lies on an edge.
        cup = new Point(width / 8 + new Random().nextInt(width * 3 / 4), height / 6);
        cup.ch = '@';
        shots = 0;
        aim = 0;
        power = 5;
        holed = false;
    }

    public void a(Graphics g)
    {
        // The action is copied before it is cleared, so this paint still handles it.
        int k = action;
        if (k != 99) {
            action = 0;
        }
        // One power level moves the ball u pixels along each axis of the aim; a height of 240
        // gives u = 20.
        int u = height / 12;
        // After holing, any real key starts a new hole and does nothing else.
        if (holed && k != 0 && k != 99) {
            a();
        } else if (k == Canvas.LEFT) {
            // Adding 7 turns one step counter-clockwise without a negative remainder.
            aim = (aim + 7) % 8;
        } else if (k == Canvas.RIGHT) {
            aim = (aim + 1) % 8;
        } else if (k == Canvas.UP && power < 9) {
            power++;
        } else if (k == Canvas.DOWN && power > 1) {
            power--;
        } else if (k > Canvas.KEY_NUM0 && k <= Canvas.KEY_NUM9) {
            power = k - Canvas.KEY_NUM0;
        } else if (k == Canvas.FIRE) {
            shots++;
            // The ball moves one pixel per step, diagonally on both axes. Power 3 with u = 20
            // gives up to 60 steps, and it stops at the screen edge or in the cup.
            for (int i = power * u; i > 0 && !holed; i--) {
                int x = ball.x + DX[aim];
                int y = ball.y + DY[aim];
                if (x < 0 || y < 0 || x >= width || y >= height) {
                    break;
                }
                ball.x = x;
                ball.y = y;
                // Holed when the distance is at most u/2; with u = 20, any point within 10 pixels
                // of the cup.
                holed = 4 * ((x - cup.x) * (x - cup.x) + (y - cup.y) * (y - cup.y)) <= u * u;
            }
        }

        g.setColor(0x008000);
        g.fillRect(0, 0, width, height);
        g.setColor(0xFFFFFF);
        int top = Graphics.TOP | Graphics.LEFT;
        // Help mode skips the scene, and the action is left at 99 so the help stays up.
        if (k == 99) {
            for (int i = 0; i < HELP.length; i++) {
                g.drawString(HELP[i], 2, i * g.getFont().getHeight(), top);
            }
            return;
        }
        g.drawString(holed ? "Cup in! " + shots + " shots" : "Shots " + shots + "  Power " + power, 2, 0, top);
        g.drawChar(ball.ch, ball.x, ball.y, Graphics.HCENTER | Graphics.BASELINE);
        g.drawLine(ball.x, ball.y, ball.x + DX[aim] * power * 3, ball.y + DY[aim] * power * 3);
        g.setColor(0);
        g.drawChar(cup.ch, cup.x, cup.y, Graphics.HCENTER | Graphics.BASELINE);
    }
}
