/*
 * A mutable holder for one grid entry: a letter string and an int image. GridAdapter shows the
 * letter as text and passes the int to Glide as a drawable resource id.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Words_Soup;

class wordSoupItem {
    private int image;
    private String letter;

    public wordSoupItem(String letter, int image) {
        this.letter = letter;
        this.image = image;
    }

    /**
     * The no-argument constructor leaves letter null and image 0, so setters must run before
     * GridAdapter binds the item.
     */
    public wordSoupItem() {
    }

    public int getImage() {
        return this.image;
    }

    public String getLetter() {
        return this.letter;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
