/*
 * Static Android helpers that read the shared static app, resources and packageInfo fields without
 * null checks, so those fields must be assigned before any method here runs. The helpers cover
 * clipboard access, locale resolution, resource lookups that map id 0 to an empty result,
 * window-inset listeners, outside-app intents and sharing, and calendar events. addCalendarEvent
 * and queryEventDeleted work as a pair. Each event is inserted under a caller-chosen id and tagged
 * with this package's name. A later failed insert can then look up that id, confirm the row is
 * ours, and restore it.
 */
package app.util3;

import post.ui.DispatchingCallback;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.tag.InsetsPaddingConsumer;

import com.garlador.client.R;
import com.garlador.client.core.BasicApp;
import com.garlador.client.data.DataCache;

import insets.InsetsMarginConsumer;

import permission.PermissionRequest;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Consumer;

public abstract class AndroidUtils{//存放安卓相关方法

  /** 获取应用版本号 */
  public static long getVersionCode(){
  	// On API 28 and above the long version code is read; older systems only expose the int field.
  	if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
  	  return packageInfo.getLongVersionCode();
  	} else{
  	  return packageInfo.versionCode;
  	}
  }
  
  public static PackageInfo packageInfo;
  /**
   * Places content on the system clipboard as a plain-text clip with no label, replacing the
   * current clip.
   */
  public static void copyToClipboard(String content) {
  	ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
  	ClipData clipData = ClipData.newPlainText(null, content);
  	clipboard.setPrimaryClip(clipData);
  }
  
  //获得窗口插入
  public static void applyBottomMarginInsets(View view){
  	//不支持安卓10以下系统
  	if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q) return;
  	
  	// The layout params are cast, so the view's parent must use margin params. The current bottom
  	// margin is captured once and passed to the consumer as its base value.
  	int margin=((ViewGroup.MarginLayoutParams)view.getLayoutParams()).bottomMargin;
  	setWindowInsetsListener(view,new InsetsMarginConsumer(view,margin,1));
  }
  
  public static void applyPaddingInsets(View view){
  	//不支持安卓10以下系统
  	if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q) return;
  	
  	// All four current paddings are captured once here and handed to the consumer as base values.
  	int l=view.getPaddingLeft(),t=view.getPaddingTop(),r=view.getPaddingRight(),b=view.getPaddingBottom();
  	setWindowInsetsListener(view,new InsetsPaddingConsumer(view,l,t,r,b,1));
  }
  
  //获得当前语言标签
  public static String getLanguageTag(){
  	return getLocale().toLanguageTag();
  }
  
  //获得适配 APP 区域设置
  public static Locale getLocale(){
  	// Starts from the configuration locale. Below API 33 a non-empty "language" tag saved in
  	// DataCache replaces it, so a stored "zh-CN" gives Locale zh_CN, and getLanguageTag then
  	// returns "zh-CN". A null or empty tag keeps the configuration locale.
  	Locale locale=app.getResources().getConfiguration().locale;
  	if(Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU){
  	  String languageTag=DataCache.getInstance().getString("language");
  		if(languageTag!=null&&!languageTag.isEmpty()){
  	  	locale=Locale.forLanguageTag(languageTag);
  	  }
  	}
  	return locale;
  }
  
  public static BasicApp app;
  public static Resources resources;
  
  public static int getColor(int id){
  	// Id 0 means no resource, so getColor returns 0, getDrawable returns null and getString
  	// returns an empty string, all without calling into resources.
  	if(id==0) return 0;
  	return resources.getColor(id);
  }
  
  public static Drawable getDrawable(int id){
  	if(id==0) return null;
  	return ResourcesCompat.getDrawable(resources,id,null);
  }
	
  /** 设置窗口插入侦听器 */
  public static void setWindowInsetsListener(View view,Consumer callback){
  	// Wraps the callback, the view and the constant 7 in a DispatchingCallback and registers it as
  	// the view's inset listener, replacing any earlier one.
  	ViewCompat.setOnApplyWindowInsetsListener(view,new DispatchingCallback(7,callback,view));
  }
  
  /** 获得字符串资源 */
	public static String getString(int id){
  	if(id==0) return "";
		return resources.getString(id);
	}
	
	/** 获得剪贴板文本 */
	public static String getClipboardText(){
		ClipboardManager manager=(ClipboardManager)app.getSystemService(Context.CLIPBOARD_SERVICE);
		// Returns null when there is no clipboard service, no clip, an empty clip, or a first item
		// without text. Only item 0 is read.
		if(manager!=null){
			ClipData data=manager.getPrimaryClip();
			if(data!=null&&data.getItemCount()>0){
				ClipData.Item item=data.getItemAt(0);
				if(item!=null&&item.getText()!=null){
					return item.getText().toString();
				}
			}
		}
		return null;
	}
  
  /**
   * 查询本应用日历事件的删除状态
   * @return deleted 列的值：1 已删除，0 未删除；-1 无权限、查询失败或不是本应用的事件
   */
  public static int queryEventDeleted(long eventId){
		// Without READ_CALENDAR the provider is not queried at all.
		if(!PermissionRequest.isGranted(Manifest.permission.READ_CALENDAR)){
			return -1;
		}
		
		// Looks up the row whose _ID equals eventId, fetching all columns.
		Cursor cursor=app.getContentResolver().query(
				CalendarContract.Events.CONTENT_URI,null,
				CalendarContract.Events._ID+"=?",new String[]{
						String.valueOf(eventId)
				},null,null);
		if(cursor==null) return -1;
		if(cursor.moveToFirst()){
        //获得应用标记
        int col_index=cursor.getColumnIndex(CalendarContract.Events.CUSTOM_APP_PACKAGE);
        if(col_index>=0){
        	String mark=cursor.getString(col_index);
        	// Only a row whose CUSTOM_APP_PACKAGE equals this app's package name reports its
        	// DELETED value. Rows written by other apps fall through to -1.
        	if(app.getPackageName().equals(mark)){
						col_index=cursor.getColumnIndex(CalendarContract.Events.DELETED);
						int eventDeleted=cursor.getInt(col_index);
						cursor.close();
						return eventDeleted;
					}
				}
			}
		// Reached when no row matched or the row carries another mark. The cursor is closed on
		// this path and on the early return above.
		cursor.close();
		return -1;
	}
	
	  /** 用外部应用打开链接 */
	public static void openUri(Context context,String uriStr){
		Uri uri=Uri.parse(uriStr);
		Intent intent=new Intent(Intent.ACTION_VIEW,uri);
		// resolveActivity checks for a handler first, so a missing app produces a short toast
		// instead of an ActivityNotFoundException.
		if(intent.resolveActivity(context.getPackageManager())!=null){
			context.startActivity(intent);
		} else{
			String notFound="There is no app that support this action";
			Toast.makeText(context,notFound,Toast.LENGTH_SHORT).show();
	  }
	}
	
	/** 在地图上打开标记点坐标 */
	public static void openMap(Context context,double lat,double lon){
		// Builds a geo query for the point, so lat 31.2 and lon 121.5 give geo:0,0?q=31.2,121.5.
		// If no map handler exists, nothing happens.
		Uri uri=Uri.parse("geo:0,0?q="+lat+","+lon);
		Intent intent=new Intent(Intent.ACTION_VIEW, uri);
		if(intent.resolveActivity(context.getPackageManager())!=null){
			context.startActivity(intent);
		}
	}
	
	public static void openGeo(Context context,String coordinate){
		// The coordinate is appended unchanged, so "39.9,116.4" becomes geo:39.9,116.4.
		Uri uri=Uri.parse("geo:".concat(coordinate));
		Intent intent=new Intent(Intent.ACTION_VIEW,uri);
		if(intent.resolveActivity(context.getPackageManager())!=null){
			context.startActivity(intent);
		}
	}
	
	public static void openMapQuery(Context context,String query){
		// The free-text query is percent-encoded, so a space becomes %20 in the uri.
		Uri uri=Uri.parse("geo:0,0?q="+Uri.encode(query));
		Intent intent=new Intent(Intent.ACTION_VIEW,uri);
		if(intent.resolveActivity(context.getPackageManager())!=null){
			context.startActivity(intent);
		}
	}

	public static void dialPhone(Context context,String phone){
		Uri uri=Uri.parse("tel:"+phone);
		// ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
		Intent intent=new Intent(Intent.ACTION_DIAL,uri);
		if(intent.resolveActivity(context.getPackageManager())!=null){
			context.startActivity(intent);
		}
	}
	
	/**
	 * 添加日历事件提醒，eventId 相同表示同一件日历事件
	 * rrule 为重复规则，传 null 则为一次性事件
	 */
	public static void addCalendarEvent(long eventId,long dtstart,long dtend,String title,String description,String rrule,String uri){
		// Without both calendar permissions, the arguments are packed into a
		// CalendarPermissionCallback and a permission request is started. This call then ends
		// without writing anything.
		if(!PermissionRequest.isGranted(Manifest.permission.WRITE_CALENDAR,Manifest.permission.READ_CALENDAR)){
			PermissionRequest request=PermissionRequest.create(Manifest.permission.WRITE_CALENDAR,Manifest.permission.READ_CALENDAR);
			request.callback=new CalendarPermissionCallback(eventId,dtstart,dtend,rrule,title,description,uri);
			request.request();
			return;
		}
		
		ContentResolver cr=app.getContentResolver();
		ContentValues values=new ContentValues();
		values.put(CalendarContract.Events.DTSTART,dtstart);
		values.put(CalendarContract.Events.DTEND,dtend);
		if(rrule!=null) values.put(CalendarContract.Events.RRULE,rrule);
		values.put(CalendarContract.Events.TITLE,title);
		// A non-null uri is appended on its own line, so description "Meet" becomes "Meet", a
		// newline, then the uri.
		description+=(uri==null?"":"\n"+uri);
		values.put(CalendarContract.Events.DESCRIPTION,description);
		// Stores the device's default time zone id, which the calendar provider requires for timed
		// events.
		values.put(CalendarContract.Events.EVENT_TIMEZONE,TimeZone.getDefault().getID());

		long calId=-1;
		//查询可见日历
		try(Cursor calCursor=cr.query(
				CalendarContract.Calendars.CONTENT_URI,
				new String[]{ CalendarContract.Calendars._ID },
				CalendarContract.Calendars.VISIBLE+"=1",null,null)){
			// Uses the first visible calendar returned. If none exists or the query throws
			// SecurityException, calId stays -1 and the method stops with a toast before any
			// insert.
			if(calCursor!=null&&calCursor.moveToFirst()){
				calId=calCursor.getLong(0);
			}
		} catch(SecurityException e){
			e.printStackTrace();
		}
		if(calId==-1){
			Toast.makeText(app,"There is no calendar app",Toast.LENGTH_SHORT).show();
			return;
		}
		values.put(CalendarContract.Events.CALENDAR_ID,calId);
		// Writing the caller's eventId as _ID is what makes one id always refer to the same event.
		// The package mark below lets queryEventDeleted recognise the row later.
		values.put(CalendarContract.Events._ID,eventId);
		values.put(CalendarContract.Events.HAS_ALARM,1);
		String mark=app.getPackageName();
		values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE,mark);
		if(uri!=null) values.put(CalendarContract.Events.CUSTOM_APP_URI,uri);

		// The reminder alerts at the event's start time. It is bound to eventId only after the
		// event row exists.
		ContentValues reminders=new ContentValues();
		//提前 0 分钟提醒
		reminders.put(CalendarContract.Reminders.MINUTES,0);
		//通过通知提醒
		reminders.put(CalendarContract.Reminders.METHOD,CalendarContract.Reminders.METHOD_ALERT);

		Uri uri2=cr.insert(CalendarContract.Events.CONTENT_URI,values);
		// A null result means the insert failed. queryEventDeleted then returns -1 unless a row
		// with this id exists and carries this package's mark, and -1 ends the call.
		if(uri2==null){
			//日历事件插入失败
			int mode=queryEventDeleted(eventId);
			if(-1==mode) return;
			
			//重新检查是否可以恢复为原事件
			values.put(CalendarContract.Events.DELETED,0);
			int i=0;
			if(PermissionRequest.isGranted(Manifest.permission.WRITE_CALENDAR)){
				//恢复为原事件
				Uri eventUri=ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,eventId);
				i=app.getContentResolver().update(eventUri,values,null,null);
			}
			if(0==i) return;
		}	
		//添加提醒
		reminders.put(CalendarContract.Reminders.EVENT_ID,eventId);
		cr.insert(CalendarContract.Reminders.CONTENT_URI,reminders);
	}

  	public static void shareImage(Context context,File file){
		// The authority is the package name plus ".fileprovider", so a FileProvider with that
		// authority must cover this file. If no share target exists, a toast shows the exception
		// text.
		Uri uri=FileProvider.getUriForFile(context.getApplicationContext(),context.getPackageName()+".fileprovider",file);
		Intent intent=new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM,uri);
		intent.setType("image/*");
		try{
			context.startActivity(Intent.createChooser(intent,"Share to"));
		} catch(ActivityNotFoundException e){
			Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show();
		}
	}
 
  public static void shareText(Context context,String text) {
  	Intent intent = new Intent(Intent.ACTION_SEND);
  	intent.putExtra(Intent.EXTRA_TEXT, text);
  	intent.setType("text/plain");
  	
  	try {
  	  // Uses the same chooser flow as shareImage, sending plain text in EXTRA_TEXT.
  	  context.startActivity(Intent.createChooser(intent, "Share to"));
  	}
  	catch (ActivityNotFoundException e) {
  	  Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
  	}
  }
	
	public static void shareToPinterest(Context context,String filePath){
		File file=new File(filePath);
		Uri uri=FileProvider.getUriForFile(context.getApplicationContext(),context.getPackageName()+".fileprovider",file);
		Intent intent=new Intent(Intent.ACTION_SEND);
		// Targets one fixed package directly, without a chooser, and grants read access to the
		// file uri. If that package is missing, a toast shows R.string.unable_open_external_app.
		intent.setPackage("com.pinterest");
		intent.putExtra(Intent.EXTRA_STREAM,uri);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setType("image/*");
		try {
			context.startActivity(intent);
		} catch(ActivityNotFoundException e) {
			Toast.makeText(context,R.string.unable_open_external_app,Toast.LENGTH_SHORT).show();
	  }
	}
	
	public static String tag;
  public static String label;
}
