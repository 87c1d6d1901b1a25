/*
 * Runs one of three deferred jobs chosen by taskType, and casts source, payload and extra
 * differently for each job. Type 0 loads an ad slot for an activity and then records a sample.
 * Type 1 pulls a push token out of a tilde-separated string and, holding a class lock, writes it
 * to shared preferences. Any other type stamps timing fields on a request statistic, invokes the
 * finish callback, and then commits that statistic to several monitors and reporters. The
 * three-argument constructor fixes the type at 1; with the four-argument one, the object types
 * must match the casts for the chosen type.
 */
package ad.async;

import app.netstats.IoUtils;
import app.netstats.JavaCalls;
import app.push.receiver.AssemblePushType;
import app.push.receiver.AssembleTokenHelper;
import app.push.receiver.PushSettings;
import app.push.receiver.RegisterInfo;
import app.logging.Logger2;
import netcallback.FinishCallback;
import netcallback.FinishEvent;
import netmonitor.MonitorSettings;
import netreport.StatisticReporter;
import netrequest.RequestContext;
import nettask.RequestTask;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.RequestMonitor;
import anet.channel.statist.RequestStatistic;
import anet.channel.status.NetworkStatusHelper;
import anet.channel.util.ALog;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class CallbackTask implements Runnable
{
	/**
	 * Selects the job in run: 0 and 1 are the specific jobs, and every other value takes the
	 * request-callback path.
	 */
	public final int taskType;
	public final Object source;
	public final Object payload;
	public final Object extra;

	public CallbackTask(int type, Object source, Object data, Object extra)
	{
		this.taskType = type;
		this.source = source;
		this.payload = data;
		this.extra = extra;
	}

	@Override
	public final void run()
	{
		switch (this.taskType)
		{
			case 0:
				// The load runs first, and the sample is recorded afterwards for the same
				// activity.
				AdSlotLoader loader = (AdSlotLoader) this.source;
				MediationAdSlotValueSet slotValueSet = (MediationAdSlotValueSet) this.payload;
				Activity activity = (Activity) this.extra;
				loader.load(slotValueSet, activity);
				AsyncUtil.saveSampled(CallbackTask.class.getName(), activity);
				break;
			case 1:
				if (!TextUtils.isEmpty((String) this.payload))
				{
					String token = "";

					// Example: "a~token:XYZ~b" splits into three parts, and the first part
					// starting with "token:" yields everything after its first colon, "XYZ". Any
					// later matching part is ignored.
					for (String part : ((String) this.payload).split("~"))
					{
						if (!TextUtils.isEmpty(part) && part.startsWith("token:"))
						{
							token = part.substring(part.indexOf(":") + 1);
							break;
						}
					}

					// Also taken when the matching part is just "token:". Nothing is written and
					// onTokenUpdated is not called.
					if (TextUtils.isEmpty(token))
					{
						Logger2.e("ASSEMBLE_PUSH : receive incorrect token");
						return;
					}

					Logger2.e("ASSEMBLE_PUSH : receive correct token");
					Context context = (Context) this.extra;
					AssemblePushType pushType = (AssemblePushType) this.source;
					// Every type-1 task locks the same class, so two token updates cannot
					// interleave their preference edits.
					synchronized (AssembleTokenHelper.class)
					{
						String tokenKey = AssembleTokenHelper.getTokenKey(pushType);
						if (TextUtils.isEmpty(tokenKey))
						{
							Logger2.e("ASSEMBLE_PUSH : can not find the key of token used in sp file");
						} else
						{
							SharedPreferences.Editor editor = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit();
							// Stores the new token under the type's key and, as last_check_token,
							// the token currently held in the registration info.
							editor.putString(tokenKey, token).putString("last_check_token", ((RegisterInfo) PushSettings.getInstance(context).registerInfo).token);
							if (pushType == AssemblePushType.ASSEMBLE_PUSH_FTOS || pushType == AssemblePushType.ASSEMBLE_PUSH_FCM)
							{
								String versionKey = AssembleTokenHelper.getTokenKey(pushType) + "_version";
								Object versionCode = null;
								try
								{
									// Reads a static field by reflection. If the class or the
									// field cannot be read, a warning is logged and the version
									// stored below is 0.
									versionCode = JavaCalls.getField(IoUtils.loadClass(null, "com.xiaomi.assemble.control.AssembleConstants"), null, "ASSEMBLE_VERSION_CODE");
								} catch (Exception e)
								{
									Log.w("JavaCalls", "Meet exception when call getStaticField 'ASSEMBLE_VERSION_CODE' in com.xiaomi.assemble.control.AssembleConstants, " + e);
								}
								Integer code = (Integer) versionCode;
								editor.putInt(versionKey, code != null ? code : 0);
							}

							// syncingToken is emptied in the same editor batch, so every key is
							// committed together by apply.
							editor.putString("syncingToken", "");
							editor.apply();
							Logger2.e("ASSEMBLE_PUSH : update sp file success!");
						}
					}

					// Runs outside the lock whenever a non-empty token was parsed, even when no
					// token key was found.
					AssembleTokenHelper.onTokenUpdated((Context) this.extra);
				}
				break;
			default:
				// Everything below, including the caller's onFinish, sits inside a catch of
				// Throwable. Any failure therefore ends the task quietly and skips the reporting
				// that follows it.
				try
				{
					long callbackStart = System.currentTimeMillis();
					FinishEvent event = (FinishEvent) this.payload;
					RequestStatistic statistic = event.statistic;
					if (statistic != null)
					{
						statistic.rspCbStart = callbackStart;
						// Example: start 1000, rspEnd 1300, callback start 1350 and retryCostTime
						// 200 give lastProcessTime 50 and oneWayTime 550.
						statistic.lastProcessTime = callbackStart - statistic.rspEnd;
						long retryCostTime = statistic.retryCostTime;
						statistic.oneWayTime = callbackStart - statistic.start + retryCostTime;
						// Filled before onFinish, so the callback already sees the timing fields
						// set just above.
						event.statisticData.fill(statistic);
					}

					((FinishCallback) this.extra).onFinish(event);
					if (statistic != null)
					{
						long callbackEnd = System.currentTimeMillis();
						statistic.rspCbEnd = callbackEnd;
						// callbackTime measures only the time spent inside onFinish.
						statistic.callbackTime = callbackEnd - callbackStart;
						anet.channel.fulltrace.a_2.a().commitRequest(statistic.traceId, statistic);
					}

					RequestTask task = ((RequestContext) this.source).task;
					if (task != null)
					{
						// The task is marked completed only after the callback has returned.
						task.setStatus(RequestTask.COMPLETED);
					}

					if (statistic != null)
					{
						ALog.e("anet.Repeater", "[traceId:" + statistic.traceId + "]end, " + statistic.toString(), ((RequestContext) this.source).seqNo);
						List bucketInfo = GlobalAppRuntimeInfo.getBucketInfo();
						if (bucketInfo != null)
						{
							int size = bucketInfo.size();

							// The list alternates keys and values, and stopping at size - 1 drops
							// an unpaired trailing key. For example, size 5 adds the pairs at 0
							// and 2 and ignores index 4.
							for (int i = 0; i < size - 1; i += 2)
							{
								statistic.putExtra((String) bucketInfo.get(i), bucketInfo.get(i + 1));
							}
						}

						if (GlobalAppRuntimeInfo.isAppBackground())
						{
							statistic.putExtra("restrictBg", NetworkStatusHelper.getRestrictBackgroundStatus());
						}

						anet.channel.fulltrace.b_2 sceneInfo = anet.channel.fulltrace.a_2.a().getSceneInfo();
						if (sceneInfo != null)
						{
							ALog.i("anet.Repeater", sceneInfo.toString(), ((RequestContext) this.source).seqNo);
							long start = statistic.start;
							long initTime = sceneInfo.c;
							statistic.sinceInitTime = start - initTime;
							int startType = sceneInfo.a;
							statistic.startType = startType;
							// sinceLastLaunchTime is left unset when the start type is 1.
							if (startType != 1)
							{
								statistic.sinceLastLaunchTime = initTime - sceneInfo.d;
							}

							statistic.deviceLevel = sceneInfo.e;
							statistic.isFromExternal = sceneInfo.b ? 1 : 0;
							statistic.speedBucket = sceneInfo.f;
							statistic.abTestBucket = sceneInfo.g;
						}

						statistic.serializeTransferTime = statistic.reqServiceTransmissionEnd - statistic.netReqStart;
						statistic.userInfo = ((RequestContext) this.source).config.params.get("RequestUserInfo");
						AppMonitor.getInstance().commitStat(statistic);
						CopyOnWriteArrayList monitorHosts = MonitorSettings.monitorHosts;
						// This loop commits at most one RequestMonitor, because the first host
						// that matches case-insensitively ends it.
						if (monitorHosts != null && !TextUtils.isEmpty(statistic.host))
						{
							Iterator iterator = monitorHosts.iterator();

							while (true)
							{
								if (!iterator.hasNext())
								{
									break;
								}

								String host = (String) iterator.next();
								if (statistic.host.equalsIgnoreCase(host))
								{
									RequestMonitor monitor = new RequestMonitor(statistic);
									AppMonitor.getInstance().commitStat(monitor);
									break;
								}
							}
						}

						try
						{
							String ip = statistic.ip;
							JSONObject extraInfo = statistic.extra;
							String firstIp = null;
							if (extraInfo != null)
							{
								firstIp = extraInfo.optString("firstIp");
							}

							// A second RequestMonitor may be committed here when either the used
							// ip or the firstIp from the extra JSON passes the check. Exceptions
							// in this block are dropped so that reporting continues.
							if (anet.channel.strategy.utils.d.b(ip) || anet.channel.strategy.utils.d.b(firstIp))
							{
								RequestMonitor monitor = new RequestMonitor(statistic);
								AppMonitor.getInstance().commitStat(monitor);
							}
						} catch (Exception e)
						{
						}

						// Reports against the request URL, using the statistic data that was
						// filled before the callback.
						StatisticReporter.INSTANCE.report(((RequestContext) this.source).config.request.getUrlString(), event.statisticData);
						anet.channel.detect.n_2.a(statistic);
					}
				} catch (Throwable e)
				{
				}
		}

	}

	public CallbackTask(AssemblePushType source, Context extra, String payload)
	{
		this.taskType = 1;
		this.payload = payload;
		this.extra = extra;
		this.source = source;
	}
}
