/*
 * Lets the user pick a city and returns the choice to the caller as the activity result. With
 * network, onCreate builds the lists and loads city names from the server. Without network, it
 * shows a retry panel whose button repeats that same setup once the network is back. The loaded
 * names feed two adapters: an indexed list with a header inside the IndexableLayout, and a
 * filterable list in a RecyclerView that replaces it while the search box holds non-blank text.
 * Picking a header city, an indexed entry or a search hit stores the name and goes back, and
 * onBackPressed returns that name with result code 10003.
 */
package com.peldebex.fitnessmember.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.citySearch.BannerHeaderAdapter;
import com.peldebex.fitnessmember.adapter.citySearch.CityAdapter;
import com.peldebex.fitnessmember.adapter.citySearch.SearchAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.city.CityEntity;
import com.peldebex.fitnessmember.bean.city.CityInfo;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import okhttp3.Call;

public class CitySearchActivity extends BaseActivity {
    @BindView(R.id.include_back_tv)
    ImageView includeBackTv;
    @BindView(R.id.include_main_title_tv)
    TextView includeMainTitleTv;
    @BindView(R.id.icon_imag)
    ImageView iconImag;
    @BindView(R.id.address_searchview)
    SearchView searchView;
    @BindView(R.id.address_noresult)
    TextView tvNoResult;
    @BindView(R.id.address_indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.address_recy)
    RecyclerView recyclerView;
    @BindView(R.id.quickbar_address)
    LinearLayout quckbarAddress;
    @BindView(R.id.textViewMessage)
    TextView tvNoNetworkMsg;
    @BindView(R.id.buttonNoNetwork)
    Button btNoNetwork;
    @BindView(R.id.viewnonetwork)
    LinearLayout llViewnonetwork;

