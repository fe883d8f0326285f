/*
 * A mutable pair of a position and a Drawable, with plain getters and setters and no validation on
 * either value.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Words_Soup;

import android.graphics.drawable.Drawable;

class RowItem {
    private Drawable color;
    /**
     * No range is checked, so any int, including a negative one, can be stored.
     */
    private int position;

    public RowItem(int position, Drawable color) {
        this.position = position;
        this.color = color;
    }

    public Drawable getColor() {
        return this.color;
    }

    public int getPosition() {
        return this.position;
    }

    public void setColor(Drawable drawable) {
        this.color = drawable;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
