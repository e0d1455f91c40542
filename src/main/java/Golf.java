/*
 * Builds the game canvas in the constructor and shows it at once, so the lifecycle callbacks stay
 * empty.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Golf extends MIDlet {

    public GolfCanvas golfCanvas;

    public Golf(){
        initCanvas();
    }

    private void initCanvas() {
        golfCanvas = new GolfCanvas(this);
        Display.getDisplay(this).setCurrent(golfCanvas);
    }

    public Display getDisplay(){
        return Display.getDisplay(this);
    }

    public void exitMIDlet(){
        // Clears the screen and runs destroyApp before notifyDestroyed tells the platform the
        // MIDlet has ended.
        getDisplay().setCurrent(null);
        destroyApp(true);
        notifyDestroyed();
    }

    public void startApp()
    {
        
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
    }
}
