/*
 * Declares two callbacks, each reporting a boolean empty state for a top or bottom list.
 */
package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

public interface Listener {
    void setEmptyListTop(boolean empty);
    void setEmptyListBottom(boolean empty);
}
