package mivemex.aprender.lsm.Fragments.MainFragment.Profile;

/**
 * One avatar of the profile image picker: the key ("profile_N") stored as profile_image_url.
 */
public class SelectProfileImageItem {

    private String name;

    public SelectProfileImageItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
