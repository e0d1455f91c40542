/**
 * Mutable x, y pair with a char field the constructor leaves unset.
 */
public final class Point
{
    public int x;
    public int y;
    public char ch;

    public Point(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
}
