/*
 * Holds the title and subtitle for one premium slider page, which SliderPremiumAdapter reads
 * through the getters; the empty constructor leaves both fields null until the setters fill them.
 */
package mivemex.aprender.lsm.Fragments.MainFragment;

public class PremiumSliderItem {

    public String tittle;
    public String subTittle;

    public PremiumSliderItem(String tittle, String subTittle){
        this.tittle = tittle;
        this.subTittle = subTittle;
    }
    public PremiumSliderItem(){

    }

    public String getSubTittle() {
        return subTittle;
    }

    public String getTittle() {
        return tittle;
    }

    public void setSubTittle(String subTittle) {
        this.subTittle = subTittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }
}
