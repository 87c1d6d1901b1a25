/*
 * Sensor listener that turns readings into a compass azimuth in degrees and rotates the location
 * marker of each registered walk activity whose map exists. SensorState.orientationEnabled chooses
 * between a rotation-vector path and an accelerometer-plus-magnetometer path. The second path
 * keeps the latest reading of each sensor in SensorState and computes only when both readings are
 * present and close in time.
 */
package app.util3;

import app.walk.callbacks.WalkActivityHolder;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.garlador.client.ui.walk.WalkMainActivity;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;

//方向侦听器，计算方位角并更新地图上的旋转对象
public final class OrientationListener implements SensorEventListener{
	public long accelTimestamp,magnetTimestamp;
	
	@Override
	public void onSensorChanged(SensorEvent event){
		if(SensorState.orientationEnabled){
			float[] rotationMatrix=new float[16];
			float[] values=new float[3];
			SensorManager.getRotationMatrixFromVector(rotationMatrix,event.values);
			SensorManager.getOrientation(rotationMatrix,values);
			float azimuthInDegrees=(float)Math.toDegrees(values[0]);
			// getOrientation yields -180 to 180 degrees, so negative values are shifted into 0 to
			// 360; for example, -90 becomes 270.
			if(azimuthInDegrees<0) azimuthInDegrees+=360;
			// Iterates over a copy, so holders added or removed during the loop do not disturb it.
			// Holders with no map or no marker are skipped.
			for(WalkActivityHolder listener : new ArrayList<WalkActivityHolder>(SensorState.listeners)){
				WalkMainActivity activity=listener.activity;
				if(activity.tencentMap!=null){
					Marker rotatable=activity.locationMarker;
					if(rotatable==null) continue;
					rotatable.setRotation(azimuthInDegrees);
				}
			}
		} else{
			// 加速度计
			if(event.sensor.getType()==Sensor.TYPE_ACCELEROMETER){
				// The values are cloned so that later events cannot overwrite the stored reading.
				SensorState.gravity=event.values.clone();
				accelTimestamp=event.timestamp;
			} else if(event.sensor.getType()==Sensor.TYPE_MAGNETIC_FIELD){
				// 磁场
				SensorState.geomagnetic=event.values.clone();
				magnetTimestamp=event.timestamp;
			}
			
			if(SensorState.gravity!=null&&SensorState.geomagnetic!=null){
				// Timestamps are in nanoseconds, so the two readings must lie within 100 ms of
				// each other.
				if(Math.abs(accelTimestamp-magnetTimestamp)<100*1_000_000L){
					float[] R=new float[9],I=new float[9];
					boolean success=SensorManager.getRotationMatrix(R,I,SensorState.gravity,SensorState.geomagnetic);
					if(success){
						float[] orientation=new float[3];
						SensorManager.getOrientation(R,orientation);
						float azimuthInDegrees=(float)Math.toDegrees(orientation[0]);
						if(azimuthInDegrees<0) azimuthInDegrees+=360;
						
						for(WalkActivityHolder holder : new ArrayList<WalkActivityHolder>(SensorState.listeners)){
							WalkMainActivity activity=holder.activity;
							if(activity.tencentMap!=null){
								Marker rotatable=activity.locationMarker;
								if(rotatable==null) continue;
								rotatable.setRotation(azimuthInDegrees);
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor,int accuracy){}
}
