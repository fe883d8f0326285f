/*
 * Binds a list of PremiumSliderItem objects to premium_slider_layout pages for the image slider
 * library. The library asks getCount for the page count, creates holders, then binds each
 * position.
 */
package mivemex.aprender.lsm.Fragments.MainFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import mivemex.aprender.lsm.R;

import java.util.List;

public class SliderPremiumAdapter extends SliderViewAdapter<SliderPremiumAdapter.SliderAdapterVH> {

    private Context context;
    private List<PremiumSliderItem> items;

    public SliderPremiumAdapter(Context context, List<PremiumSliderItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        // The position is expected to be within the list range given by getCount; the title and
        // subtitle are copied into the holder's text views.
        PremiumSliderItem sliderItem = items.get(position);

        viewHolder.sliderTittle.setText(sliderItem.getTittle());
        viewHolder.sliderText.setText(sliderItem.getSubTittle());

    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null root drops the layout parameters of the layout's root view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_slider_layout, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        public View itemView;
        public TextView sliderTittle;
        public TextView sliderText;

        public SliderAdapterVH(View itemView) {
            // Views are looked up once per holder and reused on every bind.
            super(itemView);
            sliderTittle = itemView.findViewById(R.id.tittle);
            sliderText = itemView.findViewById(R.id.subtittle);
            this.itemView = itemView;
        }
    }

}
