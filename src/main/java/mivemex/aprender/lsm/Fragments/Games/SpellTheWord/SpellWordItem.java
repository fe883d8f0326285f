/*
 * Holds one spelling tile: a letter string and an Integer named url, with getters and setters. The
 * empty constructor leaves both null.
 */
package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

public class SpellWordItem {

    private Integer url;

    private String letter;

    public SpellWordItem(Integer url, String letter) {
        this.url = url;
        this.letter = letter;
    }

    public SpellWordItem() {

    }

    public String getLetter() {
        return letter;
    }

    public Integer getUrl() {
        return url;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setUrl(Integer url) {
        this.url = url;
    }
}
