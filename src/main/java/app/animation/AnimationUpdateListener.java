/*
 * Routes one ValueAnimator update listener to many unrelated animations. The type code picks a
 * case, the untyped target is cast to the class that case expects, and the current animated value
 * is written into a view property, a camera setting or an indicator data object. Cases 0 to 2
 * reach their activity through a chain of listeners: a MultiCaseAnimatorListener whose target is a
 * MultiAnimatorListener, whose owner is another MultiCaseAnimatorListener, whose target is the
 * activity. The creator must build the target in exactly that shape. Cases 5 to 10 change
 * indicator data in place and then hand the same object to ImageTransformer.setIndicatorColor. A
 * type that does not match its target fails with a ClassCastException on the first update.
 */
package app.animation;

import post.ui.MultiCaseAnimatorListener;

import app.meitu.list.MeituAnimatorEndListener;
import app.ui.badges.BadgeDetailsDialog;
import app.ui.handlers2.GameEndDialog;
import callerix.ProcessAnimatorListener;
import app.db.query.ImageTransformer;
import com.alrilin.calendarview.CalendarLayoutHolder;
import app.indicator.anim.ColorAnimator;
import app.indicator.anim.ColorRadiusStrokeAnimator;
import app.indicator.anim.ColorScaleAnimator;
import app.indicator.anim.PositionAnimator;
import app.indicator.value.ColorData;
import app.indicator.value.ColorRadiusStrokeData;
import app.indicator.value.ColorScaleData;
import app.indicator.value.CoordinateData;
import app.indicator.value.CoordinateRangeData;
import app.indicator.value.PositionData;
import scan.ScanView;

import android.animation.ValueAnimator;
import android.hardware.Camera;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.databinding.ActivityCameraBinding;
import com.garlador.client.databinding.ActivityMoodQuestionBinding;
import com.garlador.client.databinding.ActivityPetDocQuestionBinding;
import com.garlador.client.databinding.ActivityWeightQuestionBinding;
import com.garlador.client.databinding.DialogBadgeDetailsBinding;
import com.garlador.client.meitu.databinding.FragmentCallerixProcessBinding;
import com.garlador.client.meitu.widget.ToolBar;
import com.garlador.client.telroVo.databinding.DialogGameEndBinding;
import com.garlador.client.ui.camera.CameraActivity;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.tencent.tencentmap.mapsdk.maps.model.RotateAnimationController;

