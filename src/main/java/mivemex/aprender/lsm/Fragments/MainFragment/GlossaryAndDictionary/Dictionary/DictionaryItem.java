/*
 * Holds one dictionary entry: the name as read from the resource array, the description text found
 * for it, and whether an icon exists for it. The fragment builds, sorts and filters these entries
 * by name.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Dictionary;

public class DictionaryItem {
    public String name;
    public String desc;
    public boolean hasIcon;

    /**
     * Leaves name and desc null and hasIcon false until the setters are called.
     */
    public DictionaryItem() { }

    public DictionaryItem(String name, String desc, boolean hasIcon) {
        this.name = name;
        this.desc = desc;
        this.hasIcon = hasIcon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isHasIcon() {
        return hasIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasIcon(boolean hasIcon) {
        this.hasIcon = hasIcon;
    }
}
