/*
 * Adapts a non-template native unified ad to the mediation layer's function-code interface. call
 * turns the ValueSet into a SparseArray, and applyFunction dispatches on the code. Depending on
 * the code, it fetches the media view or the logo, destroys the ad, or reports bidding results.
 * Other codes query readiness, the request id, download status or video length, control video and
 * downloads, or bind the ad to the caller's views. With asyncEnabled, view work is posted to the
 * main thread and queries run through AsyncUtil with a 500 ms wait; otherwise everything runs on
 * the caller's thread. getMediaView creates the shared MediaView that bindAdToViews later places
 * and binds.
 */
package ad.async;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.LADI;

import app.activity.CallbackHub;
import app.listeners2.ListenerHub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * 优量汇原生广告
 * 非模板渲染
 */
public final class UnifiedNativeAd extends MediationNativeAd
{
	public NativeUnifiedADData unifiedAd;
	public volatile boolean destroyed;
	public MediaView mediaView;
	public VideoOption videoOption;
	/**
	 * Passed to bindMediaView as the video listener.
	 */
	public CallbackHub mediaCallback;
	/**
	 * Needed to build the media view and the logo. While it is null, code 6164 returns null and
	 * code 8267 falls through to checkClassType.
	 */
	public Context context;
	public boolean asyncEnabled;
	/**
	 * Handed unchanged to bindAdToView as the layout for the ad container.
	 */
	public FrameLayout.LayoutParams layoutParams;
	public UnifiedNativeAd(MediationAdLoaderBaseFunction func, Function<ValueSet, ValueSet> callback)
	{
		super(func, callback);
	}

