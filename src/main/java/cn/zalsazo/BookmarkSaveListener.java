/*
 * Saves a bookmark when the dialog's button is clicked. The bookmark is named with whatever text
 * is in the input field, including empty text, and is tied to the open file's header id.
 */
package cn.zalsazo;

import android.content.DialogInterface;
import android.widget.EditText;

import cn.zalsazo.bookMark.BookMarkDao;
import cn.zalsazo.bookMark.BookMarkItem;

final class BookmarkSaveListener implements DialogInterface.OnClickListener {
    final RmfPlayerActivity activity;
    final EditText input;

    BookmarkSaveListener(RmfPlayerActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;

    }

    public final void onClick(DialogInterface dialog, int which) {
        String s = input.getText().toString();
        BookMarkItem bookMarkItem = new BookMarkItem();
        bookMarkItem.fileId = activity.fileReader.getHeader().id;
        bookMarkItem.name = s;
        // The activity's pageIndex counts from zero, but the stored page counts from one, so page
        // index 0 is saved as page 1.
        bookMarkItem.pageIndex = activity.pageIndex + 1;
        BookMarkDao.getInstance().insert(bookMarkItem);
    }
}
