/*
 * Drives the city search results. mDatas is the full list to search, and items holds the matches
 * now on screen. getFilter() builds a new filter list from mDatas. publishResults() then copies
 * that list into items, reports through SearchView whether anything matched, and redraws. Row taps
 * report the tapped city's name back through the same SearchView.
 */
package com.peldebex.fitnessmember.adapter.citySearch;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.city.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {

    private Context context;

    /**
     * The full set of cities that the filter scans.
     */
    private List<CityEntity> mDatas = new ArrayList<>();
    /**
     * The rows now on screen. Only publishResults() and the constructor fill it.
     */
    private List<CityEntity> items = new ArrayList<>();

    private SearchView searchView;

    public SearchAdapter(Context context, List<CityEntity> mDatas, SearchView searchView) {
        this.context = context;
        this.mDatas = mDatas;
        items.clear();
        // The rows start as a copy of the full list, so every city shows before the first search.
        items.addAll(mDatas);
        this.searchView = searchView;
    }

    // 【项目注意：只替换原始数据mDatas，过滤时从它筛选，items不在此更新】
    public void setData(List<CityEntity> mDatas) {
        this.mDatas = mDatas;
        // items is unchanged here, so this redraw shows the old rows until the next filter runs.
        notifyDataSetChanged();
    }


    // 【项目例子：点击item事件，需要从items拿数据，因为它是过滤后显示的数据】
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_name, parent, false);
        final VH holder =  new VH(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // No position while the list awaits its next layout after a filter; the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return;
                // Reads from items because adapter positions refer to the filtered rows, not to
                // mDatas.
                searchView.onClickResult(items.get(position).getName());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.tvName.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private TextView tvName;

        public VH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_name_city_tv);
        }
    }

    @Override
    public Filter getFilter() { // 【需要实现Filterable】
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence s) {
                ArrayList<CityEntity> filterList = new ArrayList<>();
                for(CityEntity item :mDatas){
                    /**
                     * 拼音以输入开头，或城市名包含输入
                     */
                    if (item.getPinyin().startsWith(s.toString()) || item.getName().contains(s)) {
                        filterList.add(item); // 【项目例子：搜索到的、模糊数据】
                    }
                }
                FilterResults filterResults = new FilterResults();
                // The count is read back in publishResults() to pick the no-result state.
                filterResults.count = filterList.size();
                filterResults.values = filterList;
                return filterResults; // 【项目例子：performFiltering方法通过参数s对数据进行筛选后将筛选的数据信息封装到FilterResults对象中再返回】
            }

            @Override
            // 【项目例子：publishResults方法用于将过滤结果发布到界面上，更新显示匹配的数据】
            protected void publishResults(CharSequence s, FilterResults results) {
                // The Filter framework runs publishResults() on the UI thread after
                // performFiltering() runs on a worker thread, so items is replaced only here.
                ArrayList<CityEntity>  filterList = (ArrayList<CityEntity>) results.values;
                items.clear();
                items.addAll(filterList);
                // A zero count tells the SearchView to show its no-result state. It is still
                // followed by a redraw, which leaves the list empty.
                if(results.count==0){
                    searchView.isNoResult(true); // 【项目例子：没有搜到匹配的城市】
                }else{
                    searchView.isNoResult(false); // 【项目例子：成功搜到了要匹配的城市】
                }
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Callbacks to the screen that hosts the search: the tapped city name and whether the last
     * filter found nothing.
     */
    public interface SearchView{
        void onClickResult(String city);
        void isNoResult(boolean isNoResult);
    }



}
