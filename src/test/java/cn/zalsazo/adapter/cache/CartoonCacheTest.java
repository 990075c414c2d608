package cn.zalsazo.adapter.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import cn.zalsazo.common.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartoonCacheTest {
    private static CartoonInfo part(String fileId, String title, String partIndex) {
        CartoonInfo info = new CartoonInfo();
        info.fileId = fileId;
        info.title = title;
        info.partIndex = partIndex;
        info.subTitle = "sub" + partIndex;
        info.path = "/sdcard/" + fileId + ".rmf";
        return info;
    }

    private static String titleAt(ChapterAdapter adapter, int position) {
        Cursor cursor = (Cursor) adapter.getItem(position);
        return cursor.getString(cursor.getColumnIndex("title"));
    }

    @Test
    public void savedPartsAreListedByTitleAndPartDeletedAndSorted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CartoonCache cache = CartoonCache.getInstance();
        int titles = cache.createAdapter(activity).getCount();
        cache.saveCartoonInfo(part("cc1", "甲", "1"));
        cache.saveCartoonInfo(part("cc2", "甲", "2"));
        cache.saveCartoonInfo(part("cc3", "乙", "1"));

        ChapterAdapter adapter = cache.createAdapter(activity);
        assertEquals(titles + 2, adapter.getCount());
        cache.queryTitle("甲");
        assertEquals(2, adapter.getCount());
        cache.deleteItem(0, false);
        assertEquals(1, adapter.getCount());
        assertEquals("cc2", ((Cursor) adapter.getItem(0)).getString(1));

        String first = titleAt(cache.createAdapter(activity), 0);
        cache.toggleTitleSort();
        boolean descending = PrefStore.getInstance().getBoolean("cn.zalsazo.bookshelf.sort.title");
        adapter = cache.createAdapter(activity);
        assertEquals(first, titleAt(adapter, titles + 1));
        assertTrue(titleAt(adapter, 0).compareTo(titleAt(adapter, 1)) * (descending ? -1 : 1) < 0);
    }
}
