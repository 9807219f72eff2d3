/*
 * Holds a fixed table of feed styles keyed by integer id, each with a start color, end color and
 * background drawable, together with the current list of tab items. The single instance builds the
 * table in its constructor through registerStyle, and the color and background getters look an id
 * up in the SparseArray and fall back to the id-0 defaults when it is absent. The item background,
 * highlight color and distance background come from switch statements rather than the table, so
 * adding a style id means updating the constructor and those switches together. findItemById
 * searches whatever list was last passed to setList.
 */
package com.elbebex.feed.ui;

import android.util.SparseArray;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.model.TabItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedThemeManager {

    /**
     * One style row; its field defaults equal the fallbacks used by getColorStart, getColorEnd and
     * getBgRes, so a bare entry looks like style 0.
     */
    static class StyleEntry {
        public int id = 0;
        public int colorStart = 0xFF222222;
        public int colorEnd = 0xFF666666;
        public int bgRes = FeedResourceIds.Drawable2.feed_item_bg;
    }

    /**
     * Created lazily on the first getInstance call and kept for the life of the process, so the
     * style table is built once.
     */
    private static FeedThemeManager instance;

    /**
     * Maps style id to its entry; lookups of an unregistered id return null, which every getter
     * turns into a default.
     */
    private SparseArray<StyleEntry> styles = new SparseArray<StyleEntry>();
    /**
     * Replaced wholesale by setList and may become null that way; findItemById checks for null and
     * empty before iterating.
     */
    private List<TabItem> itemList = new ArrayList<TabItem>();

    /**
     * SparseArray.put replaces an existing key, so when an id is registered more than once the
     * last call wins; id 1 is written twice here with the same values. Ids 0 to 3 take the plain
     * feed_item_bg background, and ids 4 to 18 name their own.
     */
    private FeedThemeManager() {
        createDefaultStyle(0);
        createStyle(1, 0xFFFB4D4A, 0xFFFE8782);
        createStyle(2, 0xffFF7F00, 0xFFFD8000);
        createStyle(1, 0xFFFB4D4A, 0xFFFE8782);
        createStyle(3, 0xFF0689F0, 0xFF78C2FE);

        registerStyle(5, 0xffffffff, 0xffffffff, FeedResourceIds.Drawable2.feed_item_bg_black);
        registerStyle(6, 0xFFFFD437, 0xFFFFD437, FeedResourceIds.Drawable2.feed_item_bg_black);
        registerStyle(7, 0xffffffff, 0xffffffff, FeedResourceIds.Drawable2.feed_item_bg_redwhite);
        registerStyle(8, 0xFF444444, 0xFF666666, FeedResourceIds.Drawable2.feed_item_bg_red);
        registerStyle(9, 0xFFFB4D4A, 0xFFFB4D4A, FeedResourceIds.Drawable2.feed_item_bg_red);
        registerStyle(10, 0xFFFF7D08, 0xFFFF7D08, FeedResourceIds.Drawable2.feed_item_bg_red);
        registerStyle(4, 0xffffffff, 0xffffffff, FeedResourceIds.Drawable2.feed_item_bg_yellowwhite);
        registerStyle(11, 0xFF444444, 0xFF666666, FeedResourceIds.Drawable2.feed_item_bg_yellow);
        registerStyle(12, 0xFFFF5755, 0xFFFF5755, FeedResourceIds.Drawable2.feed_item_bg_yellow);
        registerStyle(13, 0xFFFF7D00, 0xFFFFA300, FeedResourceIds.Drawable2.feed_item_bg_yellowyellow);
        registerStyle(14, 0xFF0285F0, 0xFF0285F0, FeedResourceIds.Drawable2.feed_item_bg_yellow);
        registerStyle(15, 0xffffffff, 0xffffffff, FeedResourceIds.Drawable2.feed_item_bg_bluewhite);
        registerStyle(16, 0xFF444444, 0xFF666666, FeedResourceIds.Drawable2.feed_item_bg_blue);
        registerStyle(17, 0xFFFF6700, 0xFFFF6700, FeedResourceIds.Drawable2.feed_item_bg_blue);
        registerStyle(18, 0xFF078AF1, 0xFF078AF1, FeedResourceIds.Drawable2.feed_item_bg_blue);
    }

    /**
     * Not synchronized, so the lazy creation relies on callers reaching it from one thread.
     */
    public static FeedThemeManager getInstance() {
        if (instance == null) {
            instance = new FeedThemeManager();
        }
        return instance;
    }

    public void setList(List<TabItem> list) {
        itemList = list;
    }

    public List<TabItem> getList() {
        return itemList;
    }

    /**
     * Linear scan that returns the first item whose id matches; it never returns null, handing
     * back a fresh TabItem when the list is null, empty or has no match, so callers cannot tell
     * "not found" from a real item by null.
     */
    public TabItem findItemById(int id) {
        TabItem tabItem = null;

        if (itemList != null && itemList.size() > 0) {
            Iterator<TabItem> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                TabItem item = iterator.next();
                if (item.getId() == id) {
                    tabItem = item;
                    break;
                }
            }
        }

        if (tabItem == null) {
            tabItem = new TabItem();
        }

        return tabItem;
    }

    private StyleEntry createDefaultStyle(int id) {
        return createStyle(id, 0xFF222222, 0xFF666666);
    }

    private StyleEntry createStyle(int id, int colorStart, int colorEnd) {
        return registerStyle(id, colorStart, colorEnd, FeedResourceIds.Drawable2.feed_item_bg);
    }

    /**
     * Builds the entry and stores it under its own id, so the key and entry.id always agree for
     * entries made here.
     */
    private StyleEntry registerStyle(int id, int colorStart, int colorEnd, int bgRes) {
        StyleEntry entry = new StyleEntry();
        entry.id = id;
        entry.colorStart = colorStart;
        entry.colorEnd = colorEnd;
        entry.bgRes = bgRes;

        styles.put(entry.id, entry);

        return entry;
    }

    /**
     * An unregistered id such as 99 returns 0xFF222222, the same start color as style 0.
     */
    public int getColorStart(int id) {
        StyleEntry entry = styles.get(id);
        if (entry != null) {
            return entry.colorStart;
        }
        return 0xFF222222;
    }

    // falls back to the given color when the style only has the default start color
    public int getColorOrDefault(int id, int rgb) {
        // Worked cases: id 1 gives colorStart 0xFFFB4D4A, which differs from the default and is
        // returned; id 0 gives 0xFF222222, so rgb is returned; an unregistered id leaves color as
        // rgb, and rgb comes back either way.
        StyleEntry entry = styles.get(id);
        int color = rgb;
        if (entry != null) {
            color = entry.colorStart;
        }
        if (color != 0xFF222222) {
            return color;
        }
        return rgb;
    }

    /**
     * Unregistered ids get 0xFF666666, matching style 0's end color.
     */
    public int getColorEnd(int id) {
        StyleEntry entry = styles.get(id);
        if (entry != null) {
            return entry.colorEnd;
        }
        return 0xFF666666;
    }

    /**
     * Starts from the plain background so an unregistered id gets the same drawable as styles 0 to
     * 3.
     */
    public int getBgRes(int id) {
        int res = FeedResourceIds.Drawable2.feed_item_bg;
        StyleEntry entry = styles.get(id);
        if (entry != null) {
            res = entry.bgRes;
        }
        return res;
    }

    /**
     * The default label shares the branch with 0 to 3, so any id outside 0 to 18 also gets
     * feed_item_white; the other groups follow the family of each id's registered bgRes, e.g. 8, 9
     * and 10 all use the red variant.
     */
    public int getItemWhiteBg(int id) {
        int res;
        switch (id) {
            case 1:
            case 2:
            case 3:
            case 0:
            default:
                res = FeedResourceIds.Drawable2.feed_item_white;
                break;
            case 4:
                res = FeedResourceIds.Drawable2.feed_item_yellowwhite;
                break;
            case 5:
            case 6:
                res = FeedResourceIds.Drawable2.feed_item_black;
                break;
            case 7:
                res = FeedResourceIds.Drawable2.feed_item_redwhite;
                break;
            case 8:
            case 9:
            case 10:
                res = FeedResourceIds.Drawable2.feed_item_red;
                break;
            case 11:
            case 12:
            case 14:
                res = FeedResourceIds.Drawable2.feed_item_yellow;
                break;
            case 13:
                res = FeedResourceIds.Drawable2.feed_item_yellowyellow;
                break;
            case 15:
                res = FeedResourceIds.Drawable2.feed_item_bluewhite;
                break;
            case 16:
            case 17:
            case 18:
                res = FeedResourceIds.Drawable2.feed_item_blue;
                break;
        }

        return res;
    }

    /**
     * Only ids 4, 7 and 15, the styles registered with the yellowwhite, redwhite and bluewhite
     * backgrounds, get their own highlight; every other id, registered or not, gets opaque white.
     */
    public int getHighlightColor(int id) {
        int _id;
        switch (id) {
            case 4:
                _id = 0xFFFEA021;
                break;
            case 7:
                _id = 0xFFFF6565;
                break;
            case 15:
                _id = 0xFF4F94EF;
                break;
            default:
                _id = 0xFFFFFFFF;
                break;
        }
        return _id;
    }

    public int getDistanceBg(int id) {
        // The initial blue value is what unlisted ids such as 19 or -1 return, since the switch
        // has no default branch.
        int bgRes = FeedResourceIds.Drawable2.feed_distance_bg_blue;
        switch (id) {
            case 0:
            case 3:
            case 5:
            case 14:
            case 16:
            case 17:
            case 18:
                bgRes = FeedResourceIds.Drawable2.feed_distance_bg_blue;
                break;
            case 1:
            case 8:
            case 9:
            case 10:
            case 12:
                bgRes = FeedResourceIds.Drawable2.feed_distance_bg_red;
                break;
            case 2:
            case 6:
            case 11:
            case 13:
                bgRes = FeedResourceIds.Drawable2.feed_distance_bg_yellow;
                break;
            case 4:
            case 7:
            case 15:
                bgRes = FeedResourceIds.Drawable2.feed_distance_bg_white;
                break;
        }
        return bgRes;
    }
}
