/*
 * Supplies the app's icons to the Iconics library as a font: each Icon constant maps a name to one
 * character of the font file in assets. IconFont answers the library's lookups by key. It builds
 * the name-to-character map and the Typeface on first use and keeps both in static fields, so
 * every instance shares one copy. Icon and IconFont refer to each other: the font lists the icons,
 * and each icon returns the font that draws it.
 */
package com.peldebex.fitnessmember.tool;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;

/**
 * The app's icons for IconicsDrawable: symbols of the DejaVu Sans Mono font in assets.
 */
public class IconFont implements ITypeface {

    private static final String TTF_FILE = "fonts/DejaVuSansMono.ttf";
    private static Typeface typeface = null;
    /**
     * Built once from Icon.values() by getCharacters; null until it is first asked for.
     */
    private static HashMap<String, Character> mChars;

    @Override
    public IIcon getIcon(String key) {
        // valueOf throws IllegalArgumentException for a key that is not an Icon name.
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (mChars == null) {
            // Keys are the enum constant names and values are their characters.
            HashMap<String, Character> chars = new HashMap<>();
            for (Icon icon : Icon.values()) {
                chars.put(icon.name(), icon.character);
            }
            mChars = chars;
        }
        return mChars;
    }

    @Override
    public String getMappingPrefix() {
        // Every Icon name starts with these letters.
        return "ico";
    }

    @Override
    public String getFontName() {
        return "IconFont";
    }

    @Override
    public String getVersion() {
        return "2.37";
    }

    @Override
    public int getIconCount() {
        // Counted from the same map as getIcons, so both always match the enum.
        return getCharacters().size();
    }

    @Override
    public Collection<String> getIcons() {
        return getCharacters().keySet();
    }

    @Override
    public String getAuthor() {
        return "DejaVu fonts team";
    }

    @Override
    public String getUrl() {
        return "https://dejavu-fonts.github.io/";
    }

    @Override
    public String getDescription() {
        return "Symbols of DejaVu Sans Mono";
    }

    @Override
    public String getLicense() {
        return "Bitstream Vera Fonts License with DejaVu changes";
    }

    @Override
    public String getLicenseUrl() {
        return "https://dejavu-fonts.github.io/License.html";
    }

    @Override
    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            // Loaded from assets on first use and kept from then on; later calls ignore their
            // context.
            typeface = Typeface.createFromAsset(context.getAssets(), TTF_FILE);
        }
        return typeface;
    }

    /**
     * Constant names act as the lookup keys for getIcon through valueOf, so renaming a constant
     * breaks any key that still uses the old name.
     */
    public enum Icon implements IIcon {
        icon_back('\u276e'),            // ❮
        icon_more_right('\u276f'),      // ❯
        icon_down('\u25be'),            // ▾
        icon_more_spot('\u22ef'),       // ⋯
        icon_home('\u2302'),            // ⌂
        icon_appcourse('\u2611'),       // ☑
        icon_gymcard('\u25a4'),         // ▤
        icon_my('\u263a'),              // ☺
        icon_login_user('\u263b'),      // ☻
        icon_graph_captcha('\u25a6'),   // ▦
        icon_msg_envelope('\u2709'),    // ✉
        icon_about('\u2148'),           // ⅈ
        icon_check_update('\u21bb'),    // ↻
        icon_edit('\u270e'),            // ✎
        icon_health_records('\u2665'),  // ♥
        icon_member_level('\u2605'),    // ★
        icon_my_account('\u25a3'),      // ▣
        icon_my_course('\u2261'),       // ≡
        icon_setting_solid('\u2699'),   // ⚙
        icon_version('\u2691'),         // ⚑
        icon_money('\u00a5'),           // ¥
        icon_wx('W'),
        icon_zhifub('A'),
        icon_pm25('\u2601'),            // ☁
        icon_hum('\u2614'),             // ☔
        icon_tmp('\u00b0'),             // °
        icon_wind('\u224b');            // ≋

        /**
         * The character drawn for this icon in the font.
         */
        char character;

        Icon(char character) {
            this.character = character;
        }

        public String getFormattedName() {
            // Wraps the name in braces, for example {icon_home}.
            return "{" + name() + "}";
        }

        public char getCharacter() {
            return character;
        }

        public String getName() {
            return name();
        }

        // Nothing registers the font with Iconics, so each icon knows it.
        private static ITypeface typeface;

        /**
         * Created on first use and shared by all constants, since the field is static.
         */
        public ITypeface getTypeface() {
            if (typeface == null) {
                typeface = new IconFont();
            }
            return typeface;
        }
    }
}
