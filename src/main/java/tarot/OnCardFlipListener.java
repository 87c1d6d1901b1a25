package tarot;

/**
 * What TarotShuffleView tells about a flipped card. Declares no members: the view's users cast it
 * back to TarotAdGate, so any use of it is by type alone.
 */
public interface OnCardFlipListener {
}
