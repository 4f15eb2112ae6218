/*
 * Holds five provinces with a few cities and districts each, where the library ships a full
 * national region list.
 */
package com.lljjcoder.citypickerview.widget;

/**
 * Stand-in for the citypickerview library, which is not served: the small region table the
 * picker offers, as "province>city:district,district;city:...|province>...".
 */
final class Regions {

    private static final String DATA = "北京市>北京市:东城区,西城区,朝阳区,海淀区,丰台区"
            + "|上海市>上海市:黄浦区,徐汇区,静安区,浦东新区"
            + "|广东省>广州市:天河区,越秀区,海珠区,番禺区;深圳市:福田区,罗湖区,南山区,宝安区"
            + "|浙江省>杭州市:上城区,拱墅区,西湖区,滨江区;宁波市:海曙区,江北区,鄞州区"
            + "|四川省>成都市:锦江区,青羊区,武侯区,成华区;绵阳市:涪城区,游仙区";

    private static final String[] PROVINCES = DATA.split("\\|");

    static String[] provinces() {
        String[] names = new String[PROVINCES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = PROVINCES[i].split(">")[0];
        }
        return names;
    }

    static String[] cities(int province) {
        String[] cities = PROVINCES[province].split(">")[1].split(";");
        for (int i = 0; i < cities.length; i++) {
            cities[i] = cities[i].split(":")[0];
        }
        return cities;
    }

    static String[] districts(int province, int city) {
        return PROVINCES[province].split(">")[1].split(";")[city].split(":")[1].split(",");
    }
}
