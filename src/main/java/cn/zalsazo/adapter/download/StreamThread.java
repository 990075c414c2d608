/*
 * Streams a resolved download into its output file, resuming at completeLen by passing it as the b
 * query parameter. The response must begin with the three bytes r, m, f. Data then goes to the
 * file in buffers of up to 5,120 bytes, each written under DownloadItem.lock while the item stays
 * in state 3 and this thread is still its current stream. At full length, the file gets an .rmf
 * suffix, the server is told, the state becomes 7 and playback may start. A shortfall or error
 * zeroes lastCheckTime so that retry can restart the task.
 */
package cn.zalsazo.adapter.download;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import cn.zalsazo.MainActivity;
import cn.zalsazo.RmfPlayerActivity;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.download.DownloadManager;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.download.WebClient;

final class StreamThread extends Thread  {
	final DownloadItem item ;

	StreamThread(DownloadItem item){
		super() ;
		this.item = item;
	}

	@Override final public void run(){
		item.lastCheckTime = System.currentTimeMillis() ;
		BufferedInputStream in = null;
		try {
			// Registering as the item's stream makes any earlier StreamThread for it stop at its
			// next write.
			item.streamThread = this ;
			String s  = new String(item.getUrlWithVersion());
			// resume from the bytes already written
			if (s.indexOf('?') >= 0 )
				s += "&b=" + item.getCompleteLen() ;
			else
				s += "?b=" + item.getCompleteLen() ;
			in = WebClient.getInstance().openStream(s);
		}catch (NullPointerException e)	 {
			item.lastCheckTime = 0 ;
		}

		long lastProgress = 0 ;

		if (in != null) {
			try {
				byte[] buffer = new byte[5120];
				byte[] flag = new byte[3];

				item.lastCheckTime = System.currentTimeMillis() ;

				// A response that does not start with this marker ends the thread without touching
				// the file or lastCheckTime.
				in.read(flag, 0, 3);

				if(flag[0]!='r'||flag[1]!='m'||flag[2]!='f'){
					return;
			    }
				int count = -1;
				RandomAccessFile stream = null;

				// Reading stops at end of stream, when the file is full, or when the state leaves
				// 3, for example after a pause or cancel.
				while ((count = in.read(buffer, 0, buffer.length)) > 0
					&& item.getCompleteLen() < item.getLength() && item.state == 3) {

					synchronized (DownloadItem.lock) {

						if (item.streamThread != this)
							return;

						stream = item.getOutputFile();
						// Seeking to completeLen before each write keeps the file position in step
						// with the byte count, even if the file was reopened.
						stream.seek(item.completeLen);

						if (stream != null
								&& item.state == 3) {
							stream.write(buffer, 0, count);
							item.completeLen += count;
							// 2,560,000 of 5,120,000 bytes gives 50; changed is set only when
							// the percentage rises.
							long p = (long) item.completeLen * 100 / item.length;
							if (p > lastProgress) {
								item.setChanged(true);
								lastProgress = p;
							}
						}
						item.lastCheckTime = System.currentTimeMillis() ;
					}
				}


				// The task finishes only when the full length has arrived; a pause or a dropped
				// connection leaves the .ldi file in place for a later resume.
				if (item.completeLen >= item.length) {
					if (stream != null)
						stream.close();

					item.deleteRecord();
					String newPath = PageCache.getAppDir() + "/" + item.cartoonName
					+ "_"
					+ AppUtils.formatRange(item.partIndex, "%03d", "%02d")
					+ ".rmf";
					File oldFile = new File(item.filePath);
					File newFile=new File(newPath);

					if (oldFile.exists()) {
						if (newFile.exists())
							newFile.delete();

						// A rename is used only within the same directory; otherwise the file is
						// copied and the old one deleted.
						if (oldFile.getParent().equals(newFile.getParent())) {
							oldFile.renameTo(newFile);
						} else {
							AppUtils.copyFile(item.filePath, newPath);
							oldFile.delete();
						}
						item.filePath = newPath;
					}
					
					WebApi.downloadComplete(item.dataBaseItemId);
					item.setState(7);

					DownloadManager.getInstance().notifyListeners();

					if (item.playWhenDone) {
						RmfPlayerActivity.play(MainActivity.getInstance(), item.filePath);
					}
				}else{
					item.lastCheckTime = 0 ;
				}

			} catch (IOException e) {
				item.lastCheckTime = 0 ;
			}catch (NullPointerException e)	 {
				item.lastCheckTime = 0 ;
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
