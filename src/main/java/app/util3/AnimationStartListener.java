/*
 * Animation listener that, when an animation starts, passes its stored category, action, label,
 * view and duration to UrlRouter.openRoute along with two trailing zeros. End and repeat events
 * are ignored.
 */
package app.util3;

import android.view.View;
import android.view.animation.Animation;

import app.analytics.UrlRouter;

//监听动画开始
public final class AnimationStartListener implements Animation.AnimationListener{
	public final String category,action,eventLabel;
	public final int duration;
  public final View view;

	public AnimationStartListener(String category,String action,String eventLabel,View view,int duration){
	  this.category=category;
	  this.action=action;
	  this.eventLabel=eventLabel;
    this.view=view;
	  this.duration=duration;
	}
	
  @Override
  public final void onAnimationStart(Animation animation) {
		UrlRouter.openRoute(category,action,eventLabel,view,duration,0,0);
  }

  @Override
  public final void onAnimationEnd(Animation animation) {

  }

  @Override
  public final void onAnimationRepeat(Animation animation) {

  }
}
