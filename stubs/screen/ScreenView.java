// Stand-in for the location SDK's screen view (screen.ScreenView): a screen state compares views by their class.
package screen;

public class ScreenView {
}
