/*
 * Supplies a fixed set of three bundled banner images to an auto-scrolling pager. getCount reports
 * the length of imgMap. getView builds a full-size, center-cropped ImageView for each page and
 * loads the image at the same index through Glide, so page positions stay within imgMap.
 */
package com.peldebex.fitnessmember.adapter.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jude.rollviewpager.adapter.DynamicPagerAdapter;
import com.peldebex.fitnessmember.R;

import java.util.List;

public class RollViewPagerAdapter extends DynamicPagerAdapter {//实现自动轮播滚动页面功能

    private List<String> mImagesURL;

    //图片数组
    private int[] imgMap = {
            R.mipmap.banner_one,
            R.mipmap.banner_two,
            R.mipmap.banner_three,
    };

    private boolean isFirst=false;


    /**
     * A new ImageView is created for every page request. The position passed in is bounded by
     * getCount, so it lies between 0 and 2.
     */
    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));//设置图像的宽高
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);//缓存资源（原图和转换后的图）
        //使用Glide框架加载本地资源文件
        Glide.with(container.getContext())
                .load(imgMap[position])
                .apply(options)
                .into(view);
        return view;
    }

    @Override
    public int getCount() {
        //返回图片数组的长度
        return imgMap.length;
    }

}
