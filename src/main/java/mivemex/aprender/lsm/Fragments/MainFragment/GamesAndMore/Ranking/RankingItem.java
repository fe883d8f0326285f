/*
 * Holds one leaderboard row: a name, a score kept as text and an image key.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Ranking;

public class RankingItem {

    /**
     * score is a String; RankingAdapter parses it with Integer.parseInt when binding.
     */
    private String name, score;
    /**
     * Capitalized field name; getImage and setImage are its only accessors.
     */
    private String Image;

    public RankingItem() {

    }

    public RankingItem(String name, String score, String image) {
        this.name = name;
        this.score = score;
        Image = image;
    }

    public String getImage() {
        return Image;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
