/*
 * One persistent download task. It is built from a download_list row or through setters, resolved
 * to a URL and length by a ResolveThread, then streamed into a file by a StreamThread. The integer
 * state drives it: the values listed at the state field, plus 0 and 4, which the list shows as
 * queued. Unless the item is temporary, setState and file setup write the whole record back to the
 * database. Buffer writes and cancel share the static lock, and lastCheckTime, refreshed by the
 * worker threads and zeroed on failure, gates retry.
 */
package cn.zalsazo.adapter.download;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;

import cn.zalsazo.R;
import cn.zalsazo.cache.DbHelper;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.download.DownloadManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class DownloadItem implements View.OnClickListener {
	String cartoonName;
	String partIndex;
	private String subTitle ;
	boolean highQuality ;
	String url;
	String filePath = null;
	/**
	 * Total size in bytes as the server reports it; completeLen counts the bytes written so far
	 * and is also the resume offset.
	 */
	int length;
	int completeLen ;
	/**
	 * Temporary items are never written to or deleted from the database.
	 */
	boolean temporary ;
	boolean playWhenDone ;

	// 3 downloading, 5 paused, 6 cancelled, 7 complete, 8 out of space
	int state = 0 ;
	/**
	 * True once the URL and length are resolved, so that start can skip the resolve step.
	 */
	boolean inited = false ;
	/**
	 * Last time a worker thread showed activity. retry restarts only after 60 seconds without any,
	 * and a failure sets this to 0 so the next retry passes.
	 */
	long lastCheckTime ;

	int screenWidth = 0;
	int screenHeight = 0;
	String fileId ;

	/**
	 * Sampling window for getSpeedText: the start time and completeLen at the last sample, plus
	 * the last computed rate.
	 */
	private long speedSampleTime ;
	private long speedSampleBytes ;
	private long speedBytesPerSec ;

	private SQLiteDatabase database = null;

	RandomAccessFile file = null;
	String dataBaseItemId;
	Thread streamThread ;
	private String displayName = null ;
	
	/**
	 * Set by the worker threads when resolved info arrives or the whole-number percentage rises;
	 * cleared only through setChanged.
	 */
	private boolean changed = false;
	
	/**
	 * Shared by every instance: StreamThread holds it while writing a buffer, and cancel holds it
	 * while closing and deleting the file.
	 */
	static final Object lock = new Object() ;
	
	public DownloadItem(){
		
	}

	/**
	 * Rebuilds a stored task from a download_list row. The column names match those written by
	 * saveRecord and updateRecord; temporary and playWhenDone stay false.
	 */
	public DownloadItem(Cursor cursor){
		dataBaseItemId = cursor.getString(cursor.getColumnIndex("data_base_item_ID"));
		fileId = cursor.getString(cursor.getColumnIndex("file_id"));
		cartoonName = cursor.getString(cursor.getColumnIndex("cartoon_name"));
		partIndex = cursor.getString(cursor.getColumnIndex("part_index"));
		subTitle = cursor.getString(cursor.getColumnIndex("sub_title")) ;
		if ( cursor.getInt(cursor.getColumnIndex("highQuality")) == 0 )
			highQuality  = false;
		else
			highQuality = true  ;
		
		if ( cursor.getInt(cursor.getColumnIndex("inited")) == 0 )
			inited = false ;
		else
			inited = true ;
		
		screenWidth = cursor.getInt(cursor.getColumnIndex("screen_width")) ;
		screenHeight = cursor.getInt(cursor.getColumnIndex("screen_height")) ;
		url = cursor.getString(cursor.getColumnIndex("url")) ;
		filePath  = cursor.getString(cursor.getColumnIndex("file_path")) ;
		length = cursor.getInt(cursor.getColumnIndex("length")) ;
		completeLen  = cursor.getInt(cursor.getColumnIndex("complate_len")) ;
		state = cursor.getInt(cursor.getColumnIndex("curr_state"));
	}

	/**
	 * Opens the writable database lazily on first use and keeps it for later calls.
	 */
	private SQLiteDatabase getDatabase() {
		if (database == null)
			database = DbHelper.getInstance().getWritableDatabase();
		return database;
	}

	final void deleteRecord(){
		if ( !temporary )
			getDatabase().delete("download_list", "file_id=?",
				new String[] { fileId });
	}

	/**
	 * Every state change is saved at once through updateRecord.
	 */
	final void setState(int state){
		this.state = state ;
		updateRecord();
	}

	/**
	 * Free bytes on external storage, computed as available blocks times block size.
	 */
	static long availableSpace(){
		StatFs stat = new StatFs(
		Environment.getExternalStorageDirectory().getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	/**
	 * Opens the output file on the first call and keeps it open. With no stored path, it builds
	 * one from the app directory, the cartoon name and the formatted part index, with an .ldi
	 * suffix. It returns null if the app directory is null or if creating the file throws.
	 */
	final RandomAccessFile getOutputFile(){
		if (file == null) {

			try {

				if ( filePath == null ){
					filePath = PageCache.getAppDir();
					if ( filePath != null ){
						filePath = filePath+"/"+cartoonName+"_"+AppUtils.formatRange(partIndex,"%03d","%02d")+".ldi";
					}
				}

				if ( filePath != null ){
					File outputFile = new File(filePath);
	
					if (!outputFile.exists())
						outputFile.createNewFile();
	
					file = new RandomAccessFile(filePath, "rw");
					// Saves the chosen path so that a resumed task writes to the same file.
					updateRecord();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file ;
	}

	final void startStream(){
		StreamThread stream = new StreamThread(this);
		stream.start();
	}

	/**
	 * Marks the task as downloading, then either resolves it first on a new ResolveThread or, if
	 * it is already resolved, starts streaming directly.
	 */
	public final void start() {

		setState(3);
		if ( ! inited ){
			lastCheckTime = System.currentTimeMillis() ;
			// worker is replaced under workerLock so that an older ResolveThread can see it is no
			// longer current and drop its result.
			synchronized(workerLock){
				worker = new ResolveThread(this) ;
				worker.start();
			}
		}else if ( inited ) {
			startStream() ;
		}
	}

	/**
	 * Restarts a stalled task after 60 seconds with no worker activity, but only while it is
	 * downloading or out of space. An out-of-space task restarts once free space exceeds its
	 * length.
	 */
	public final void retry(){
		if ( System.currentTimeMillis() - lastCheckTime > 60000 ){
			if ( state == 3 ){
				start() ;
			}
			else if ( state == 8 ){
				if ( this.availableSpace() > length ){
					start() ;
				}

			}
		}
	}

	public final int getState(){
		return state;
	}

	/**
	 * Removes the record and, unless the download completed, the partial file, then marks the task
	 * cancelled.
	 */
	public final void cancel(){
		// Holding lock keeps a StreamThread from writing between the close and the delete.
		synchronized ( lock ){
		try{
			this.deleteRecord();
			if (file != null) {
				file.close();
				file = null;
			}
			if (filePath != null && state != 7) {
				File outputFile = new File(filePath);
				if (outputFile.exists())
					outputFile.delete();
			}
			setState(6);
		}catch(IOException e){
			e.printStackTrace();
		}
		}
	}

	/**
	 * Shows nothing for complete or cancelled tasks and the last rate for paused ones. Otherwise
	 * the first call only records a sample. Later calls recompute the rate once a second has
	 * passed with new bytes, or after five seconds regardless. Example: 300,000 bytes over 3
	 * seconds gives 100,000 bytes per second.
	 */
	final public String getSpeedText(){
		String speedText = "" ;

		if( state == 7 || state == 6   ){
			speedText = "" ;
		}else if( state == 5  ){
			speedText = AppUtils.formatSize(speedBytesPerSec)+"/s";
		}else{
			if (speedSampleTime == 0){
				speedSampleTime = System.currentTimeMillis() ;
				speedSampleBytes = completeLen ;
				speedText = "" ;
			}else {
				long seconds = (System.currentTimeMillis()-speedSampleTime)/1000 ;
				long bytes = completeLen-speedSampleBytes ;
				if ( (seconds >= 1 && bytes > 0) || seconds >=5 ){
					speedBytesPerSec = bytes/seconds ;
					speedSampleTime = System.currentTimeMillis() ;
					speedSampleBytes = completeLen ;
				}
				speedText = AppUtils.formatSize(speedBytesPerSec)+"/s";
			}
		}
		return speedText ;
	}

	/**
	 * Builds the name once from the cartoon name and the part index placed in the text_format_num
	 * string, then reuses it.
	 */
	final public String getDisplayName(Activity activity) {
		if( displayName == null ){
			displayName =  new StringBuffer().append(cartoonName).append(" ").
			append(String.format(activity.getString(R.string.text_format_num), partIndex)).toString()  ;
		}
		return displayName ;
	}

	/**
	 * Replaces the record by deleting any row with this fileId and inserting a fresh one; unlike
	 * updateRecord, it does not write the inited column.
	 */
	final public void saveRecord (){
		if ( !temporary ){
			getDatabase().delete("download_list", "file_id=?",
					new String[] { fileId });

			ContentValues values = new ContentValues();
			values.put("data_base_item_ID", dataBaseItemId);
			values.put("file_id", fileId);
			values.put("cartoon_name", cartoonName);
			values.put("part_index", partIndex );
			values.put("sub_title", this.subTitle );

			if (highQuality)
				values.put("highQuality", 1);
			else
				values.put("highQuality", 0);

			values.put("screen_width", screenWidth);
			values.put("screen_height", screenHeight);
			values.put("url", url);
			values.put("file_path", filePath);
			values.put("length", length);
			values.put("complate_len", completeLen);
			values.put("curr_state", state);

			getDatabase().insert("download_list", null, values);
		}
	}

	/**
	 * Overwrites every column except file_id in the row matching fileId; nothing is inserted if no
	 * such row exists.
	 */
	final public void updateRecord (){
		if ( !temporary ){
			ContentValues values = new ContentValues();
			values.put("data_base_item_ID", dataBaseItemId);
			values.put("cartoon_name", cartoonName);
			values.put("part_index", partIndex );
			values.put("sub_title", this.subTitle );

			if (highQuality)
				values.put("highQuality", 1);
			else
				values.put("highQuality", 0);
			
			if (inited)
                values.put("inited", 1);
            else
            	values.put("inited", 0);
			
			values.put("screen_width", screenWidth);
			values.put("screen_height", screenHeight);
			values.put("url", url);
			values.put("file_path", filePath);
			values.put("length", length);
			values.put("complate_len", completeLen);
			values.put("curr_state", state);
	
			getDatabase().update("download_list", values, "file_id=?",
				new String[] { fileId });
		}
	}
	/**
	 * 更新下载进度
	 */
	final public void updateProgress(){
		// Writes only complate_len and leaves the other columns as they were.
		if ( !temporary ){
			ContentValues values = new ContentValues();
			values.put("complate_len", completeLen);
			getDatabase().update("download_list", values, "file_id=?",
					new String[] { fileId });
		}
	}

	final public boolean isChanged() {
		return changed;
	}

	final public void setChanged(boolean changed) {
		this.changed = changed;
	}

	/**
	 * The first row button cancels the task. The second switches a downloading task (3) to paused
	 * (5), and a paused task to 4, which the list shows as queued. Listeners are notified after
	 * any click.
	 */
	@Override
	final public void onClick(View view){
		if ( view.getId() == R.id.btn_play_prev ){
			cancel();
		}else if ( view.getId() == R.id.btn_play_next ){
			if ( state == 3 ){
				setState( 5 );
			}else if ( state == 5 ){
				setState( 4 );
			}
		}
		DownloadManager.getInstance().notifyListeners();
	}

	@Override
	final public String toString() {
		return cartoonName+"_"+partIndex ;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setCartoonName(String cartoonName) {
		this.cartoonName = cartoonName;
	}

	public void setHighQuality(boolean highQuality) {
		this.highQuality = highQuality;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public void setPartIndex(String partIndex) {
		this.partIndex = partIndex;
	}

	public int getLength() {
		return length;
	}

	public int getCompleteLen() {
		return completeLen;
	}

	/**
	 * The ResolveThread currently in charge of this task; start replaces it under workerLock.
	 */
	Thread worker = null ;
	Object workerLock = new Object() ;

	public void setPlayWhenDone(boolean playWhenDone) {
		this.playWhenDone = playWhenDone;
	}
	public boolean isTemporary() {
		return temporary;
	}
	public void setTemporary(boolean temporary) {
		this.temporary = temporary;
	}

	public String getFilePath() {
		return filePath;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	/**
	 * The returned URL already contains a ?, so StreamThread appends the resume offset with &b=.
	 */
	public String getUrlWithVersion() {
		return url+"?v=android_"+AppUtils.getVersionCode();
	}
}
