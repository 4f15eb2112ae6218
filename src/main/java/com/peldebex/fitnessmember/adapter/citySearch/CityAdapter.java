/*
 * Feeds the indexable city list with two kinds of rows: a letter title row for each index group
 * and a name row for each CityEntity. IndexableAdapter decides where the titles go, and this
 * adapter only inflates and fills the rows.
 */
package com.peldebex.fitnessmember.adapter.citySearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.city.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityAdapter extends IndexableAdapter<CityEntity> {


    private LayoutInflater mInflater;

    public CityAdapter(Context context) {
        // The inflater is made once from the context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }

    @Override // 【项目例子：城市字母索引】
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city_index, parent, false);
        return new IndexVH(view);
    }

    @Override // 【项目例子：item_city_name即是cityName的item布局】
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city_name, parent, false);
        return new CityVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        ((CityVH) holder).tvName.setText(entity.getName());
    }

    // item_city_index：城市cityIndex列表
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_index_city_tv);
        }
    }

    // item_city_name：城市列表
    private class CityVH extends RecyclerView.ViewHolder {
        TextView tvName;

        public CityVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_name_city_tv);
        }
    }
}
