// Stand-in for KeylineState.Keyline of the Material carousel (app.carousel.KeylineEntry): only the members the app calls.
package app.carousel;

public class KeylineEntry {
}