/**
 * Both fields are final, so one instance serves exactly one type and target pair for its whole
 * life.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which target and property this listener updates.
    public final int type;

    /**
     * Its class depends on type. Each case casts it without an instanceof check.
     */
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the MultiAnimatorListener
     * constructor.
     */
    public AnimationUpdateListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // The first cast is on obj, then on its target, then on that listener's owner,
                // then on its target. A missing link at any level throws. The animated value must
                // be a Float, as produced by ValueAnimator.ofFloat.
                MoodQuestionActivity moodQuestionActivity = (MoodQuestionActivity) ((MultiCaseAnimatorListener) ((MultiAnimatorListener) ((MultiCaseAnimatorListener) obj).target).owner).target;
                ViewDataBinding viewDataBinding = moodQuestionActivity.binding;
                // With a null binding the update does nothing, so an animation still running while
                // the binding is null does not throw.
                if (viewDataBinding != null) {
                    ((ActivityMoodQuestionBinding) viewDataBinding).welcomeBinding.getRoot().setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            case 1:
                // Same unwrapping and alpha fade as case 0, applied to PetDocQuestionActivity's
                // welcome layout.
                PetDocQuestionActivity petDocQuestionActivity = (PetDocQuestionActivity) ((MultiCaseAnimatorListener) ((MultiAnimatorListener) ((MultiCaseAnimatorListener) obj).target).owner).target;
                ViewDataBinding viewDataBinding2 = petDocQuestionActivity.binding;
                if (viewDataBinding2 != null) {
                    ((ActivityPetDocQuestionBinding) viewDataBinding2).welcomeBinding.getRoot().setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            case 2:
                // Same unwrapping and alpha fade as case 0, applied to WeightQuestionActivity's
                // welcome layout.
                WeightQuestionActivity weightQuestionActivity = (WeightQuestionActivity) ((MultiCaseAnimatorListener) ((MultiAnimatorListener) ((MultiCaseAnimatorListener) obj).target).owner).target;
                ViewDataBinding viewDataBinding3 = weightQuestionActivity.binding;
                if (viewDataBinding3 != null) {
                    ((ActivityWeightQuestionBinding) viewDataBinding3).welcomeBinding.getRoot().setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            case 3:
                // The target is the dialog itself, with no wrapping. The Float value becomes the
                // frame image's rotation in degrees.
                ViewDataBinding viewDataBinding4 = ((BadgeDetailsDialog) obj).binding;
                if (viewDataBinding4 != null) {
                    ((DialogBadgeDetailsBinding) viewDataBinding4).frameImage.setRotation(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            case 4:
                // The value is read before the binding check, so a non-Float value throws even
                // when the binding is null.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ViewDataBinding viewDataBinding5 = ((CameraActivity) obj).binding;
                if (viewDataBinding5 != null) {
                    ((ActivityCameraBinding) viewDataBinding5).photoView.setAlpha(floatValue);
                    return;
                }
                return;
            case 5:
                ColorAnimator colorAnimator = (ColorAnimator) obj;
                // The call only forces a NullPointerException when the target is null. Its result
                // is not used.
                colorAnimator.getClass();
                // The animator must be built from property holders with exactly these names and
                // Integer values. For an unknown name getAnimatedValue returns null, and unboxing
                // that null throws.
                int intValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // Here the data field is cast to ColorData. Case 8 casts the same field to
                // CoordinateData and case 9 to CoordinateRangeData, so the ColorAnimator's data
                // must hold the class that matches the type chosen.
                ColorData colorData = (ColorData) colorAnimator.data;
                colorData.color = intValue;
                colorData.reverseColor = intValue2;
                ImageTransformer imageTransformer = colorAnimator.transformer;
                // Without a transformer the data object is still updated, but nothing is told
                // about the change.
                if (imageTransformer != null) {
                    imageTransformer.setIndicatorColor(colorData);
                    return;
                }
                return;
            case 6:
                ColorRadiusStrokeAnimator colorRadiusStrokeAnimator = (ColorRadiusStrokeAnimator) obj;
                colorRadiusStrokeAnimator.getClass();
                int intValue3 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue4 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // Radius and stroke, with their reverse values, are read as Integer like the
                // colors. They need their own named holders, or unboxing null throws.
                int intValue5 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS")).intValue();
                int intValue6 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS_REVERSE")).intValue();
                int intValue7 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE")).intValue();
                int intValue8 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE_REVERSE")).intValue();
                // One shared data object is changed in place on every update. No copy is made, so
                // anything that keeps a reference sees the latest values.
                ColorRadiusStrokeData colorRadiusStrokeData = colorRadiusStrokeAnimator.radiusStrokeData;
                colorRadiusStrokeData.color = intValue3;
                colorRadiusStrokeData.reverseColor = intValue4;
                colorRadiusStrokeData.radius = intValue5;
                colorRadiusStrokeData.reverseRadius = intValue6;
                colorRadiusStrokeData.stroke = intValue7;
                colorRadiusStrokeData.reverseStroke = intValue8;
                ImageTransformer imageTransformer2 = colorRadiusStrokeAnimator.transformer;
                if (imageTransformer2 != null) {
                    imageTransformer2.setIndicatorColor(colorRadiusStrokeData);
                    return;
                }
                return;
            case 7:
                ColorScaleAnimator colorScaleAnimator = (ColorScaleAnimator) obj;
                colorScaleAnimator.getClass();
                int intValue9 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR")).intValue();
                int intValue10 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE")).intValue();
                // Scale is read as an Integer, not a Float, so the holders for these two names
                // must animate integers.
                int intValue11 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_SCALE")).intValue();
                int intValue12 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_SCALE_REVERSE")).intValue();
                ColorScaleData colorScaleData = colorScaleAnimator.scaleData;
                colorScaleData.color = intValue9;
                colorScaleData.reverseColor = intValue10;
                colorScaleData.scale = intValue11;
                colorScaleData.reverseScale = intValue12;
                ImageTransformer imageTransformer3 = colorScaleAnimator.transformer;
                if (imageTransformer3 != null) {
                    imageTransformer3.setIndicatorColor(colorScaleData);
                    return;
                }
                return;
            case 8:
                ColorAnimator colorAnimator2 = (ColorAnimator) obj;
                colorAnimator2.getClass();
                // Only a forward coordinate is animated. CoordinateData has no reverse field set
                // here.
                int intValue13 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                CoordinateData coordinateData = (CoordinateData) colorAnimator2.data;
                coordinateData.coordinate = intValue13;
                ImageTransformer imageTransformer4 = colorAnimator2.transformer;
                if (imageTransformer4 != null) {
                    imageTransformer4.setIndicatorColor(coordinateData);
                    return;
                }
                return;
            case 9:
                ColorAnimator colorAnimator3 = (ColorAnimator) obj;
                colorAnimator3.getClass();
                // Forward and reverse coordinates are written together, so the range object always
                // holds values from the same update.
                int intValue14 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                int intValue15 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE")).intValue();
                CoordinateRangeData coordinateRangeData = (CoordinateRangeData) colorAnimator3.data;
                coordinateRangeData.coordinate = intValue14;
                coordinateRangeData.reverseCoordinate = intValue15;
                ImageTransformer imageTransformer5 = colorAnimator3.transformer;
                if (imageTransformer5 != null) {
                    imageTransformer5.setIndicatorColor(coordinateRangeData);
                    return;
                }
                return;
            case 10:
                PositionAnimator positionAnimator = (PositionAnimator) obj;
                positionAnimator.getClass();
                // Uses the unnamed animated value, so the animator must have a single Integer
                // holder.
                int intValue16 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                PositionData positionData = positionAnimator.positionData;
                positionData.position = intValue16;
                ImageTransformer imageTransformer6 = positionAnimator.transformer;
                if (imageTransformer6 != null) {
                    imageTransformer6.setIndicatorColor(positionData);
                    return;
                }
                return;
            case 11:
                ((AppCompatTextView) obj).setTranslationY((float) ((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 12:
                // The value is read twice, once per axis. Both reads return the same Float, so
                // scaling stays uniform.
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ImageView imageView = (ImageView) obj;
                imageView.setScaleX(floatValue2);
                imageView.setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 13:
                MeituAnimatorEndListener meituAnimatorEndListener = (MeituAnimatorEndListener) obj;
                // No binding null check here. The container and the right icon get the same
                // translationY so they move together.
                meituAnimatorEndListener.activity.binding.container.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                meituAnimatorEndListener.activity.binding.rightIcon.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 14:
                // The binding is reached through the listener's fragment and skipped while it is
                // null.
                ViewDataBinding viewDataBinding6 = ((ProcessAnimatorListener) obj).fragment.binding;
                if (viewDataBinding6 != null) {
                    ((FragmentCallerixProcessBinding) viewDataBinding6).primaryImage.setRotation(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            case 15:
                ToolBar toolBar = (ToolBar) obj;
                // The width is written straight into the existing LayoutParams object. Without the
                // requestLayout call below, the new width would not be measured or laid out.
                toolBar.itemContainer.getLayoutParams().width = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                toolBar.itemContainer.requestLayout();
                return;
            case 16:
                // The value becomes the game-end icon's rotation in degrees, skipped while the
                // dialog binding is null.
                ViewDataBinding viewDataBinding7 = ((GameEndDialog) obj).binding;
                if (viewDataBinding7 != null) {
                    ((DialogGameEndBinding) viewDataBinding7).iconView.setRotation(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            case 17:
                // Going through a String accepts any numeric boxed value. For example, Integer 45
                // becomes "45" and then 45.0. A value whose text is not a number throws
                // NumberFormatException.
                double parseDouble = Double.parseDouble(String.valueOf(valueAnimator.getAnimatedValue()));
                RotateAnimationController rotateAnimationController = (RotateAnimationController) obj;
                // Without an animator model the update is dropped and no rotation is applied.
                if (rotateAnimationController.mAnimatorModel != null) {
                    rotateAnimationController.mAnimatorModel.setRotation((float) parseDouble);
                    return;
                }
                return;
            case 18:
                // Zoom changes only while the camera preview exists and is running. Each frame
                // costs a full read and write of the camera parameters, and the zoom must lie
                // between 0 and the camera's max zoom.
                if (((ScanView) obj).cameraPreview != null && ((ScanView) obj).cameraPreview.isPreviewing()) {
                    int intValue17 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    Camera.Parameters parameters = ((ScanView) obj).camera.getParameters();
                    parameters.setZoom(intValue17);
                    ((ScanView) obj).camera.setParameters(parameters);
                    return;
                }
                return;
            default:
                // The default branch handles every type outside 0 to 18, including negative codes,
                // by treating the target as a CalendarLayoutHolder.
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                CalendarLayoutHolder calendarLayoutHolder = (CalendarLayoutHolder) obj;
                // The value is scaled by viewPagerTranslateY / contentViewTranslateY, so a value of 50 with 200
                // and 100 gives a translation of 25. A contentViewTranslateY of 0 gives an infinite or NaN translation from float
                // division.
                calendarLayoutHolder.calendarLayout.monthView.setTranslationY((floatValue3 / ((float) calendarLayoutHolder.calendarLayout.contentViewTranslateY)) * ((float) calendarLayoutHolder.calendarLayout.viewPagerTranslateY));
                // The flag is set on every update, not only the first. This method never clears
                // it.
                calendarLayoutHolder.calendarLayout.isAnimating = true;
                return;
        }
    }
}