	@Override
	public final Object applyFunction(int functionName, SparseArray valueSet, Class valueType) {
		if (functionName == 6164) {
			if (context != null) {
				return getMediaView();
			}
			return null;
		} else {
			// destroyed is set first, and the destroy itself is posted to the main looper
			// regardless of asyncEnabled.
			if (functionName == 8109) {
				destroyed = true;
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new BcsRepository(this, 2));
			} else if (functionName == 8120) {
				return destroyed;
			} else if (functionName != 8268) {
				if (functionName == 8144) {
					Map<String, String> internalBiddingLossInfo = MediationValueUtil.objectValue(valueSet.get(8006), Map.class, null);
					if (internalBiddingLossInfo != null && unifiedAd != null) {
						try {
							// The loss reason comes from key bidding_lose_reason in the map stored
							// under value key 8006. A result of -1 sends nothing, and exceptions
							// are swallowed.
							int lossReason = ComponentHost.toInt(internalBiddingLossInfo.get("bidding_lose_reason"));
							if (lossReason != -1) {
								if (asyncEnabled) {
									AsyncUtil.execute(() -> unifiedAd.sendLossNotification(0, lossReason, null));
								} else {
									unifiedAd.sendLossNotification(0, lossReason, null);
								}
							}
						} catch (Exception e) {
						}
					}
				} else if (functionName == 8142) {
					if (unifiedAd != null) {
						try {
							if (asyncEnabled) {
								AsyncUtil.execute(new BcsRepository(this, 5));
							} else {
								// The CPM is cast to int for the win notice.
								unifiedAd.sendWinNotification((int) this.getCpm());
							}
						} catch (Exception e) {
						}
					}
				} else if (functionName == 8267) {
					if (context != null) {
						// The logo bitmap is decoded again on every call; nothing is cached.
						return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_gdt_logo);
					}
				} else if (functionName == 8121) {
					int readyStatus;
					if (asyncEnabled) {
						// 4 is kept when the background check times out, fails or returns null.
						// The direct path gives 2 for a valid ad and 4 otherwise.
						readyStatus = 4;
						Future<Integer> connectionManager = AsyncUtil.submitTask(new ConnectStatsManager(this, 2));
						try {
							Integer result = connectionManager.get(500L, TimeUnit.MILLISECONDS);
							if (result != null) {
								readyStatus = result;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						readyStatus = unifiedAd != null && unifiedAd.isValid() ? 2 : 4;
					}
					// The chosen status is wrapped by isReadyStatusForProto2 for the requested
					// type.
					return this.isReadyStatusForProto2(readyStatus, valueSet, valueType);
				} else {
					// Starts at 1 so that code 8193 answers 1 when the async lookup times out or
					// returns null, the same fallback getAppStatusCode uses.
					int isPaused = 1;
					if (functionName == 8147) {
						if (asyncEnabled) {
							Future<String> connectionManager = AsyncUtil.submitTask(new ConnectStatsManager(this, 0));
							try {
								String result = connectionManager.get(500L, TimeUnit.MILLISECONDS);
								return result;
							} catch (Throwable throwable) {
								throwable.printStackTrace();
								return null;
							}
						} else {
							return this.getRequestId();
						}
					} else if (functionName == 8193) {
						if (asyncEnabled) {
							Future<Integer> connectionManager = AsyncUtil.submitTask(new ConnectStatsManager(this, 1));
							try {
								Integer result = connectionManager.get(500L, TimeUnit.MILLISECONDS);
								if (result != null) {
									isPaused = result;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							isPaused = this.getAppStatusCode();
						}
						return isPaused;
					} else if (functionName == 8194) {
						if (asyncEnabled) {
							AsyncUtil.postToMain(new BcsRepository(this, 6));
						} else if (unifiedAd != null) {
							unifiedAd.negativeFeedback();
						}
					} else if (functionName == 8159) {
						// Reads the activity, the container, three view lists and the view binder
						// from value keys 20033 and 8067 to 8071. A missing entry becomes null.
						Activity activity = MediationValueUtil.objectValue(valueSet.get(20033), Activity.class, null);
						ViewGroup container = MediationValueUtil.objectValue(valueSet.get(8067), ViewGroup.class, null);
						List<View> assets = MediationValueUtil.objectValue(valueSet.get(8068), List.class, null);
						List<View> clicks = MediationValueUtil.objectValue(valueSet.get(8069), List.class, null);
						List<View> creatives = MediationValueUtil.objectValue(valueSet.get(8070), List.class, null);
						Object mediationViewBinder = MediationValueUtil.objectValue(valueSet.get(8071), Object.class, null);
						if (asyncEnabled) {
							AsyncUtil.postToMain(new ServiceHandle(this, activity, container, assets, clicks, creatives, mediationViewBinder, 1));
						} else {
							// The lists are passed by position: key 8068 becomes originClick, 8069
							// becomes creativeViews and 8070 becomes clickViews.
							this.bindAdToViews(activity, container, assets, clicks, creatives, ComponentHost.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(mediationViewBinder)));
						}
					} else if (functionName == 8191) {
						if (asyncEnabled) {
							AsyncUtil.postToMain(new BcsRepository(this, 3));
						} else if (unifiedAd != null) {
							unifiedAd.pauseAppDownload();
						}
					} else if (functionName == 8192) {
						if (asyncEnabled) {
							AsyncUtil.postToMain(new BcsRepository(this, 4));
						} else if (unifiedAd != null) {
							unifiedAd.resumeAppDownload();
						}
					} else if (functionName == 8148) {
						if (asyncEnabled) {
							AsyncUtil.postToMain(new BcsRepository(this, 0));
						} else if (unifiedAd != null) {
							unifiedAd.resume();
						}
					} else if (functionName == 8149) {
						if (asyncEnabled) {
							AsyncUtil.postToMain(new BcsRepository(this, 1));
						} else if (unifiedAd != null) {
							unifiedAd.pauseVideo();
						}
					}
				}
			} else if (unifiedAd != null) {
				return (double) unifiedAd.getVideoDuration();
			}
		}

		return MediationValueUtil.checkClassType(valueType);
	}

	@Override
	public final Object call(int functionName, ValueSet valueSet, Class valueType) {
		return this.applyFunction(functionName, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), valueType);
	}

