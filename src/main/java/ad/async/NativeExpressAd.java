/*
 * Wraps one express ad view and answers function-code calls from the mediation layer. call
 * converts the incoming ValueSet to a SparseArray and passes it to applyFunction. applyFunction
 * renders or destroys the view, reports bidding wins and losses, or reads the request id. When
 * asyncEnabled is set, rendering is posted to the main thread and win notices, loss notices and
 * request-id lookups go through AsyncUtil; otherwise they run on the calling thread.
 */
package ad.async;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.LADI;


import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class NativeExpressAd extends MediationNativeAd
{
	public NativeExpressADView expressAd;
	/**
	 * Set by code 8109 and read back by code 8120. It is volatile so that a read on another thread
	 * sees the flag set before the posted destroy runs.
	 */
	public volatile boolean destroyed;
	public boolean asyncEnabled;
	public MapFieldNames adCache;
	public NativeExpressAd(MediationAdLoaderBaseFunction func, Function<ValueSet, ValueSet> callback)
	{
		super(func, callback);
	}
	
	/**
	 * Returns the request_id entry of the ad's extra info as text. It returns null when the ad,
	 * the map or the entry is missing, or when the lookup throws.
	 */
	public final String getRequestId() {
		String requestId = null;
		LADI ad = expressAd;
		
		try {
			if (ad != null) {
			
				Map<String, Object> map = ad.getExtraInfo();
				if (map != null) {
					Object s = map.get("request_id");
					if (s != null) {
						requestId = s.toString();
					}
				}
			}
		} catch (Throwable e) {
			// the request id is optional
		}
		return requestId;
	}

	@Override
	public final Object applyFunction(int functionName, SparseArray valueSet, Class valueType)
	{
		if (functionName == 6083)
		{
			if (this.asyncEnabled)
			{
				AsyncUtil.postToMain(new ExpressAdTask(this, 0));
			} else
			{
				NativeExpressADView expressAdView = this.expressAd;
				if (expressAdView != null)
				{
					expressAdView.render();
				}
			}

			return MediationValueUtil.checkClassType(valueType);
		} else if (functionName == 6081)
		{
			if (this.isServerBidding())
			{
				// Under server bidding, the view's own eCPM is set as its bid price before the
				// view is handed out.
				expressAd.setBidECPM(expressAd.getECPM());
			}
			
			return this.expressAd;
		} else if (functionName == 8135)
		{
			return Boolean.TRUE;
		} else
		{
			if (functionName == 8109)
			{
				this.destroyed = true;
				HashMap adMap = MapFieldNames.adMap;
				if (adMap != null)
				{
					adMap.remove(expressAd);
				}
				// The destroy is posted to the main looper whatever asyncEnabled says, so it runs
				// only after this call has returned.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new ExpressAdTask(this, 1));
			} else
			{
				if (functionName == 8120) return this.destroyed;

				if (functionName == 8142)
				{
					if (this.expressAd != null)
					{
						try
						{
							if (this.asyncEnabled)
							{
								AsyncUtil.execute(new ExpressAdTask(this, 2));
							} else
							{
								expressAd.sendWinNotification(((Number) this.getCpm()).intValue());
							}
						} catch (Exception e)
						{
						}
					}
				} else if (functionName == 8147)
				{
					if (this.asyncEnabled)
					{
						// Waits at most 500 ms for the lookup. A timeout or any other failure
						// prints the stack trace and yields null.
						Future<String> future = AsyncUtil.submitTask(this::getRequestId);

						try
						{
							return future.get(500L, TimeUnit.MILLISECONDS);
						} catch (Throwable throwable)
						{
							throwable.printStackTrace();
							return null;
						}
					}

					return this.getRequestId();
				} else if (functionName == 8144)
				{
					Map<String, String> lossInfo = MediationValueUtil.objectValue(valueSet.get(8006), Map.class, null);
					if (lossInfo != null && this.expressAd != null)
					{
						try
						{
							// When toInt gives -1, no loss notice is sent. Exceptions from parsing
							// or sending are swallowed.
							int lossReason = ComponentHost.toInt(lossInfo.get("bidding_lose_reason"));
							if (lossReason != -1)
							{
								if (this.asyncEnabled)
								{
									AsyncUtil.execute(() -> expressAd.sendLossNotification(0, lossReason, null));
								} else
								{
									expressAd.sendLossNotification(0, lossReason, null);
								}
							}
						} catch (Exception e)
						{
						}
					}
				}
			}

			// Codes that return nothing of their own, and unknown codes, end here with
			// checkClassType for the requested type.
			return MediationValueUtil.checkClassType(valueType);
		}
	}

	@Override
	public final Object call(int functionName, ValueSet valueSet, Class valueType)
	{
		return this.applyFunction(functionName, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), valueType);
	}

    @Override
    public final ValueSet values() {
        return null;
    }



}
