/*
 * Shows theme thumbnails as square grid cells, each half the screen width, and ticks the cell
 * whose mode equals the current Utils.getMode(). A thumbnail comes from an image stored in
 * HistoryDB under the theme name when one exists. Otherwise, when the network is up, it is loaded
 * from the theme URL and a TaskGetOneImage is queued on MainExecutor with that name and URL. With
 * no network, an error drawable is shown. Each cell's view is tagged with its theme's mode number.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calnera.calculator580.BitmapParser;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.model.DbImage;
import com.calnera.calculator580.model.ModelTheme;
import com.calnera.calculator580.task.MainExecutor;
import com.calnera.calculator580.task.TaskGetOneImage;
import com.calnera.calculator580.url_app.URL;

import java.util.List;

public class AdapterTheme extends BaseAdapter {
    private final Context mContext;
    /**
     * Held by reference; the adapter never changes it.
     */
    private final List<ModelTheme> list;

    public AdapterTheme(Context mContext, List<ModelTheme> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ModelTheme getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.sigle_theme, viewGroup, false);
            // Both sides are half of Utils.width(), so cells are square and two fit across the
            // screen.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(Utils.width()/2, Utils.width()/2);
            view.setLayoutParams(layoutParams);
            holder.imgTheme = view.findViewById(R.id.img_theme);
            holder.imgTick = view.findViewById(R.id.img_tick);
            view.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.id_send_view);
            view = convertView;
        }
        ModelTheme modelTheme = getItem(i);
        int mode = Utils.getMode();
        // The tick is set or cleared on every bind, so a recycled cell does not keep the previous
        // theme's tick.
        if(modelTheme.getMode() == mode){
            holder.imgTick.setVisibility(View.VISIBLE);
        } else {
            holder.imgTick.setVisibility(View.GONE);
        }

        // The database is read on every bind, on whichever thread calls getView.
        DbImage dbImage = HistoryDB.getInstances().getImage(modelTheme.getNameTheme());
        if(dbImage == null){
            if(Utils.isNetworkConnected()){
                String url = URL.urlTheme(modelTheme.getNameTheme());
                Utils.loadImageToView(holder.imgTheme, url);
                // Until an image for this name is present in HistoryDB, each bind of this cell
                // while online loads the URL again and queues another task.
                MainExecutor.getInstance().execute(new TaskGetOneImage(modelTheme.getNameTheme(), url));
            } else {
                holder.imgTheme.setImageResource(R.drawable.error);
            }
        } else {
            holder.imgTheme.setImageBitmap(BitmapParser.getImage(dbImage.getImage()));
        }

        // The tag holds the mode integer, not the ModelTheme.
        view.setTag(R.id.id_send_object, modelTheme.getMode());
        return view;
    }

    private static class ViewHolder {
        private ImageView imgTheme, imgTick;
    }
}
