/*
 * Reports the device's most recent known position and its city without asking for a fresh fix.
 * Each setLocationCallback call starts its own background thread. That thread picks the newest fix
 * with lastLocation, names its city with cityOf, and posts both to the main thread, reporting at
 * most once. One shared instance holds the application context and the Geocoder.
 */
package com.peldebex.fitnessmember.tool.BaiduLocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * 定位：取系统最近一次的位置，经纬度与城市名通过 LocationCallback 回到主线程
 */
public class BDLocationUitl {

    private static BDLocationUitl instance;
    private Context mContext;
    // 公开以便测试经 Robolectric 的 ShadowGeocoder 设定结果
    public Geocoder mGeocoder;

    public interface LocationCallback {
        void getLocation(String city);

        void getAddXy(double x, double y);
    }

    private BDLocationUitl(Context context) {
        mContext = context.getApplicationContext();
        mGeocoder = new Geocoder(mContext, Locale.CHINA);
    }

    public static BDLocationUitl getInstance(Context context) {
        // 应用换了（如每个测试一个 Application）时重建，不留失效的 context
        if (instance == null || instance.mContext != context.getApplicationContext()) {
            instance = new BDLocationUitl(context);
        }
        return instance;
    }

    /**
     * Returns this unchanged, so calls can chain as
     * getInstance(...).Build().setLocationCallback(...).
     */
    public BDLocationUitl Build() {
        return this;
    }

    /**
     * 开始定位；x 为纬度，y 为经度。没有位置（或没有权限）时不回调
     */
    public void setLocationCallback(final LocationCallback callback) {
        // The Handler is created on the calling thread but bound to the main looper, so the
        // callback always runs on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // 地理编码可能联网，放在子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Location location = lastLocation();
                    if (location == null) {
                        return;
                    }
                    final String city = cityOf(location);
                    // getAddXy always comes first. getLocation follows only when a city was found.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.getAddXy(location.getLatitude(), location.getLongitude());
                            if (city != null) {
                                callback.getLocation(city);
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e("Abnormal", "BDLocationUitl.setLocationCallback():" + e.toString());
                }
            }
        }).start();
    }

    // 地理编码得到城市名，无结果或失败时为 null
    private String cityOf(Location location) {
        try {
            List<Address> list = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return list == null || list.isEmpty() ? null : list.get(0).getLocality();
        } catch (Exception e) {
            Log.e("Abnormal", "BDLocationUitl.cityOf():" + e.toString());
            return null;
        }
    }

    // 各个可用定位源中最新的一次位置
    private Location lastLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers. The strict > keeps the first fix on a
        // tie: a gps fix at time 1000 and a network fix at 2000 give the network one. With no
        // fixes at all, null is returned.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
