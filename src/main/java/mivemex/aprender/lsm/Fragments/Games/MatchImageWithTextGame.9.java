package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import mivemex.aprender.lsm.R;
import java.util.ArrayList;

/**
 * Game screen with one card and eight text options. The tutorial marks the option whose text
 * equals the first entry of order.
 */
public class MatchImageWithTextGame extends Fragment {

    /**
     * Read only at the start of each cycle. Setting it mid-cycle lets that cycle's pending
     * callbacks finish, so every view ends in its normal colours, and the next call does nothing.
     */
    private boolean stopTutorial = false;

    /**
     * Used only for the first, immediate colour change, so it must be set before showTutorial
     * runs.
     */
    public Activity activity;

    private RelativeLayout card1;

    private RelativeLayout option1;
    private RelativeLayout option2;
    private RelativeLayout option3;
    private RelativeLayout option4;
    private RelativeLayout option5;
    private RelativeLayout option6;
    private RelativeLayout option7;
    private RelativeLayout option8;

    /**
     * Text on card1. It is recoloured together with card1.
     */
    private TextView gif1Text;

    /**
     * option1Text to option8Text each belong to the option layout with the same number, and each
     * is recoloured together with it.
     */
    private TextView option1Text;
    private TextView option2Text;
    private TextView option3Text;
    private TextView option4Text;
    private TextView option5Text;
    private TextView option6Text;
    private TextView option7Text;
    private TextView option8Text;
    
    /**
     * Only element 0 is read. An empty list makes showTutorial throw IndexOutOfBoundsException.
     */
    private ArrayList<String> order = new ArrayList<>();

    // Highlights the card and then the option matching it, repeating until stopTutorial is set.
    private void showTutorial() {
        // The Handlers are local and never kept, so posted callbacks cannot be removed. This flag
        // is the only way to end the loop.
        if (!stopTutorial) {
            // Options are checked from 1 to 8, so if two options hold the same text, the
            // lower-numbered one is shown. If no option matches, nothing is posted and the
            // tutorial ends after this call.
            if (order.get(0).equals(option1Text.getText())) {
                // Timeline of one cycle: at 0 ms the card is highlighted. At 1000 ms the card is
                // restored and the option is highlighted. At 2000 ms the option is restored. At
                // 3500 ms the next cycle starts. Nothing is highlighted for the 1500 ms between
                // cycles.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread. All callbacks then run on that same
                // thread.
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        // Unlike the first step, the delayed callbacks use the fragment's
                        // getResources(), which requires the fragment to still be attached when
                        // they run.
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                // Posted with the same 1000 ms delay as the card reset. Both go to the same
                // thread's message queue, so the card is restored and the option is highlighted
                // together.
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option1.setBackgroundColor(getResources().getColor(R.color.blue));
                        option1Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                // Delays count from this call, not from the previous callback. The option
                // therefore stays highlighted for 1000 ms (from 1000 to 2000).
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option1.setBackgroundColor(getResources().getColor(R.color.white));
                        option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                // Re-entry happens through the message queue rather than a direct call, so the
                // stack does not grow. stopTutorial is checked again when the callback runs.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option2Text.getText())) {
                // Same timeline as the option1 branch, applied to option2.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option2.setBackgroundColor(getResources().getColor(R.color.blue));
                        option2Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option2.setBackgroundColor(getResources().getColor(R.color.white));
                        option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option3Text.getText())) {
                // Same timeline, applied to option3.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option3.setBackgroundColor(getResources().getColor(R.color.blue));
                        option3Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option3.setBackgroundColor(getResources().getColor(R.color.white));
                        option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option4Text.getText())) {
                // Same timeline, applied to option4.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option4.setBackgroundColor(getResources().getColor(R.color.blue));
                        option4Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option4.setBackgroundColor(getResources().getColor(R.color.white));
                        option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option5Text.getText())) {
                // Same timeline, applied to option5.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option5.setBackgroundColor(getResources().getColor(R.color.blue));
                        option5Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option5.setBackgroundColor(getResources().getColor(R.color.white));
                        option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option6Text.getText())) {
                // Same timeline, applied to option6.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option6.setBackgroundColor(getResources().getColor(R.color.blue));
                        option6Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option6.setBackgroundColor(getResources().getColor(R.color.white));
                        option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option7Text.getText())) {
                // Same timeline, applied to option7.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option7.setBackgroundColor(getResources().getColor(R.color.blue));
                        option7Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option7.setBackgroundColor(getResources().getColor(R.color.white));
                        option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option8Text.getText())) {
                // Same timeline, applied to option8. This is the last branch, so a text matching
                // none of the eight options falls through without posting anything.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option8.setBackgroundColor(getResources().getColor(R.color.blue));
                        option8Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option8.setBackgroundColor(getResources().getColor(R.color.white));
                        option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            }
        }
    }

}
