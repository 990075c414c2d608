/*
 * Applies a fetched type list. Element 1 holds the pair count as a string, and code/title pairs
 * follow from index 2; they are appended to the owner's lists before the adapter is notified.
 */
package cn.zalsazo.adapter.typelist;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class TypeListHandler extends Handler {
	private final CartoonTypeList owner;

	TypeListHandler(CartoonTypeList owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		List result = (List) msg.obj;
		int count = Integer.parseInt((String) result.get(1));
		// Each pass consumes two entries. For example, with count 2, the first pass reads the code
		// at 2 and the title at 3, and the second reads 4 and 5.
		for (int i = 0, p = 2; i < count; i++, p++) {
			String code = (String) result.get(p);
			String title = (String) result.get(++p);

			this.owner.codes.add(code);
			this.owner.titles.add(title);
		}
		if (this.owner.adapter != null) {
			this.owner.adapter.notifyDataSetChanged();
		}
	}
}
