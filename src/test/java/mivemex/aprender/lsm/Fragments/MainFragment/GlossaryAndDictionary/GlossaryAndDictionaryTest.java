/*
 * Hosts the glossary-and-dictionary tab in a bare AppCompatActivity and drives its two child
 * pages, the category glossary and the alphabetic dictionary, through their recycler lists and the
 * sign dialog that a row opens. Each test starts as a non-premium user. openTab writes the premium
 * flag before the manager is added so the pages read it when they are created, and premium can
 * change it for dialogs opened later in the same test. Rows are reached by scrolling and forcing a
 * 480 by 800 layout so the row has a view holder. Sign dialogs are checked only after waitFor sees
 * the image load finish, because the GIF arrives asynchronously.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.app.BottomSheetDialog;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Dictionary.DictionaryAdapter;
import mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Dictionary.DictionaryFragment;
import mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Glossary.GlossaryFragment;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class GlossaryAndDictionaryTest {

    private AppCompatActivity activity;
    private GlossaryAndDictionaryManager manager;

    @Before
    public void openTab() {
        premium("f");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager = new GlossaryAndDictionaryManager();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();
        idle();
    }

    /**
     * commit() writes at once, so any page or dialog created afterwards reads the new value.
     */
    private static void premium(String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_info", Context.MODE_PRIVATE)
                .edit().putString("premium", value).commit();
    }

    /**
     * Runs every task posted to the main looper, so clicks and adapter updates take effect before
     * the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide loads on its own threads and answers on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, for roughly five seconds in all, draining the main
        // looper each time so results posted there are delivered. The final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the first child fragment of the requested type, so both pages must already be
     * attached once openTab has run.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : manager.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not hosted");
    }

    /**
     * scrollToPosition only records the target. Measuring and laying out at a fixed 480 by 800
     * makes the list bind that row, so findViewHolderForAdapterPosition returns a holder instead
     * of null. The click goes to the given child view of the row, not to the row itself.
     */
    private static void tapRow(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /**
     * Lays the list out at every position in turn and compares the name view's text exactly,
     * accents and case included. The first match wins, and a name that is missing fails the test.
     * It costs one layout per row.
     */
    private static int positionOf(RecyclerView list, int nameViewId, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            TextView text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(nameViewId);
            if (name.contentEquals(text.getText())) {
                return i;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** The sign dialog is open on the word, and its GIF has loaded (the spinner is gone). */
    private static Dialog signShown(String word) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(word, ((TextView) dialog.findViewById(R.id.tittle)).getText().toString());
        // The progress view turning GONE is taken as the GIF load finishing, after which the image
        // view must hold a drawable.
        waitFor(() -> dialog.findViewById(R.id.image_load_progress).getVisibility() == View.GONE);
        assertNotNull(((ImageView) dialog.findViewById(R.id.gif)).getDrawable());
        return dialog;
    }

    @Test
    public void glossaryCategoryShowsItsWordsAndOpensTheSign() throws InterruptedException {
        GlossaryFragment glossary = page(GlossaryFragment.class);
        RecyclerView list = glossary.getView().findViewById(R.id.glossary_recycler);
        // Before any category is picked the list holds 29 rows; category2 narrows it to 15 and
        // changes the list title to PALABRAS.
        assertEquals(29, list.getAdapter().getItemCount());

        glossary.getView().findViewById(R.id.category2).performClick();
        idle();
        assertEquals("PALABRAS", ((TextView) glossary.getView().findViewById(R.id.words_title)).getText().toString());
        assertEquals(15, list.getAdapter().getItemCount());

        tapRow(list, positionOf(list, R.id.item_name, "Perro"), R.id.glossary_item_layout);
        signShown("Perro");
    }

    @Test
    public void fruitSignsSizeTheWatermelonGifAndStepAroundTheList() throws InterruptedException {
        GlossaryFragment glossary = page(GlossaryFragment.class);
        RecyclerView list = glossary.getView().findViewById(R.id.glossary_recycler);
        glossary.getView().findViewById(R.id.category1_1).performClick();
        idle();

        tapRow(list, positionOf(list, R.id.item_name, "Sandía"), R.id.glossary_item_layout);
        Dialog sheet = signShown("Sandía");
        assertTrue(sheet instanceof BottomSheetDialog);
        assertEquals("Seña de Sandía.", ((TextView) sheet.findViewById(R.id.desc)).getText().toString());
        float density = activity.getResources().getDisplayMetrics().density;
        // The watermelon sign's GIF gets a fixed height of 160 dp, converted to pixels with the
        // screen density and truncated to an int.
        assertEquals((int) (160 * density), sheet.findViewById(R.id.gif).getLayoutParams().height);
        sheet.dismiss();

        // From the first fruit, previous wraps to the last one and next wraps back, so stepping
        // goes around the list.
        tapRow(list, 0, R.id.glossary_item_layout);
        Dialog first = signShown("Aguacate");
        first.findViewById(R.id.prev_layout).performClick();
        idle();
        assertEquals("Uva", ((TextView) first.findViewById(R.id.tittle)).getText().toString());
        first.findViewById(R.id.next_layout).performClick();
        idle();
        assertEquals("Aguacate", ((TextView) first.findViewById(R.id.tittle)).getText().toString());
    }

    /**
     * Native graphics mode makes Robolectric draw real pixels, which this test's bitmap comparison
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dictionaryListsTheWordsInOrderWithSectionsAndOpensTheSign() throws Exception {
        DictionaryFragment dictionary = page(DictionaryFragment.class);
        RecyclerView list = dictionary.getView().findViewById(R.id.recycler_view);
        assertTrue(list instanceof FastScrollRecyclerView);
        int words = activity.getResources().getStringArray(R.array.dictionary_array).length;
        assertEquals(words, list.getAdapter().getItemCount());
        DictionaryAdapter adapter = (DictionaryAdapter) list.getAdapter();
        // Each name must be no greater than the next, ignoring case, so the adapter holds the
        // whole dictionary_array in sorted order.
        for (int i = 1; i < words; i++) {
            assertTrue(adapter.items.get(i - 1).getName().compareToIgnoreCase(adapter.items.get(i).getName()) <= 0);
        }
        assertEquals("A", adapter.getSectionName(0));
        // Section names are the leading letter of the word at that position: A for the first row
        // and S for Siete.
        int seven = positionOf(list, R.id.word, "Siete");
        assertEquals("S", adapter.getSectionName(seven));

        tapRow(list, seven, R.id.main_layout);
        signShown("Siete").dismiss();

        // "Buenas" shows the picture the lessons show for it.
        tapRow(list, positionOf(list, R.id.word, "Buenas"), R.id.main_layout);
        Drawable shown = ((ImageView) signShown("Buenas").findViewById(R.id.gif)).getDrawable();
        // Draws the shown drawable scaled into a 16 by 16 bitmap and compares its pixel at (8, 8)
        // with the pixel at (8, 8) of the decoded asset image: a single-pixel check, not a full
        // image match.
        Bitmap picture = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 16, 16);
        shown.draw(new Canvas(picture));
        assertEquals(BitmapFactory.decodeStream(activity.getAssets().open("signs/boy.png")).getPixel(8, 8), picture.getPixel(8, 8));
    }

    @Test
    public void dictionaryShowsTheAdBannerOnlyToNonPremiumUsers() throws InterruptedException {
        RecyclerView list = page(DictionaryFragment.class).getView().findViewById(R.id.recycler_view);

        tapRow(list, positionOf(list, R.id.word, "Casa"), R.id.main_layout);
        Dialog free = signShown("Casa");
        // As a free user the sheet shows both the ad placeholder and the banner; once the flag is
        // "t", the next sheet hides both and shows the word image.
        assertEquals(View.VISIBLE, free.findViewById(R.id.ad_placeholder).getVisibility());
        assertEquals(View.VISIBLE, free.findViewById(R.id.adView).getVisibility());
        free.dismiss();

        premium("t");
        tapRow(list, positionOf(list, R.id.word, "A"), R.id.main_layout);
        Dialog paid = signShown("A");
        assertTrue(paid instanceof BottomSheetDialog);
        assertNotNull(((ImageView) paid.findViewById(R.id.word_image)).getDrawable());
        assertEquals(View.GONE, paid.findViewById(R.id.ad_placeholder).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void dictionarySearchKeepsAWordTypedWithATrailingSpace() {
        DictionaryFragment dictionary = page(DictionaryFragment.class);
        ((android.widget.EditText) dictionary.getView().findViewById(R.id.search_text)).setText("pera ");
        idle();
        // The adapter is fetched only after the filter has run, so the check holds whether
        // filtering updates the adapter in place or sets a new one.
        DictionaryAdapter shown = (DictionaryAdapter) ((RecyclerView) dictionary.getView().findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(shown.items.stream().anyMatch(item -> item.getName().equals("Pera")));
    }

    @Test
    public void colorSignsStepTheDescriptionAlong() throws InterruptedException {
        GlossaryFragment glossary = page(GlossaryFragment.class);
        RecyclerView list = glossary.getView().findViewById(R.id.glossary_recycler);
        glossary.getView().findViewById(R.id.category8).performClick();
        idle();

        tapRow(list, positionOf(list, R.id.item_name, "Morado"), R.id.glossary_item_layout);
        Dialog dialog = signShown("Morado");
        // In the colour category the description shows only for some signs: hidden on Morado,
        // shown on Naranja, hidden again on the sign after it.
        assertEquals(View.GONE, dialog.findViewById(R.id.desc).getVisibility());
        dialog.findViewById(R.id.next_layout).performClick();
        idle();
        assertEquals("Naranja", ((TextView) dialog.findViewById(R.id.tittle)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.desc).getVisibility());
        assertEquals("Seña de Naranja.", ((TextView) dialog.findViewById(R.id.desc)).getText().toString());
        dialog.findViewById(R.id.next_layout).performClick();
        idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.desc).getVisibility());
    }
}
