/*
 * Supplies rows for an AdapterView. Each row pairs a title string with an icon resource id at the
 * same index. Rows are inflated from layout_drawer_item, and the icon is loaded into the row's
 * ImageView with Picasso. getItem and getItemId both return the position itself.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbelor.zili_guide.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageTitleAdapter extends BaseAdapter {

    // Declare Variables
    public Activity activity;
    /**
     * This field is static, so every instance shares it, and the most recently constructed adapter
     * sets it.
     */
    public static LayoutInflater inflater = null;

    /**
     * Must hold at least as many entries as titles. A shorter array makes getView's icon lookup
     * throw. The empty catch swallows that, so the row keeps its title but gets no icon.
     */
    public int[] iconIds;
    public ArrayList<String> titles;

    public ImageTitleAdapter(Activity activity, ArrayList<String> titles, int[] iconIds,
                             ArrayList<String> subtitles) {
        try {
            // The subtitles parameter is never read.
            this.titles = titles;
            this.activity = activity;
            this.iconIds = iconIds;
            inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView titleTv;
        ImageView preview;
        // A new row is inflated on every call, and convertView is not reused.
        final View vi = inflater.inflate(R.layout.layout_drawer_item, null);
        try {

            titleTv = vi.findViewById(R.id.tv_title);
            preview = vi.findViewById(R.id.im_icon);

            titleTv.setText(titles.get(position));

            Picasso.with(activity.getApplicationContext())
                    .load(iconIds[position])
                    .into(preview, null);
        }catch (Exception e){}


        return vi;
    }
}