	public final String getRequestId() {
		String requestId = null;
		LADI ad = unifiedAd;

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

	/**
	 * Maps the ad's app status value to a mediation code, for example 4 to 2 and 16 to 4. A null
	 * ad, or any value not listed, gives 1; a combination such as 12 also gives 1.
	 */
	public final int getAppStatusCode() {
		if (unifiedAd != null) {
			int status = unifiedAd.getAppStatus();
			if (status == 0) {
				return 0;
			} else if (status == 1) {
				return 6;
			} else if (status == 2) {
				return 8;
			} else if (status == 4) {
				return 2;
			} else if (status == 8) {
				return 5;
			} else if (status == 16) {
				return 4;
			} else if (status == 32) {
				return 3;
			} else if (status == 64) {
				return 7;
			}
		}

		return 1;
	}

	/**
	 * Creates the media view once, full size in both directions. Each call detaches it from any
	 * earlier parent so the caller can add it again, since Android rejects adding a view that
	 * already has a parent. Without a context it returns null.
	 */
	public final MediaView getMediaView() {
		if (context != null) {
			if (mediaView == null) {
				mediaView = new MediaView(context);
				mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}

			if (mediaView != null && mediaView.getParent() != null) {
				((ViewGroup) mediaView.getParent()).removeView(mediaView);
			}

			return mediaView;
		} else {
			return null;
		}
	}

	public final void bindAdToViews(Context context, ViewGroup container, List<View> originClick, List<View> creativeViews, List<View> clickViews, MediationViewBinder mediationViewBinder) {

		List<View> clickableViews;
		// When clickViews is given, it is appended into the creativeViews list itself, or into a
		// new list if that is null. For example, two creative views and one click view give a
		// three-view list that is the caller's own list.
		if (clickViews != null) {
			if (creativeViews == null) {
				clickableViews = new ArrayList<>();
			} else {
				clickableViews = creativeViews;
			}
			clickableViews.addAll(clickViews);
		} else {
			clickableViews = creativeViews;
		}

		NativeAdContainer view;
		// Under server bidding, the ad's own eCPM is set as its bid before binding.
		if (isServerBidding() && unifiedAd != null) {
			unifiedAd.setBidECPM(unifiedAd.getECPM());
		}

		if (unifiedAd != null) {
			// Uses the container's context when none is passed, so container must not be null.
			Context adContext = context == null ? container.getContext() : context;
			// A container whose first child is already a NativeAdContainer is reused. Only
			// children tagged as developer views stay, so views left by an earlier bind are
			// removed.
			if (container.getChildCount() != 0 && container.getChildAt(0) instanceof NativeAdContainer) {
				view = (NativeAdContainer) container.getChildAt(0);

				// drop every child that the developer did not add
				int index = 0;
				// The index advances only when a child is kept, because a removal shifts the next
				// child into the same slot.
				while (index < view.getChildCount()) {
					View itemView = view.getChildAt(index);
					if (itemView != null) {
						Object tag = itemView.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
						if (tag == null || !(tag instanceof String) || !tag.equals("tt_gdt_developer_view")) {
							view.removeView(itemView);
							continue;
						}
					}
					index++;
				}
			} else {
				// Otherwise each existing child is tagged as a developer view and moved into a new
				// container, which then fills the caller's container.
				view = new NativeAdContainer(adContext);
				view.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");

				while (container.getChildCount() > 0) {
					View child = container.getChildAt(0);
					child.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
					// Each child is detached before addView, because Android rejects a view that
					// still has a parent.
					container.removeViewInLayout(child);
					view.addView(child, child.getLayoutParams());
				}

				container.removeAllViews();
				container.addView(view, -1, -1);
			}

			if (mediationViewBinder != null) {
				FrameLayout mediaView = container.findViewById(mediationViewBinder.mediaViewId);
				// In image mode 5, the shared media view replaces the contents of the binder's
				// media frame.
				if (mediaView != null && this.getImageMode() == 5) {
					MediaView media = this.getMediaView();
					mediaView.removeAllViews();
					mediaView.addView(media, -1, -1);
				}

				// With a binder, only the call-to-action view found by its id becomes the CTA
				// target, and only when the ad has CTA text.
				if (!TextUtils.isEmpty(unifiedAd.getCTAText())) {
					View ctaView = container.findViewById(mediationViewBinder.callToActionId);
					ArrayList<View> list = new ArrayList<>();
					list.add(ctaView);
					unifiedAd.bindCTAViews(list);
				}
			} else {
				if (clickableViews != null && !TextUtils.isEmpty(unifiedAd.getCTAText())) {
					unifiedAd.bindCTAViews(clickableViews);
				}
			}

			unifiedAd.bindAdToView(adContext, view, layoutParams, originClick, clickableViews);
			// The media view is bound only if getMediaView created it earlier. When videoOption is
			// null, a default option is built.
			if (mediaView != null) {
				unifiedAd.bindMediaView(mediaView, videoOption == null ? new VideoOption.Builder().build() : videoOption, mediaCallback);
			}

			// A new event listener is set on every bind, after the views have been bound.
			unifiedAd.setNativeAdEventListener(new ListenerHub(this, 14));
		}
	}
}
