// Stand-in for the LuckyWheel library's item model: one slice of the wheel, its text and colour.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public int color;
}
