package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Glossary;

/**
 * One glossary tile: its name, icon drawable, background colour ("#RRGGBB") and sign GIF url.
 */
public class GlossaryItem {
    private String name;
    private int image;
    private String color;
    private String url;

    public GlossaryItem(String name, int image, String color, String url) {
        this.name = name;
        this.image = image;
        this.color = color;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }
}
