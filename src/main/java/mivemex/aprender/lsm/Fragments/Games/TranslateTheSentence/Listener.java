package mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence;

/**
 * Listener Interface.
 * This is used on DragListener to know when the list is empty or not
 */
public interface Listener {

    /**
     * Set to true when the top list loses its last word, and to false once a word is dropped on
     * its placeholder.
     */
    public abstract void setEmptyListTop(boolean isEmptyList);

    public abstract void setEmptyListBottom(boolean isEmptyList);

}
