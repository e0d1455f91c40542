/*
 * Canvas that hands painting to the game object and turns key presses and soft-key commands into
 * one action code stored on it, repainting after each. The constructor gives the game the screen
 * size through game.a(width, height) and then calls game.a().
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class GolfCanvas extends Canvas implements Runnable, CommandListener  {

    public int width;
    public int height;
    public Golf midlet;
    public c game;

    public GolfCanvas(Golf midlet){
        this.midlet = midlet;
        game = new c();
        width = getWidth();
        height = getHeight();
        // 起動と同時に実行したいメソッドを入力
        game.a(width, height);
        game.a();

        try{
            setCommandListener(this);
            addCommand(new Command("出口",Command.EXIT,1));
            addCommand(new Command("ﾍﾙﾌﾟ",Command.HELP,1));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void paint(Graphics g)
    {
        game.a(g);
    }

    public final void keyPressed(int keyCode){
        // A key code of 0 leaves action unchanged and skips the repaint.
        if(keyCode == 0){
            return;
        }
        // Digit, star and pound keys store their raw key code; any other key stores its
        // getGameAction result, such as UP for an up arrow.
        switch (keyCode){
            case KEY_NUM0:
            case KEY_NUM1:
            case KEY_NUM2:
            case KEY_NUM3:
            case KEY_NUM4:
            case KEY_NUM5:
            case KEY_NUM6:
            case KEY_NUM7:
            case KEY_NUM8:
            case KEY_NUM9:
            case KEY_STAR:
            case KEY_POUND:
                game.action = keyCode;
                break;
            default:
                game.action = getGameAction(keyCode);
        }
        repaint();
    }

    public final void keyReleased(int keyCode){
    }

    public final void keyRepeated(int keyCode){
    }

    public final void run()
    {
    }

    // 各ソフトキーに適応
    public final void commandAction(Command command, Displayable displayable)
    {
        // Both checks run and repaint follows either way; 99 differs from every code keyPressed
        // can store.
        if(command.getCommandType() == Command.EXIT){
            midlet.exitMIDlet();
        }
        if(command.getCommandType() == Command.HELP){
            game.action = 99;
        }
        repaint();
    }
}
