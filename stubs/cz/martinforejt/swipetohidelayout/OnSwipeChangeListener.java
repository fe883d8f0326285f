/*
 * Stand-in for the swipetohidelayout library, which no reachable registry serves: this project's
 * own small replacement with only the members the app calls.
 */
package cz.martinforejt.swipetohidelayout;

/**
 * Told when a {@link SwipeHideable} has been swiped out (visible false) or shown again (true).
 */
public interface OnSwipeChangeListener {

    void onSwipeChange(boolean visible, SwipeHideable swipeHideable);
}
