/*
 * A static helper that looks up a drawable by resource id from the given WordsSoupMain's resources
 * and sets it as the view's foreground. View.setForeground needs API level 23 or higher.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Words_Soup;

import android.view.View;

public final class WordsSoupMainForeground {
    public static void setForegroundDrawable(WordsSoupMain wordsSoupMain, int id, View view) {
        view.setForeground(wordsSoupMain.getResources().getDrawable(id));
    }
}