    private RTSHttp mRTSHttp = new RTSHttp();
    private CityAdapter cityAdapter;
    private SearchAdapter searchAdapter;
    /**
     * Created empty in initData. Until then it stays null, and bindQueryText uses that null to
     * defer a query.
     */
    private List<CityEntity> mDatas;
    /**
     * The city name that onBackPressed hands back. It stays empty if the user leaves without
     * picking anything.
     */
    private String mSelectCity = "";
    /**
     * Comes from the launching intent's "city" extra and is shown as the title.
     */
    private String mTitleCity;
    /**
     * Comes from the "LocationCity" extra and is passed to the header adapter.
     */
    private String mLocationCity;
    private BannerHeaderAdapter bannerHeaderAdapter;
    /**
     * A lower-cased query typed before mDatas existed. initAdapter applies it to the search filter
     * once the adapter is built.
     */
    private String mQueryText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        setImmersionBlack();
        initView();
        // The lists and the request start only when there is network. Otherwise the quick bar is
        // hidden and the retry panel is shown instead.
        if (Util.checkNetwork()) {
            quckbarAddress.setVisibility(View.VISIBLE);
            llViewnonetwork.setVisibility(View.GONE);
            initData();
            getCityList();
        } else {
            quckbarAddress.setVisibility(View.GONE);
            llViewnonetwork.setVisibility(View.VISIBLE);
            btNoNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap while still offline does nothing, so the retry panel stays up.
                    if (!Util.checkNetwork())
                        return;
                    quckbarAddress.setVisibility(View.VISIBLE);
                    llViewnonetwork.setVisibility(View.GONE);
                    // Repeats onCreate's online path, so when the activity starts offline the
                    // adapters are first created here.
                    initView();
                    initData();
                    getCityList();
                }
            });
        }

    }

    /**
     * Only assigns values from the intent, so running it again from the retry button just sets the
     * same values again.
     */
    private void initView() {
        mTitleCity = getIntent().getStringExtra("city");
        mLocationCity = getIntent().getStringExtra("LocationCity");

        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        includeMainTitleTv.setText(mTitleCity);
        setImageIcon16Orange(includeBackTv, IconFont.Icon.icon_back);
    }

    private void initData() {
        // A fresh empty list: both adapters start empty and get their data when getCityList's
        // response arrives.
        mDatas = new ArrayList<>();
        initAdapter();
        initSearch();
    }

    /**
     * Builds the indexed city adapter, its header, and the search adapter. Any exception is logged
     * and swallowed, so a failure partway through leaves the later adapters unset.
     */
    private void initAdapter() {
        try {
            cityAdapter = new CityAdapter(this);

            indexableLayout.setAdapter(cityAdapter);
            indexableLayout.setOverlayStyle_Center();
            cityAdapter.setDatas(mDatas);
            indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);
            indexableLayout.showAllLetter(false);
            List<String> list = new ArrayList<>();
            list.add("");
            // Of the header callbacks, only onHeaderCityDw picks a city. onHotCity ignores its
            // argument.
            this.bannerHeaderAdapter = new BannerHeaderAdapter(this, "↑", null, list, this.mLocationCity, new BannerHeaderAdapter.BannerHeaderView() {
                public void onHotCity(String s) {
                }

                public void onHeaderCityDw(String city) {
                    mSelectCity = city;
                    onBackPressed();
                }
            });
            indexableLayout.addHeaderAdapter(this.bannerHeaderAdapter);
            // Tapping an indexed entry returns that entity's name straight away.
            cityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
                @Override
                public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                    mSelectCity = entity.getName();
                    onBackPressed();
                }
            });

            // The search adapter reports through isNoResult whether the filter found nothing,
            // which toggles the no-result text. onClickResult returns the chosen name.
            searchAdapter = new SearchAdapter(this, mDatas, new SearchAdapter.SearchView() {
                @Override
                public void isNoResult(boolean isNo) {
                    if (isNo) {
                        tvNoResult.setVisibility(View.VISIBLE);
                    } else {
                        tvNoResult.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onClickResult(String result) {
                    mSelectCity = result;
                    onBackPressed();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(searchAdapter);

            // Applies a query that bindQueryText stored while mDatas was still null.
            if (mQueryText != null) {
                searchAdapter.getFilter().filter(mQueryText);
            }
        } catch (Exception e) {
            Log.e("Abnormal", "CitySearchActivity.initAdapter():" + e.toString());
        }
    }

    private void initSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Non-blank text swaps the indexed list for the search results. Blank text swaps
                // back and hides the no-result text. For example, "  " trims to length 0, so it
                // shows the indexed list.
                if (newText.trim().length() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    indexableLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    indexableLayout.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);
                }
                // Called for every change. bindQueryText skips filtering only when the text is
                // empty, so "  " is still passed to the filter.
                bindQueryText(newText);
                return false;
            }
        });
    }

    /**
     * Before initData runs, mDatas is null and the query is only stored. Afterwards a non-empty
     * query goes straight to the search filter in lower case. Exceptions are logged and swallowed.
     */
    public void bindQueryText(String queryText) {
        try {
            if (mDatas == null) {
                mQueryText = queryText.toLowerCase();
            } else {
                if (!TextUtils.isEmpty(queryText))
                    searchAdapter.getFilter().filter(queryText.toLowerCase());
            }
        } catch (Exception e) {
            Log.e("Abnormal", "CitySearchActivity.bindQueryText():" + e.toString());
        }
    }

    /**
     * Wraps each CityInfo's city string in a new CityEntity, keeping the server's order. An empty
     * list gives an empty result.
     */
    private List<CityEntity> initDatas(List<CityInfo> data) {
        List<CityEntity> city = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            city.add(new CityEntity(data.get(i).getCity()));
        }

        return city;
    }

    /**
     * Fetches the city list with the token headers and tags the request with this activity. Every
     * path that shows the loading dialog dismisses it in a callback.
     */
    private void getCityList() {
        try {
            // When offline, it dismisses any dialog and skips the request.
            if (!Util.checkNetwork()) {
                mRTSHttp.DismissLoadDialog();
                return;
            }
            mRTSHttp.ShowLoadDialog(this, "正在加载，请稍等...");

            OkGo.get(API.URL_SERVER + API.URL_USER_CITY)
                    .tag(this)
                    .headers(API.TOKEN(this))
                    .execute(new JsonCallback<Result<List<CityInfo>>>() {
                        @Override
                        public void onSuccess(Result<List<CityInfo>> listResult, Call call, okhttp3.Response response) {
                            mRTSHttp.DismissLoadDialog();
                            // Only code 200 fills the lists. Any other code shows the server's
                            // message as a toast.
                            if (listResult.getCode() == 200) {
                                List<CityInfo> data = listResult.getExtra();
                                // initDatas runs twice, so each adapter gets its own list of
                                // entities.
                                searchAdapter.setData(initDatas(data));
                                cityAdapter.setDatas(initDatas(data));
                            } else {
                                Util.toastShow(listResult.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, okhttp3.Response response, Exception e) {
                            mRTSHttp.DismissLoadDialog();
                            // 请求错误 网络问题
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "ShopAcitvity.getCityShop()" + e.toString());
                            } else {
                                if (response == null)
                                    return;
                                // On a 401 it clears the stored preferences, marks the user as
                                // logged out, opens GuideActivity and finishes Util.main.
                                if (response.code() == 401) {
                                    SPUtils.getInstance(CitySearchActivity.this).clear();
                                    SPUtils.getInstance(CitySearchActivity.this).putBoolean("isLogin", false);
                                    Intent intent = new Intent(CitySearchActivity.this, GuideActivity.class);
                                    startActivity(intent);
                                    Util.main.finish();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "CitySearchActivity.getCityList():" + e.toString());
        }
    }

    /**
     * Every way out, including the system back key and the back icon, sets result 10003 with
     * mSelectCity under "city" before finishing. If nothing was chosen, the caller receives an
     * empty name.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, VenueActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("city", mSelectCity);
        intent.putExtras(bundle);
        setResult(10003, intent);
        super.onBackPressed();
    }

    /**
     * Bound to the back icon. The binding class forwards that icon's clicks here.
     */
    @OnClick(R.id.include_back_tv)
    public void onViewClicked() {
        onBackPressed();
    }
}
