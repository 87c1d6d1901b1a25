/*
 * Static sensor state shared across the app. OrientationListener iterates listeners as
 * WalkActivityHolder entries. orientationEnabled, true by default, selects its rotation-vector
 * path.
 */
package app.util3;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.garlador.client.core.BasicApp;

import java.util.ArrayList;

//传感器状态类
public abstract class SensorState{
  public static BasicApp app;
	public static ArrayList listeners;
	public static boolean orientationEnabled=true;
	public static float[] gravity,geomagnetic;
	public static Sensor rotationSensor, gyroSensor,stepSensor,accelerometer,magnetometer;
	public static SensorManager sensorManager;
  public static OrientationListener listener;
}
