/*
 * Plain holder for one card: a name slot, three trait strings, a drawable id for the picture and a
 * picked flag.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI;

class PersonItem {

    /**
     * Each string is a trait key that WhoAmIMain turns into a clue; name holds a single space when
     * the person has no fourth trait, and startGame skips it then.
     */
    private String name, carac1, carac2,carac3;
    private int image;
    /**
     * picked is changed during play by the grid adapter, when a card is crossed out or restored.
     */
    private boolean picked;

    public PersonItem(String name, String carac1, String carac2,String carac3, int image, boolean picked) {
        this.name = name;
        this.carac1 = carac1;
        this.carac2 = carac2;
        this.carac3 = carac3;
        this.image = image;
        this.picked = picked;
    }

    public String getName() {
        return name;
    }

    public String getCarac1() {
        return carac1;
    }

    public String getCarac2() {
        return carac2;
    }

    public String getCarac3() {
        return carac3;
    }

    public int getImage() {
        return image;
    }

    public boolean isPicked() {
        return picked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCarac1(String carac1) {
        this.carac1 = carac1;
    }

    public void setCarac2(String carac2) {
        this.carac2 = carac2;
    }

    public void setCarac3(String carac3) {
        this.carac3 = carac3;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setPicked(boolean picked) {
        this.picked = picked;
    }
}
