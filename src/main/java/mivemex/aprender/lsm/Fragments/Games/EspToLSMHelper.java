/*
 * Static helpers shared by game screens: mapping small ordinals, loading a drawable id into an
 * ImageView through Glide, copying study state into intent extras, and building text or URIs with
 * a caller-supplied StringBuilder.
 */
package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import mivemex.aprender.lsm.Fragments.MainFragment.Study;

public final class EspToLSMHelper {

    /**
     * Returns 1 and 2 unchanged; every other value throws a NullPointerException.
     */
    public static int mapOrdinalValue(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw new NullPointerException();
        }
    }

    public static void loadImage(int image, RequestManager requestManager, ImageView imageView) {
        requestManager.load(Integer.valueOf(image)).into(imageView);
    }

    /**
     * Extra keys are supplied by the caller; only study.userProgress and the exam flag are
     * written.
     */
    public static void putStudyExtras(Study study, Intent intent, String userProgress, String exam, boolean isExam) {
        intent.putExtra(userProgress, study.userProgress);
        intent.putExtra(exam, isExam);
    }

    public static void appendAndSetText(StringBuilder builder, int levelSelected, String userProgress, TextView textView) {
        builder.append(levelSelected);
        builder.append(userProgress);
        textView.setText(builder.toString());
    }

    /**
     * Appends to whatever the builder already holds, so the caller supplies any scheme prefix; the
     * builder stays modified after the call.
     */
    public static String buildUri(Activity activity, StringBuilder builder, String option){
        builder.append(activity.getPackageName());
        builder.append(option);
        return builder.toString();
    }
}
