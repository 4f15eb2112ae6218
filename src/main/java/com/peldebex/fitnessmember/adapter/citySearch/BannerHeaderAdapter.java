/*
 * Adds a header above the indexed city list that shows the current city in a single button. A tap
 * on the button sends that city name back through the BannerHeaderView callback passed to the
 * constructor.
 */
package com.peldebex.fitnessmember.adapter.citySearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldebex.fitnessmember.R;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class BannerHeaderAdapter extends IndexableHeaderAdapter {

    private Context context;
    private BannerHeaderView bannerHeaderView;
    private String mCity;

    /**
     * The view type this header reports to the indexable list through getItemViewType().
     */
    private static final int TYPE = 1;

    /**
     * The index, title and data are passed on to IndexableHeaderAdapter. The header binds one
     * content row for each entry in datas, and mCity is the text that row shows.
     */
    public BannerHeaderAdapter(Context context, String index, String indexTitle, List datas, String mCity , BannerHeaderView bannerHeaderView) {
        super(index, indexTitle, datas);
        this.context = context;
        this.bannerHeaderView = bannerHeaderView;
        this.mCity = mCity;
    }

    // 【项目例子：头部容器，加载布局 item_city_header】
    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_header, parent, false);
        return new VH(view);
    }

    // 【项目例子：定位当前位置的城市按钮】
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
        final VH vh = (VH) holder;
        vh.item_header_city_dw.setText(mCity);
        vh.item_header_city_dw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text the button shows when it is tapped, which is the mCity value set
                // during binding.
                bannerHeaderView.onHeaderCityDw(vh.item_header_city_dw.getText().toString());
            }
        });
    }


    @Override
    public int getItemViewType() {
        return TYPE;
    }

    private class VH extends RecyclerView.ViewHolder {
        TextView item_header_city_dw;
        public VH(View itemView) {
            super(itemView);
            item_header_city_dw = itemView.findViewById(R.id.item_city_header_dw);
        }
    }

    public interface BannerHeaderView{
        void onHotCity(String mCity);
        void onHeaderCityDw(String mCity); // 定位当前位置城市
    }


}
