/*
 * Stand-in for the swipetohidelayout library, which no reachable registry serves: this project's
 * own small replacement with only the members the app calls.
 */
package cz.martinforejt.swipetohidelayout;

/**
 * A view that the user can swipe out and that can be brought back.
 */
public interface SwipeHideable {

    void startShowAnimation();
}
