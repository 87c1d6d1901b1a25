/*
 * Runs one action on a NativeExpressAd's express view as a queueable task: 0 renders, 1 destroys,
 * and any other value sends a win notification with the ad's CPM as an int.
 */
package ad.async;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class ExpressAdTask implements Runnable
{
	public final int action;
	public final NativeExpressAd owner;

	public ExpressAdTask(NativeExpressAd owner, int action)
	{
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		switch (this.action)
		{
			case 0:
				if (this.owner.expressAd != null)
				{
					this.owner.expressAd.render();
				}

				break;
			case 1:
				NativeExpressADView adView = this.owner.expressAd;
				if (adView != null)
				{
					adView.destroy();
				}

				break;
			default:
				NativeExpressAd ad = this.owner;
				ad.expressAd.sendWinNotification(((Number) ad.getCpm()).intValue());
		}

	}
}
