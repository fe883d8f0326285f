/*
 * Pairs a word with two int image values and two int positions, as a mutable record for the
 * Memorama game code in this package.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Memorama;

/**
 * Package-private, so only classes in the Memorama package can use it.
 */
class MemoramaItem {

    private String word;
    private int image, image2, positionWord, positionImage;

    /**
     * The only constructor takes every field, so there is no empty instance; all the ints are
     * primitive and cannot be null.
     */
    public MemoramaItem(String word, int image, int image2, int positionWord, int positionImage)
    {
        this.word = word;
        this.image = image;
        this.image2 = image2;
        this.positionWord = positionWord;
        this.positionImage = positionImage;
    }

    public int getImage() {
        return image;
    }
    public int getImage2() {
        return image2;
    }
    public int getPositionImage() {
        return positionImage;
    }
    public int getPositionWord() {
        return positionWord;
    }
    public String getWord() {
        return word;
    }

    public void setImage(int image) {
        this.image = image;
    }
    public void setImage2(int image2) {
        this.image2 = image2;
    }
    public void setPositionImage(int positionImage) {
        this.positionImage = positionImage;
    }
    public void setPositionWord(int positionWord) {
        this.positionWord = positionWord;
    }
    public void setWord(String word) {
        this.word = word;
    }
}
